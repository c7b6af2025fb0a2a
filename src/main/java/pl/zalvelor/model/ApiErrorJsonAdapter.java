/*
 * Converts ApiError to and from a JSON object with "title" and "invalidParams". Unlike the other
 * adapters here, reading has no required properties: absent keys and explicit nulls both leave the
 * field null. Unknown keys are skipped.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<ErrorParam>> listOfErrorParamAdapter;

    public ApiErrorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order sets the indexes: 0 is "title" and 1 is "invalidParams".
        this.options = JsonReader.Options.of("title", "invalidParams");
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "title");
        // A parameterized List<ErrorParam> type, so each list element is decoded as ErrorParam.
        this.listOfErrorParamAdapter = moshi.adapter(Types.newParameterizedType(List.class, ErrorParam.class), emptySet, "invalidParams");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ApiError)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ApiError apiError = (ApiError) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (apiError != null) {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, apiError.title);
            jsonWriter.name("invalidParams");
            this.listOfErrorParamAdapter.toJson(jsonWriter, apiError.invalidParams);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String title = null;
        List<ErrorParam> invalidParams = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    invalidParams = this.listOfErrorParamAdapter.fromJson(jsonReader);
                }
            } else {
                title = this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        return new ApiError(title, invalidParams);
    }
}
