/*
 * Moshi adapter that turns a JSON object with the keys acknowledged and affected into an
 * AcknowledgedResponse and back. Reading walks the object once and matches each key against a
 * prebuilt options table. It skips unknown keys, hands the flag to a boolean adapter and the
 * nested object to the Affected adapter, and checks that both were seen before it constructs the
 * result. Writing always emits acknowledged first, then affected.
 */
package pl.zalvelor.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

public final class AcknowledgedResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<AcknowledgedResponse.Affected> affectedAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;

    public AcknowledgedResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the selectName results: 0 is acknowledged, 1 is affected, and -1 is
        // any other key.
        this.options = JsonReader.Options.of("acknowledged", "affected");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "acknowledged");
        this.affectedAdapter = moshi.adapter(AcknowledgedResponse.Affected.class, EmptySet.INSTANCE, "affected");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        AcknowledgedResponse.Affected affected = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // An unknown key needs both skipName and skipValue so the reader lands on the next key
            // rather than inside the skipped value.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    // A null affected fails here with unexpectedNull, while an absent key fails
                    // later with missingProperty, so the two errors tell the cases apart.
                    affected = this.affectedAdapter.fromJson(reader);
                    if (affected == null) {
                        throw Util.unexpectedNull("affected", "affected", reader);
                    }
                }
            } else {
                // A repeated key overwrites the earlier value, so the last one in the object wins.
                bool = this.booleanAdapter.fromJson(reader);
                if (bool == null) {
                    throw Util.unexpectedNull("acknowledged", "acknowledged", reader);
                }
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, so keys may come in any order; an input of
        // {"affected":{}} alone reaches this line and fails with acknowledged missing.
        if (bool == null) {
            throw Util.missingProperty("acknowledged", "acknowledged", reader);
        }
        boolean booleanValue = bool.booleanValue();
        if (affected == null) {
            throw Util.missingProperty("affected", "affected", reader);
        }
        return new AcknowledgedResponse(booleanValue, affected);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AcknowledgedResponse acknowledgedResponse = (AcknowledgedResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null.
        if (acknowledgedResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("acknowledged");
        // The primitive is boxed because the field adapter is typed for Boolean.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(acknowledgedResponse.acknowledged));
        writer.name("affected");
        this.affectedAdapter.toJson(writer, acknowledgedResponse.affected);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AcknowledgedResponse)";
    }
}
