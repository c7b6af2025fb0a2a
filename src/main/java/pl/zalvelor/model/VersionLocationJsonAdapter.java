/*
 * Converts between a JSON object holding a single integer "query" key and a VersionLocation built
 * from it. fromJson walks the object's keys through the options table, reads "query" with the int
 * adapter fetched in the constructor, and builds the result only after the object is closed.
 * toJson writes the same one-key object back.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class VersionLocationJsonAdapter extends JsonAdapter {
    public VersionLocationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The int adapter is looked up once here and reused for both reading and writing.
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "query");
    }

    public final JsonAdapter<Integer> intAdapter;
    /**
     * Options index 0 is "query"; any other key makes selectName return -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("query");

    public String toString() {
        return "GeneratedJsonAdapter(VersionLocation)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            // Example: {"query":3,"extra":true} gives index 0 for "query" and -1 for "extra". The
            // "extra" key is skipped, so the result is a VersionLocation holding 3.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Integer query = this.intAdapter.fromJson(reader);
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader);
                    }
                    num = query;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object with no "query" key, such as {}, leaves num null and ends in a
        // missing-property error.
        if (num != null) {
            return new VersionLocation(num);
        }
        throw Util.missingProperty("query", "query", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        VersionLocation versionLocation = (VersionLocation) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected with the exception below rather than written as JSON null.
        if (versionLocation != null) {
            writer.beginObject();
            writer.name("query");
            this.intAdapter.toJson(writer, versionLocation.query);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
