/*
 * Reads and writes WelreVex as a JSON object with the keys primary and details, handing each value
 * to the adapter Moshi supplies for its type. fromJson walks the object once, keeps the last value
 * seen for each known key and skips unknown keys. It builds a WelreVex only when both parts are
 * present. toJson writes the two keys in the fixed order primary, then details.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.investementAdDetails.WelreVexDetails;

/**
 * Moshi adapter for WelreVex. Both primary and details are required and may not be JSON
 * null.
 */
public final class WelreVexJsonAdapter extends JsonAdapter<WelreVex> {
    /**
     * Index 0 is primary and index 1 is details; the branches in fromJson depend on this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<WelreVexDetails> detailsAdapter;
    public final JsonAdapter<WelreVexPrimary> primaryAdapter;

    @Override
    public final WelreVex fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        WelreVexPrimary primaryOpt = null;
        WelreVexDetails detailsOpt = null;
        while (reader.hasNext()) {
            // A result of -1 marks a key outside options; skipName and skipValue consume that key
            // and its value so the loop can move on to the next key.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    // Index 1 is the only other possible match, because options holds just two
                    // names.
                    if (index == 1 && (detailsOpt = this.detailsAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("details", "details", reader);
                    }
                } else if ((primaryOpt = this.primaryAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("primary", "primary", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // This runs only after endObject, so every key has been seen. If both parts are absent,
        // primary is the one reported as missing.
        if (primaryOpt == null) {
            throw Util.missingProperty("primary", "primary", reader);
        } else if (detailsOpt != null) {
            return new WelreVex(primaryOpt, detailsOpt);
        } else {
            throw Util.missingProperty("details", "details", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, WelreVex welreVex) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (welreVex != null) {
            writer.beginObject();
            writer.name("primary");
            this.primaryAdapter.toJson(writer, welreVex.primary);
            writer.name("details");
            this.detailsAdapter.toJson(writer, welreVex.details);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public WelreVexJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("primary", "details");
        this.primaryAdapter = moshi.adapter(WelreVexPrimary.class, Collections.emptySet(), "primary");
        this.detailsAdapter = moshi.adapter(WelreVexDetails.class, Collections.emptySet(), "details");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WelreVex)";
    }
}
