/*
 * Reads and writes a Media.Video as a JSON object with two required string keys, provider and url,
 * and one shared String adapter handles both. fromJson collects the keys in any order, skips
 * unknown keys and builds the Video only after the object closes. toJson emits provider, then url.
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

public final class Media_VideoJsonAdapter extends JsonAdapter<Media.Video> {
    public final JsonReader.Options options;
    /**
     * Shared by both fields because each is a plain String.
     */
    public final JsonAdapter<String> stringAdapter;

    public Media_VideoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("provider", "url");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "provider");
        this.stringAdapter = adapter;
    }

    @Override public Media.Video fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    // A JSON null for either key fails immediately, before the rest of the object
                    // is read.
                    if (str == null) {
                        throw Util.unexpectedNull("provider", "provider", jsonReader);
                    }
                } else if (selectName == 1) {
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    if (str2 == null) {
                        throw Util.unexpectedNull("url", "url", jsonReader);
                    }
                } else {
                    // With two option names, selectName yields only -1, 0 or 1, so this branch is
                    // not reached.
                    continue;
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned on the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Provider is checked before url, so an empty object {} reports provider as missing even
        // though url is missing too.
        if (str == null) {
            throw Util.missingProperty("provider", "provider", jsonReader);
        } else if (str2 != null) {
            // Arguments follow the constructor order provider, url, which matches the JSON key
            // order.
            return new Media.Video(str, str2);
        } else {
            throw Util.missingProperty("url", "url", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Media.Video video) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (video != null) {
            jsonWriter.beginObject();
            jsonWriter.name("provider");
            this.stringAdapter.toJson(jsonWriter, video.provider);
            jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, video.url);
            jsonWriter.endObject();
            return;
        }
        // Writing a null Video is refused here instead of emitting a JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(Media.Video)";
    }
}
