/*
 * Converts SearchResponse to and from a JSON object with the keys "criteria", "result" and
 * "records". Each field is delegated to an adapter that Moshi supplies for SearchRequest.Criteria,
 * SearchResponse.Result and a list of AgentRecordPrimary. All three fields are required and
 * non-null, so reading needs no bitmask or reflective constructor. Values are collected in any key
 * order, unknown keys are skipped, and after the object closes any missing field raises
 * missingProperty before the public constructor is called.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class SearchResponseJsonAdapter extends JsonAdapter<SearchResponse> {
    public final JsonReader.Options options =
            JsonReader.Options.of("criteria", "result", "records");

    public final JsonAdapter<SearchRequest.Criteria> criteriaAdapter;
    public final JsonAdapter<SearchResponse.Result> resultAdapter;
    public final JsonAdapter<List<AgentRecordPrimary>> recordsAdapter;

    public SearchResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.criteriaAdapter = moshi.adapter(SearchRequest.Criteria.class, emptySet, "criteria");
        this.resultAdapter = moshi.adapter(SearchResponse.Result.class, emptySet, "result");
        // The parameterized List<AgentRecordPrimary> type makes Moshi return an adapter that reads
        // each array element as an AgentRecordPrimary.
        this.recordsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, AgentRecordPrimary.class),
                emptySet,
                "records");
    }

    @Override
    public SearchResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        SearchRequest.Criteria criteria = null;
        SearchResponse.Result result = null;
        List<AgentRecordPrimary> records = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    criteria = criteriaAdapter.fromJson(reader);
                    if (criteria == null) {
                        // An explicit JSON null fails immediately and names the field, whereas an
                        // absent key is caught only after endObject.
                        throw Util.unexpectedNull("criteria", "criteria", reader);
                    }
                    continue;
                case 1:
                    result = resultAdapter.fromJson(reader);
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader);
                    }
                    continue;
                case 2:
                    // An empty array is accepted, and only null is rejected.
                    records = recordsAdapter.fromJson(reader);
                    if (records == null) {
                        throw Util.unexpectedNull("records", "records", reader);
                    }
                    continue;
            }
        }
        // Checks run after the whole object is consumed, so fields may appear anywhere in it. If a
        // key repeats, the last value wins.
        reader.endObject();

        // The checks run in this order, so when several fields are missing only criteria is
        // reported.
        if (criteria == null) {
            throw Util.missingProperty("criteria", "criteria", reader);
        }
        if (result == null) {
            throw Util.missingProperty("result", "result", reader);
        }
        if (records == null) {
            throw Util.missingProperty("records", "records", reader);
        }
        return new SearchResponse(criteria, result, records);
    }

    @Override
    public void toJson(JsonWriter writer, SearchResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value cannot be written as an object, so callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("criteria");
        criteriaAdapter.toJson(writer, value.getCriteria());
        writer.name("result");
        resultAdapter.toJson(writer, value.getResult());
        writer.name("records");
        // Keys are written in the fixed order criteria, result, records, each by its own delegate
        // adapter.
        recordsAdapter.toJson(writer, value.getRecords());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResponse)";
    }
}
