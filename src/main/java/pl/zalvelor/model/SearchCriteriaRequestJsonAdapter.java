/*
 * Converts a SearchCriteriaRequest to and from a JSON object with the single required key
 * criteria, whose value goes through Moshi's adapter for SearchCriteria. fromJson skips unknown
 * keys, keeps the last value of a repeated criteria key and throws on a null or missing value.
 * toJson writes that one key from the request's field.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCriteriaRequestJsonAdapter extends JsonAdapter<SearchCriteriaRequest> {
    public final JsonReader.Options options;
    public final JsonAdapter<SearchCriteria> criteriaAdapter;

    public SearchCriteriaRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("criteria");
        // The rules for the nested object, and its failures, come from the adapter Moshi resolves
        // for SearchCriteria.
        JsonAdapter<SearchCriteria> adapter = moshi.adapter(SearchCriteria.class, EmptySet.INSTANCE, "criteria");
        this.criteriaAdapter = adapter;
    }

    @Override public SearchCriteriaRequest fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        SearchCriteria searchCriteria = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    searchCriteria = this.criteriaAdapter.fromJson(jsonReader);
                    // A JSON null for criteria fails here, before the end of the object is
                    // reached.
                    if (searchCriteria == null) {
                        throw Util.unexpectedNull("criteria", "criteria", jsonReader);
                    }
                }
            } else {
                // Any other key is skipped together with its value, so the reader stays on key
                // boundaries.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For example, {"criteria":{...},"x":0} yields a request if the nested adapter accepts
        // that object, while {"x":0} throws a missing-property error.
        if (searchCriteria != null) {
            return new SearchCriteriaRequest(searchCriteria);
        }
        throw Util.missingProperty("criteria", "criteria", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SearchCriteriaRequest searchCriteriaRequest) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (searchCriteriaRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("criteria");
            // The field is read directly; the constructor's check guarantees it is never null.
            this.criteriaAdapter.toJson(jsonWriter, searchCriteriaRequest.criteria);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(SearchCriteriaRequest)";
    }
}
