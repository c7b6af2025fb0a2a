/*
 * Maps a Media.Virtualtour to and from a JSON object with a required boolean approved and a
 * required string url. fromJson accepts the keys in either order, ignores unknown keys and fails
 * on a null or absent value. toJson writes approved first, then url.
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

public final class Media_VirtualtourJsonAdapter extends JsonAdapter<Media.Virtualtour> {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;

    public Media_VirtualtourJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("approved", "url");
        // Boolean.TYPE asks Moshi for the primitive boolean adapter.
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "approved");
        this.booleanAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
        this.stringAdapter = adapter2;
    }

    @Override public Media.Virtualtour fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Boolean bool = null;
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // The value goes straight into bool, so a null result reaches the check below
                    // before anything is built.
                    bool = this.booleanAdapter.fromJson(jsonReader);
                    if (bool == null) {
                        throw Util.unexpectedNull("approved", "approved", jsonReader);
                    }
                } else if (selectName == 1) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("url", "url", jsonReader);
                    }
                }
            } else {
                // Unknown keys are skipped whole, so extra fields in the payload do not cause a
                // failure.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Approved is tested first, so both {"url":"x"} and {} report approved as missing.
        if (bool == null) {
            throw Util.missingProperty("approved", "approved", jsonReader);
        } else if (str != null) {
            // The constructor takes url before approved, the reverse of the JSON key order;
            // because the types differ, swapping the arguments would not compile.
            return new Media.Virtualtour(str, bool.booleanValue());
        } else {
            throw Util.missingProperty("url", "url", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Media.Virtualtour virtualtour) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (virtualtour != null) {
            jsonWriter.beginObject();
            jsonWriter.name("approved");
            // The name for url is written at the end of this line, after the approved value.
            this.booleanAdapter.toJson(jsonWriter, virtualtour.approved); jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, virtualtour.url);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(Media.Virtualtour)";
    }
}
