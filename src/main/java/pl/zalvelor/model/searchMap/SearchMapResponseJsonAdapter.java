/*
 * Converts a SearchMapResponse to and from a JSON object holding three required nested values:
 * criteria, result and records. Each value is parsed and written by the adapter Moshi supplies for
 * its type, so the shape of those nested objects is set by their own adapters, such as the one for
 * SearchMapResponse.Result. Unknown keys are skipped, and a null or absent value for any of the
 * three makes the read fail.
 */
package pl.zalvelor.model.searchMap;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import pl.zalvelor.model.SearchCriteria;

public final class SearchMapResponseJsonAdapter extends JsonAdapter<SearchMapResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<SearchCriteria> criteriaAdapter;

  public final JsonAdapter<SearchMapResponse.Result> resultAdapter;

  public final JsonAdapter<SearchMapResponse.Records> recordsAdapter;

  public SearchMapResponseJsonAdapter(Moshi moshi) {
    // Indices follow this order: "criteria" is 0, "result" is 1 and "records" is 2, matching the
    // switch cases below.
    this.options = JsonReader.Options.of("criteria", "result", "records");
    this.criteriaAdapter = moshi.adapter(SearchCriteria.class, EmptySet.INSTANCE, "criteria");
    this.resultAdapter = moshi.adapter(SearchMapResponse.Result.class, EmptySet.INSTANCE, "result");
    this.recordsAdapter = moshi.adapter(SearchMapResponse.Records.class, EmptySet.INSTANCE, "records");
  }

  @Override
  public SearchMapResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    SearchCriteria criteria = null;
    SearchMapResponse.Result result = null;
    SearchMapResponse.Records records = null;
    while (reader.hasNext()) {
      // A key that is not listed yields -1 and is skipped with its value; a key seen twice keeps
      // its last value.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          criteria = this.criteriaAdapter.fromJson(reader);
          if (criteria == null) {
            throw Util.unexpectedNull("criteria", "criteria", reader);
          }
          break;
        case 1:
          // A null is rejected at once with an error naming the property and the reader's path,
          // rather than being stored and later reported as missing.
          result = this.resultAdapter.fromJson(reader);
          if (result == null) {
            throw Util.unexpectedNull("result", "result", reader);
          }
          break;
        case 2:
          records = this.recordsAdapter.fromJson(reader);
          if (records == null) {
            throw Util.unexpectedNull("records", "records", reader);
          }
          break;
      }
    }
    reader.endObject();
    // Presence is checked only after the closing brace, because keys may arrive in any order. The
    // first missing one, in criteria, result, records order, is the one reported.
    if (criteria == null) {
      throw Util.missingProperty("criteria", "criteria", reader);
    }
    if (result == null) {
      throw Util.missingProperty("result", "result", reader);
    }
    if (records == null) {
      throw Util.missingProperty("records", "records", reader);
    }
    return new SearchMapResponse(criteria, result, records);
  }

  @Override
  public void toJson(JsonWriter writer, SearchMapResponse value_) throws IOException {
    // A null value is refused instead of being written as JSON null.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("criteria");
    this.criteriaAdapter.toJson(writer, value_.getCriteria());
    writer.name("result");
    this.resultAdapter.toJson(writer, value_.getResult());
    writer.name("records");
    this.recordsAdapter.toJson(writer, value_.getRecords());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(SearchMapResponse)";
  }
}
