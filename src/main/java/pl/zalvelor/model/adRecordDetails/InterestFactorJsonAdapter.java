/*
 * Reads and writes InterestFactor as a JSON object with optional string keys level, title and
 * subtitle. One String adapter serves all three keys. fromJson records whatever each key yields,
 * null included, and skips unknown keys. Because no key is required, it returns an InterestFactor
 * whenever the object closes without a reader error, and toJson writes all three keys in a fixed
 * order.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class InterestFactorJsonAdapter extends JsonAdapter {
    public InterestFactorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "level");
    }

    public final JsonAdapter<String> stringAdapter;
    /**
     * Index 0 is level, 1 is title and 2 is subtitle.
     */
    public final JsonReader.Options options = JsonReader.Options.of("level", "title", "subtitle");

    public String toString() {
        return "GeneratedJsonAdapter(InterestFactor)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String level = null;
        String title = null;
        String subtitle = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Indexes are tested from the outside in: 0 reads level, 1 reads title and 2
                    // reads subtitle.
                    if (index != 1) {
                        if (index == 2) {
                            // No null check follows any of these reads, so an explicit JSON null
                            // simply stores null.
                            subtitle = this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        title = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    level = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys stay null, so an empty object {} yields InterestFactor(null, null, null). A
        // repeated key keeps its last value.
        return new InterestFactor(level, title, subtitle);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        InterestFactor interestFactor = (InterestFactor) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The InterestFactor itself must be non-null here, even though each of its fields may be
        // null.
        if (interestFactor != null) {
            writer.beginObject();
            writer.name("level");
            this.stringAdapter.toJson(writer, interestFactor.level);
            writer.name("title");
            this.stringAdapter.toJson(writer, interestFactor.title);
            writer.name("subtitle");
            this.stringAdapter.toJson(writer, interestFactor.subtitle);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
