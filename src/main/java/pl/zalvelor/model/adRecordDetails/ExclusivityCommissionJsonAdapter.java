/*
 * Reads and writes ExclusivityCommission as a JSON object with the string keys "asset" and "text".
 * One String adapter is fetched in the constructor and used for both keys in both directions.
 * fromJson maps each key through the options table, refuses explicit nulls, skips unknown keys,
 * and builds the object only when both strings have been seen. toJson writes asset before text.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class ExclusivityCommissionJsonAdapter extends JsonAdapter {
    public ExclusivityCommissionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The adapter is looked up with the "asset" label, yet the same instance also reads and
        // writes text.
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "asset");
    }

    public final JsonAdapter<String> stringAdapter;
    /**
     * Index 0 is "asset" and index 1 is "text".
     */
    public final JsonReader.Options options = JsonReader.Options.of("asset", "text");

    public String toString() {
        return "GeneratedJsonAdapter(ExclusivityCommission)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String asset = null;
        String text = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Example: {"asset":"x","text":"y","extra":1} reads both strings, skips
                        // extra and returns ExclusivityCommission("x","y"). By contrast,
                        // {"text":null} fails at once on the null.
                        text = this.stringAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                    }
                } else {
                    asset = this.stringAdapter.fromJson(reader);
                    if (asset == null) {
                        throw Util.unexpectedNull("asset", "asset", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // asset is checked before text, so an empty object reports the asset key as missing.
        if (asset == null) {
            throw Util.missingProperty("asset", "asset", reader);
        } else if (text != null) {
            return new ExclusivityCommission(asset, text);
        } else {
            throw Util.missingProperty("text", "text", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ExclusivityCommission exclusivityCommission = (ExclusivityCommission) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null value throws instead of emitting JSON null.
        if (exclusivityCommission != null) {
            writer.beginObject();
            writer.name("asset");
            this.stringAdapter.toJson(writer, exclusivityCommission.asset);
            writer.name("text");
            this.stringAdapter.toJson(writer, exclusivityCommission.text);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
