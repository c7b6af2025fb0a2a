/*
 * Moshi adapter for AcknowledgedResponse.Affected, which reads and writes an object with the
 * single key heart. Unlike the outer adapter it has no required field: when heart is absent or
 * null, the result still gets built, with a null heart.
 */
package pl.zalvelor.model;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

public final class AcknowledgedResponse_AffectedJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;

    public AcknowledgedResponse_AffectedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("heart");
        // Asks for the boxed Boolean class rather than the primitive type, so this adapter can
        // yield and accept null.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "heart");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped name and value, keeping the reader in step.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // No null check follows, so both {"heart":null} and {} produce Affected(null); a
                // repeated heart key keeps its last value.
                bool = this.booleanAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new AcknowledgedResponse.Affected(bool);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AcknowledgedResponse.Affected affected = (AcknowledgedResponse.Affected) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (affected == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("heart");
        // A null heart is handed to the nullable Boolean adapter as is, so writing never fails on
        // it.
        this.booleanAdapter.toJson(writer, affected.heart);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AcknowledgedResponse.Affected)";
    }
}
