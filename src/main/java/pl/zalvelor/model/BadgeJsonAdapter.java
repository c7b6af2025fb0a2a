/*
 * Converts Badge to and from a JSON object with the two required string properties "type" and
 * "text". Reading skips unknown keys and throws when either property is missing or null.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class BadgeJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public BadgeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "type" and 1 is "text"; one String adapter handles both.
        this.options = JsonReader.Options.of("type", "text");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "type");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Badge)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Badge badge = (Badge) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (badge != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, badge.type);
            jsonWriter.name("text");
            this.stringAdapter.toJson(jsonWriter, badge.text);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String type = null;
        String text = null;
        while (true) {
            if (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        type = this.stringAdapter.fromJson(jsonReader);
                        // An explicit null fails with unexpectedNull, whereas leaving the key out
                        // fails with missingProperty.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                    } else if (selectName == 1) {
                        text = this.stringAdapter.fromJson(jsonReader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", jsonReader);
                        }
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.endObject();
                // "type" is checked before "text", so {} reports "type".
                if (type == null) {
                    throw Util.missingProperty("type", "type", jsonReader);
                } else if (text != null) {
                    return new Badge(type, text);
                } else {
                    throw Util.missingProperty("text", "text", jsonReader);
                }
            }
        }
    }
}
