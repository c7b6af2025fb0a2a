/*
 * Reads and writes Description as a JSON object with a "sections" array and a "full" string. The
 * sections adapter is built for List<Description.Section>, so each array element goes to the
 * adapter Moshi supplies for Section. fromJson gathers both values while walking the keys and
 * constructs the Description only after the object is closed. Both keys are required and neither
 * may be null, and toJson writes sections first, then full.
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

public final class DescriptionJsonAdapter extends JsonAdapter {
    public DescriptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.sectionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Description.Section.class), kotlin.collections.EmptySet.INSTANCE, "sections");
        this.fullAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "full");
    }

    public final JsonAdapter<String> fullAdapter;
    /**
     * Index 0 is "sections" and index 1 is "full"; the nested branches in fromJson test these
     * positions.
     */
    public final JsonReader.Options options = JsonReader.Options.of("sections", "full");
    public final JsonAdapter<List<Description.Section>> sectionsAdapter;

    public String toString() {
        return "GeneratedJsonAdapter(Description)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String full = null;
        List<Description.Section> sections = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Any index other than 0 or -1 falls through to the index 1 test, while index 0
                // goes to the else branch below.
                if (index != 0) {
                    if (index == 1) {
                        full = this.fullAdapter.fromJson(reader);
                        if (full == null) {
                            throw Util.unexpectedNull("full", "full", reader);
                        }
                    }
                } else {
                    sections = this.sectionsAdapter.fromJson(reader);
                    // An explicit null array is rejected at once with the key name and reader
                    // path.
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // sections is checked before full, so an empty object reports only the missing sections
        // key.
        if (sections == null) {
            throw Util.missingProperty("sections", "sections", reader);
        } else if (full != null) {
            // The constructor takes full before sections.
            return new Description(full, sections);
        } else {
            throw Util.missingProperty("full", "full", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Description description = (Description) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Description raises NullPointerException instead of being written as JSON null.
        if (description != null) {
            writer.beginObject();
            writer.name("sections");
            this.sectionsAdapter.toJson(writer, description.sections);
            writer.name("full");
            this.fullAdapter.toJson(writer, description.full);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
