/*
 * Converts Description.Section to and from a JSON object with the keys title and fields, reading
 * title with a string adapter and fields with a List<String> adapter from Moshi. fromJson loops
 * over the keys in any order, skips unknown ones and throws as soon as either value is an explicit
 * null. After closing the object it requires both keys and builds the section; toJson writes title
 * first, then fields.
 */
package pl.zalvelor.model.investementAdDetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class Description_SectionJsonAdapter extends JsonAdapter<Description.Section> {
    public final JsonAdapter<List<String>> fieldsAdapter;
    public final JsonAdapter<String> titleAdapter;
    public final JsonReader.Options options;

    public Description_SectionJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("title", "fields");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        // Parameterized List<String> type, so Moshi supplies a list adapter that converts each
        // element as a string.
        this.fieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "fields");
    }

    @Override
    public Description.Section fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        List<String> fields = null;
        // The loop ends only when the object has no more names; each case continues to the next
        // name.
        while(true) {
            if(!reader.hasNext()) {
                break;
            }

            // Index into options, or -1 for an unknown key; a key seen twice keeps its later
            // value.
            switch(reader.selectName(this.options)) {
                case 0: {
                    final String titleValue = this.titleAdapter.fromJson(reader);
                    if(titleValue == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }

                    title = titleValue;
                    continue;
                }
                case 1: {
                    final List<String> fieldsValue = this.fieldsAdapter.fromJson(reader);
                    if(fieldsValue == null) {
                        throw Util.unexpectedNull("fields", "fields", reader);
                    }

                    fields = fieldsValue;
                    continue;
                }
                case -1: {
                    // The unmatched name is still pending, so skipName must precede skipValue.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }

        // The object is closed first, so a missing title or fields is reported only after the
        // whole object has been read.
        reader.endObject();
        if(title == null) {
            throw Util.missingProperty("title", "title", reader);
        }

        if(fields == null) {
            throw Util.missingProperty("fields", "fields", reader);
        }

        return new Description.Section(title, fields);
    }

    @Override
    public void toJson(JsonWriter writer, Description.Section section) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null section is refused instead of being written as JSON null.
        if(section == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        this.titleAdapter.toJson(writer, section.title);
        writer.name("fields");
        this.fieldsAdapter.toJson(writer, section.fields);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Description.Section)";
    }
}
