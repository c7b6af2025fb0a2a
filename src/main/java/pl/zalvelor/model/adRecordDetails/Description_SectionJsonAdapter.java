/*
 * Reads and writes Description.Section as a JSON object with a "title" string and a "fields" array
 * of strings. The constructor fetches a String adapter and a List<String> adapter. fromJson routes
 * each key by its options index to one of them, rejects explicit nulls, and builds the Section
 * once the object is closed, requiring both keys. toJson writes title, then fields.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Description_SectionJsonAdapter extends JsonAdapter {
    public Description_SectionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.titleAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "title");
        // The list type is assembled at runtime with Types.newParameterizedType because the
        // generic List<String> has no class literal.
        this.fieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), kotlin.collections.EmptySet.INSTANCE, "fields");
    }

    public final JsonAdapter<List<String>> fieldsAdapter;
    /**
     * Index 0 is "title" and index 1 is "fields".
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "fields");
    public final JsonAdapter<String> titleAdapter;

    public String toString() {
        return "GeneratedJsonAdapter(Description.Section)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        List<String> fields = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 1 reads fields, and index 0 goes to the else branch that reads title.
                if (index != 0) {
                    if (index == 1) {
                        // Example: {"title":"T","fields":["a","b"]} gives title "T" and a
                        // two-element list. A repeated "fields" key replaces the earlier list.
                        fields = this.fieldsAdapter.fromJson(reader);
                        if (fields == null) {
                            throw Util.unexpectedNull("fields", "fields", reader);
                        }
                    }
                } else {
                    title = this.titleAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                }
            } else {
                reader.skipName();
                // Skipping the value as well as the name keeps the reader on the next key even
                // when the unknown value is an object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // title is checked before fields, so when both are absent the error names title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (fields != null) {
            return new Description.Section(title, fields);
        } else {
            throw Util.missingProperty("fields", "fields", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Description.Section section = (Description.Section) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused with NullPointerException; as the message says, callers who want
        // JSON null must wrap the adapter with nullSafe().
        if (section != null) {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.toJson(writer, section.title);
            writer.name("fields");
            this.fieldsAdapter.toJson(writer, section.fields);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
