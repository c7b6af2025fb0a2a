/*
 * Converts AdRecordPrimary.OpenDay to and from a JSON object with the two string properties
 * "short" and "full". These map to the shortName and fullName fields. Both are required on
 * reading, both reject JSON null, and unknown keys are skipped.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class AdRecordPrimary_OpenDayJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AdRecordPrimary_OpenDayJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order matters: selectName gives 0 for "short" and 1 for "full", which the branches
        // in fromJson test for.
        this.options = JsonReader.Options.of("short", "full");
        // A single String adapter serves both properties.
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "short");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AdRecordPrimary.OpenDay)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AdRecordPrimary.OpenDay openDay = (AdRecordPrimary.OpenDay) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (openDay != null) {
            jsonWriter.beginObject();
            jsonWriter.name("short");
            this.stringAdapter.toJson(jsonWriter, openDay.shortName);
            jsonWriter.name("full");
            this.stringAdapter.toJson(jsonWriter, openDay.fullName);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String shortName = null;
        String fullName = null;
        while (true) {
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                // "short" is checked first, so an empty object {} reports "short" as missing.
                if (shortName == null) {
                    throw Util.missingProperty("short", "short", jsonReader);
                } else if (fullName != null) {
                    return new AdRecordPrimary.OpenDay(shortName, fullName);
                } else {
                    throw Util.missingProperty("full", "full", jsonReader);
                }
            } else {
                int selectName = jsonReader.selectName(this.options);
                // An unknown key is skipped together with its value, leaving the reader at the
                // next name.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    shortName = this.stringAdapter.fromJson(jsonReader);
                    // An explicit null fails at once, which is a different error from a missing
                    // key.
                    if (shortName == null) {
                        throw Util.unexpectedNull("short", "short", jsonReader);
                    }
                } else if (selectName == 1) {
                    fullName = this.stringAdapter.fromJson(jsonReader);
                    if (fullName == null) {
                        throw Util.unexpectedNull("full", "full", jsonReader);
                    }
                } else {
                    continue;
                }
            }
        }
    }
}
