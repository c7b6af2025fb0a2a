/*
 * Reads and writes a SearchCriteria.InputLocation as a JSON object with one required key, input,
 * which is handled by Moshi's adapter for SearchCriteria.Location.Input. fromJson skips unknown
 * keys, keeps the last value when input repeats and fails on a null or absent value. toJson writes
 * only the input key, taken from the getter.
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

public final class SearchCriteria_InputLocationJsonAdapter extends JsonAdapter<SearchCriteria.InputLocation> {
    public final JsonReader.Options options;
    public final JsonAdapter<SearchCriteria.Location.Input> inputAdapter;

    public SearchCriteria_InputLocationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("input");
        // The nested Input object is parsed by whatever adapter Moshi resolves for
        // SearchCriteria.Location.Input.
        JsonAdapter<SearchCriteria.Location.Input> adapter = moshi.adapter(SearchCriteria.Location.Input.class, EmptySet.INSTANCE, "input");
        this.inputAdapter = adapter;
    }

    @Override public SearchCriteria.InputLocation fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        SearchCriteria.Location.Input input = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    input = this.inputAdapter.fromJson(jsonReader);
                    // A JSON null for input fails immediately; an absent input is caught only
                    // after the loop.
                    if (input == null) {
                        throw Util.unexpectedNull("input", "input", jsonReader);
                    }
                }
            } else {
                // Unknown keys are consumed together with their values so the loop can continue at
                // the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For example, {"input":{...}} yields an InputLocation if the nested adapter accepts the
        // value, while {} throws a missing-property error naming input.
        if (input != null) {
            return new SearchCriteria.InputLocation(input);
        }
        throw Util.missingProperty("input", "input", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SearchCriteria.InputLocation inputLocation) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (inputLocation != null) {
            jsonWriter.beginObject();
            jsonWriter.name("input");
            this.inputAdapter.toJson(jsonWriter, inputLocation.getInput());
            jsonWriter.endObject();
            return;
        }
        // A null InputLocation is refused here rather than written as a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(SearchCriteria.InputLocation)";
    }
}
