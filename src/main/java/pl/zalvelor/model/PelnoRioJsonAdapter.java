/*
 * Turns a JSON object into a PelnoRio and back. fromJson walks the object's members once, hands
 * "primary" and "details" to the adapters fetched from Moshi in the constructor, and skips any
 * other member. Only after the closing brace does it check that both members were found. toJson
 * writes the two members in a fixed order and rejects a null value.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.pelnoRioDetails.PelnoRioDetails;

/**
 * Reads and writes PelnoRio as an object with required "primary" and "details" members.
 * Each member is delegated to the adapter Moshi supplies for its type.
 */
public final class PelnoRioJsonAdapter extends JsonAdapter {
    public final JsonAdapter<PelnoRioDetails> detailsAdapter;
    /**
     * Option indexes follow this order: selectName returns 0 for "primary", 1 for "details" and -1
     * for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("primary", "details");
    public final JsonAdapter<PelnoRioPrimary> primaryAdapter;

    public PelnoRioJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        this.primaryAdapter = moshi.adapter(PelnoRioPrimary.class, set, "primary");
        this.detailsAdapter = moshi.adapter(PelnoRioDetails.class, set, "details");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both start null so that, after the loop, null means the member never appeared.
        PelnoRioPrimary pelnoRioPrimary  = null;
        PelnoRioDetails pelnoRioDetails = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A member given as JSON null fails at once with unexpectedNull, while a
                    // repeated member simply overwrites the earlier value.
                    if (index == 1 && (pelnoRioDetails  = this.detailsAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("details", "details", reader);
                    }
                } else if ((pelnoRioPrimary = this.primaryAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("primary", "primary", reader);
                }
            } else {
                // An unknown name is skipped together with its value, so the reader stays aligned
                // on the next member.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing primary is checked first, so an object lacking both members reports "primary".
        if (pelnoRioPrimary  == null) {
            throw Util.missingProperty("primary", "primary", reader);
        } else if (pelnoRioDetails  != null) {
            return new PelnoRio(pelnoRioPrimary , pelnoRioDetails );
        } else {
            throw Util.missingProperty("details", "details", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        PelnoRio pelnoRio = (PelnoRio) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (pelnoRio != null) {
            jsonWriter.beginObject();
            jsonWriter.name("primary");
            this.primaryAdapter.toJson(jsonWriter, pelnoRio.primary);
            jsonWriter.name("details");
            this.detailsAdapter.toJson(jsonWriter, pelnoRio.details);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter");
        builder.append("(PelnoRio)");
        return builder.toString();
    }
}
