/*
 * Converts Description to and from a JSON object with the keys sections and full, using a list
 * adapter for Description.Section elements and a string adapter from Moshi. fromJson gathers both
 * keys in any order, skips unknown ones and refuses explicit nulls. It requires both keys once the
 * object is closed, then passes full first to the constructor, the reverse of the JSON key order.
 * toJson writes sections first, then full.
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

public final class DescriptionJsonAdapter extends JsonAdapter<Description> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<Description.Section>> sectionsAdapter;
    public final JsonAdapter<String> fullAdapter;

    public DescriptionJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("sections", "full");
        // Parameterized List<Description.Section> type, so each element is converted by the
        // adapter Moshi resolves for Section.
        this.sectionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Description.Section.class), EmptySet.INSTANCE, "sections");
        this.fullAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "full");
    }

    @Override
    public Description fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String initialFull = null;
        reader.beginObject();
        List<Description.Section> sections = null;
        String full = initialFull;
        while(reader.hasNext()) {
            // Index into options: 0 is sections, 1 is full, -1 is any other key; a repeated key
            // keeps its later value.
            switch(reader.selectName(this.options)) {
                case 0: {
                    final List<Description.Section> sectionsValue = this.sectionsAdapter.fromJson(reader);
                    if(sectionsValue == null) {
                        throw Util.unexpectedNull("sections", "sections", reader);
                    }
                    sections = sectionsValue;
                    break;
                }
                case 1: {
                    final String fullValue = this.fullAdapter.fromJson(reader);
                    if(fullValue == null) {
                        throw Util.unexpectedNull("full", "full", reader);
                    }
                    full = fullValue;
                    break;
                }
                case -1: {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        // The object is closed before the required checks, so a missing key is reported with the
        // whole object consumed.
        reader.endObject();
        if(sections == null) {
            throw Util.missingProperty("sections", "sections", reader);
        }

        if(full == null) {
            throw Util.missingProperty("full", "full", reader);
        }

        // The constructor's first parameter is full, so the arguments are given in the reverse of
        // the key order.
        return new Description(full, sections);
    }

    @Override
    public void toJson(JsonWriter writer, Description description) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Description is refused rather than written as JSON null.
        if(description == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("sections");
        this.sectionsAdapter.toJson(writer, description.sections);
        writer.name("full");
        this.fullAdapter.toJson(writer, description.full);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Description)";
    }
}
