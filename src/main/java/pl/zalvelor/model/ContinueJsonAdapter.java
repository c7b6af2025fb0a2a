/*
 * Reads and writes Continue as a JSON object with a single string field through Moshi. The
 * constructor asks Moshi for a String adapter once. fromJson walks the object, matches each name
 * against options and builds Continue only after the object is closed. toJson writes that same
 * single field back.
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

/**
 * JSON form is {"ref": "..."}; ref must be present and not null.
 */
public final class ContinueJsonAdapter extends JsonAdapter<Continue> {
    /**
     * selectName returns 0 for "ref" and -1 for any name not in this list.
     */
    public final JsonReader.Options options = JsonReader.Options.of("ref");
    public final JsonAdapter<String> stringAdapter;

    public ContinueJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "ref");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Continue)";
    }

    @Override
    public final Continue fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String ref = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == 0) {
                ref = this.stringAdapter.fromJson(reader);
                // An explicit null such as {"ref": null} fails here with unexpectedNull, apart
                // from the missing-field failure after the loop.
                if (ref == null) {
                    throw Util.unexpectedNull("ref", "ref", reader);
                }
            } else if (index == -1) {
                // Unknown fields are dropped, so {"ref":"a","x":1} still yields Continue("a").
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // ref is still null only if the name never appeared, for example in {}, which is reported
        // as a missing property.
        if (ref == null) {
            throw Util.missingProperty("ref", "ref", reader);
        }
        return new Continue(ref);
    }

    @Override
    public final void toJson(JsonWriter writer, Continue value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null Continue throws rather than emitting a JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ref");
        this.stringAdapter.toJson(writer, value.ref);
        writer.endObject();
    }
}
