/*
 * Converts Location.Description to and from a JSON object with two required string keys, title and
 * text. A single String adapter from Moshi reads and writes both values. Parsing skips unknown
 * keys and rejects an explicit null for either key. After the object closes, it fails if either
 * key never appeared. Writing emits title, then text.
 */
package pl.zalvelor.model.record;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class Location_DescriptionJsonAdapter extends JsonAdapter<Location.Description> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public Location_DescriptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("title", "text");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.stringAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Location.Description fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // beginObject makes a non-object value, such as a bare string, fail before any field is
        // read.
        jsonReader.beginObject();
        String title = null;
        String text = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are consumed together with their values, so parsing continues at the
            // next key.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // A repeated title key keeps the last value read.
                title = this.stringAdapter.fromJson(jsonReader);
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", jsonReader);
                }
            } else if (selectName == 1) {
                text = this.stringAdapter.fromJson(jsonReader);
                // An explicit null for text fails here rather than being treated as missing.
                if (text == null) {
                    throw Util.unexpectedNull("text", "text", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // title is checked before text, so an object missing both reports title; {"title": "Area",
        // "text": "Centre"} yields Description(title=Area, text=Centre).
        if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (text != null) {
            return new Location.Description(title, text);
        } else {
            throw Util.missingProperty("text", "text", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Location.Description description) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Description throws unless the caller wraps this adapter with nullSafe.
        if (description != null) {
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, description.title);
            jsonWriter.name("text");
            this.stringAdapter.toJson(jsonWriter, description.text);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("Location.Description");
        sb.append(')');
        return sb.toString();
    }
}
