/*
 * Reads and writes PelnoRioPrimary.TotalAvailable as a JSON object with the keys "label" and
 * "counters". It delegates to a String adapter and to the Counters adapter obtained from Moshi.
 * Reading applies no presence or null checks, so either field may arrive as null and is passed
 * straight to the constructor; unknown keys are skipped.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PelnoRioPrimary_TotalAvailableJsonAdapter
        extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> labelAdapter;
    /**
     * Delegate for the nested counters object; anything it throws propagates out of fromJson
     * unchanged, since nothing here catches it.
     */
    public final JsonAdapter<PelnoRioPrimary.TotalAvailable.Counters> countersAdapt;

    {
        options = JsonReader.Options.of("label","counters");
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {

        PelnoRioPrimary.TotalAvailable value1 =
                (PelnoRioPrimary.TotalAvailable) value;

        boolean believeItIsValid = true;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value1 == null) {
            believeItIsValid = false;
        }
        if (believeItIsValid) {
            // Keys are always written in the order label, then counters, each through its delegate
            // even when the field is null.
            writer.beginObject();
            writer.name("label");
            labelAdapter.toJson(writer, value1.label);
            writer.name("counters");
            countersAdapt.toJson(writer, value1.counters);
            writer.endObject();

        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    public PelnoRioPrimary_TotalAvailableJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        labelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        countersAdapt = moshi.adapter(PelnoRioPrimary.TotalAvailable.Counters.class, EmptySet.INSTANCE, "counters");

    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {

        // Both start as null and stay null when their key is absent, so {} reaches the constructor
        // as (null, null).
        String label = null;
        PelnoRioPrimary.TotalAvailable.Counters counters = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        while (reader.hasNext()) {
            int count = reader.selectName(this.options);
            // -1 covers unknown names, which are skipped as a name plus its value; no default
            // branch is needed because selectName yields only -1, 0 or 1 here.
            switch (count) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                }
                break;
                case 0: {
                    label = (String) this.labelAdapter.fromJson(reader);
                }
                break;
                case 1: {
                    // If "counters" repeats, the later result replaces the earlier one, so only
                    // the last is kept.
                    counters = ( PelnoRioPrimary.TotalAvailable.Counters) this.countersAdapt.fromJson(reader);

                }
                break;
            }
        }
        reader.endObject();

        return new PelnoRioPrimary.TotalAvailable(label, counters);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelnoRioPrimary.TotalAvailable)";
    }
}
