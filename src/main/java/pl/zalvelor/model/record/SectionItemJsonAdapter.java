/*
 * Converts SectionItem to and from a JSON object with the string keys "title" and "text". Reading
 * scans the object's names once, keeps each recognized value and skips the rest. Only after the
 * closing brace does it check that both fields arrived, and then it calls the constructor. Writing
 * emits both keys in fixed order through one string adapter, obtained from the Moshi instance when
 * the adapter is built and reused for both fields.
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

public final class SectionItemJsonAdapter extends JsonAdapter<SectionItem> {
    /**
     * Index order here drives fromJson's branches: 0 is title and 1 is text, while selectName
     * returns -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "text");
    public final JsonAdapter<String> stringAdapter;

    public SectionItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    public String toString() {
        return "GeneratedJsonAdapter(SectionItem)";
    }

    @Override
    public SectionItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String text = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An explicit JSON null for either key fails at once with unexpectedNull, and a
            // repeated key simply overwrites the earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (text = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                } else if ((title = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are reported only after endObject, title first, so an object lacking both
        // keys reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (text != null) {
            return new SectionItem(title, text);
        } else {
            throw Util.missingProperty("text", "text", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SectionItem sectionItem) throws IOException {
        SectionItem sectionItem2 = sectionItem;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The null check comes before any write, so nothing is emitted for a null item before the
        // exception is thrown.
        if (sectionItem2 != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, sectionItem2.title);
            writer.name("text");
            this.stringAdapter.toJson(writer, sectionItem2.text);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
