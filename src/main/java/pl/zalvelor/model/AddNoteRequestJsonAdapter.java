/*
 * Converts AddNoteRequest to and from a JSON object with one required string property, "note".
 * Reading skips any other key and fails if "note" is absent or null.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class AddNoteRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AddNoteRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Only one name is listed, so selectName can return just 0 or -1.
        this.options = JsonReader.Options.of("note");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "note");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddNoteRequest)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AddNoteRequest addNoteRequest = (AddNoteRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (addNoteRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("note");
            this.stringAdapter.toJson(jsonWriter, addNoteRequest.note);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String note = null;
        while (true) {
            // After the closing brace, a missing note throws missingProperty, so {} fails with
            // "note" named.
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                if (note != null) {
                    return new AddNoteRequest(note);
                }
                throw Util.missingProperty("note", "note", jsonReader);
            }
            // Index -1 means an unknown key, skipped with its value; 0 is "note", and no other
            // index can occur.
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                note = this.stringAdapter.fromJson(jsonReader);
                // An explicit "note": null fails here rather than reaching the constructor's null
                // check.
                if (note == null) {
                    throw Util.unexpectedNull("note", "note", jsonReader);
                }
            }
        }
    }
}
