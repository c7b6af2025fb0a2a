/*
 * Reads and writes a SearchCounterResponse, a JSON object whose single key, result, is required
 * and non-null. That value is parsed by Moshi's adapter for SearchCounterResponse.Result. Unknown
 * keys are skipped, a repeated result key keeps its last value, and toJson writes only that one
 * key.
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

public final class SearchCounterResponseJsonAdapter extends JsonAdapter<SearchCounterResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<SearchCounterResponse.Result> resultAdapter;

    public SearchCounterResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("result");
        // The nested object's parsing rules come from whichever adapter Moshi resolves for Result.
        JsonAdapter<SearchCounterResponse.Result> adapter = moshi.adapter(SearchCounterResponse.Result.class, EmptySet.INSTANCE, "result");
        this.resultAdapter = adapter;
    }

    @Override public SearchCounterResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        SearchCounterResponse.Result result = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    result = this.resultAdapter.fromJson(jsonReader);
                    // A JSON null fails here, before the end of the object is consumed; an absent
                    // key is caught after the loop instead.
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", jsonReader);
                    }
                }
            } else {
                // Skipping the name and then the value keeps the reader aligned for the next
                // hasNext check.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For example, {"result":{},"extra":1} can yield a response if Result accepts an empty
        // object, while {"extra":1} throws a missing-property error.
        if (result != null) {
            return new SearchCounterResponse(result);
        }
        throw Util.missingProperty("result", "result", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SearchCounterResponse searchCounterResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (searchCounterResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("result");
            this.resultAdapter.toJson(jsonWriter, searchCounterResponse.getResult());
            jsonWriter.endObject();
            return;
        }
        // A null response is refused here rather than written as a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(SearchCounterResponse)";
    }
}
