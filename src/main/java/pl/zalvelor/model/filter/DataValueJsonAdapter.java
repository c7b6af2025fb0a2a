/*
 * Reads and writes DataValue as a JSON object with string keys "label" and "value". A single
 * string adapter from Moshi serves both keys. fromJson walks the object's names, stores each
 * matched value and skips the rest, then requires both to be present. toJson writes label, then
 * value.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DataValueJsonAdapter extends JsonAdapter<DataValue> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public DataValueJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option index 0 is label and index 1 is value. The locals are named the other way round:
        // str2 holds the label and str holds the value, which is why the constructor below gets
        // str2 first.
        JsonReader.Options options = JsonReader.Options.of("label", "value");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        this.stringAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final DataValue fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null here after the loop means the key was never seen. An explicit JSON null fails
        // earlier, with unexpectedNull.
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str2 = this.stringAdapter.fromJson(reader);
                if (str2 == null) {
                    throw Util.unexpectedNull("label", "label", reader);
                }
            } else if (selectName == 1) {
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            }
        }
        reader.endObject();
        // A missing label is reported before a missing value.
        if (str2 == null) {
            throw Util.missingProperty("label", "label", reader);
        }
        if (str != null) {
            return new DataValue(str2, str);
        }
        throw Util.missingProperty("value__", "value", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, DataValue dataValue) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dataValue == null) {
            // Rejecting null before beginObject means the writer is never left with an open
            // object.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("label");
        this.stringAdapter.toJson(writer, dataValue.label);
        writer.name("value");
        this.stringAdapter.toJson(writer, dataValue.value);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DataValue)";
    }
}
