/*
 * Maps a WelreVexPrimary.StatusBadge to and from JSON with one string adapter used for both
 * members. fromJson reads the whole object, skipping names it does not know, and only afterwards
 * checks that type and text were both present; toJson writes type, then text.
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

/**
 * Reads and writes WelreVexPrimary.StatusBadge as a JSON object with two required string
 * members, "type" and "text".
 */
public final class WelreVexPrimary_StatusBadgeJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for "type", 1 for "text" and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "text");
    public final JsonAdapter<String> stringAdapter;

    public WelreVexPrimary_StatusBadgeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        // The one String adapter is reused for text as well.
        this.stringAdapter = moshi.adapter(String.class, set, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        String text = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // JSON null for either member fails immediately, and a repeated member keeps
                    // its last value.
                    if (index == 1 && (text = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                } else if ((type = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else {
                // Unknown members are skipped along with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // type is checked first, so an empty object is reported as missing type.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (text != null) {
            // Reached only with both strings non-null, passed in the constructor order type, text.
            return new WelreVexPrimary.StatusBadge(type, text);
        } else {
            throw Util.missingProperty("text", "text", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null obj passes the cast and reaches the NullPointerException below; wrapping this
        // adapter with nullSafe writes JSON null instead.
        WelreVexPrimary.StatusBadge statusBadge = (WelreVexPrimary.StatusBadge) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (statusBadge != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, statusBadge.type);
            jsonWriter.name("text");
            this.stringAdapter.toJson(jsonWriter, statusBadge.text);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter");
        builder.append("(WelreVexPrimary.StatusBadge)");
        return builder.toString();
    }
}
