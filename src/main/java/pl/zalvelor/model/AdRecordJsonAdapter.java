/*
 * Moshi adapter that reads and writes an AdRecord as a JSON object with the required keys primary
 * and details, each handled by the adapter Moshi supplies for its type. Reading loops over the
 * keys once, skips unknown ones and fails at once on an explicit null. Only after the closing
 * brace does it check that both keys were present. Writing emits primary, then details.
 */
package pl.zalvelor.model;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import pl.zalvelor.model.adRecordDetails.AdRecordDetails;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

public final class AdRecordJsonAdapter extends JsonAdapter {
    public final JsonAdapter<AdRecordDetails> detailsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<AdRecordPrimary> primaryAdapter;

    public AdRecordJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the selectName results: 0 is primary, 1 is details, and -1 is any
        // other key.
        this.options = JsonReader.Options.of("primary", "details");
        this.primaryAdapter = moshi.adapter(AdRecordPrimary.class, EmptySet.INSTANCE, "primary");
        this.detailsAdapter = moshi.adapter(AdRecordDetails.class, EmptySet.INSTANCE, "details");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AdRecordPrimary adRecordPrimary = null;
        AdRecordDetails adRecordDetails = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Both the name and the value of an unknown key are skipped so the loop resumes at
                // the next key.
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    // A repeated details key replaces the earlier value, so the last one wins.
                    adRecordDetails = this.detailsAdapter.fromJson(reader);
                    if (adRecordDetails == null) {
                        throw Util.unexpectedNull("details", "details", reader);
                    }
                }
            } else {
                // An explicit null fails here with unexpectedNull, and an absent key fails after
                // the loop with missingProperty, so the two errors tell the cases apart.
                adRecordPrimary = this.primaryAdapter.fromJson(reader);
                if (adRecordPrimary == null) {
                    throw Util.unexpectedNull("primary", "primary", reader);
                }
            }
        }
        reader.endObject();
        // primary is checked before details, so an empty object {} reports primary as missing, not
        // details.
        if (adRecordPrimary == null) {
            throw Util.missingProperty("primary", "primary", reader);
        } else if (adRecordDetails == null) {
            throw Util.missingProperty("details", "details", reader);
        } else {
            return new AdRecord(adRecordPrimary, adRecordDetails);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AdRecord adRecord = (AdRecord) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null record is refused rather than written as JSON null.
        if (adRecord == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("primary");
        this.primaryAdapter.toJson(writer, adRecord.primary);
        writer.name("details");
        this.detailsAdapter.toJson(writer, adRecord.details);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AdRecord)";
    }
}
