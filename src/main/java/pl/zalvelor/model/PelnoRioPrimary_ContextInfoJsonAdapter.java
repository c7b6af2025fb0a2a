/*
 * Reads and writes PelnoRioPrimary.ContextInfo as a four-key JSON object. One int adapter is
 * shared by both counters, and separate String adapters handle label and value. Reading requires
 * matchCounter, activeAdsCounter and label and rejects explicit nulls for them, while value is
 * optional and may be null or absent; unknown keys are skipped. Writing always emits all four keys
 * in the same order as the options table.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for PelnoRioPrimary.ContextInfo. The JSON names differ from the field
 * names: matchCounter maps to code, activeAdsCounter to rank, and value to text.
 */
public final class PelnoRioPrimary_ContextInfoJsonAdapter
        extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * A single adapter for the primitive int type serves both counters, for reading and for
     * writing.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> labelAdapter;
    public final JsonAdapter<String> valueAdapter;

    {
        // This order sets the selectName indexes: 0 is matchCounter, 1 is activeAdsCounter, 2 is
        // label and 3 is value.
        options = JsonReader.Options.of("matchCounter","activeAdsCounter","label","value");

    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        boolean valid = true;
        Intrinsics.checkNotNullParameter(writer, "writer");
        final PelnoRioPrimary.ContextInfo value1 = (PelnoRioPrimary.ContextInfo) value;
        if (value1 == null) {
            valid = false;
        }
        final JsonWriter writerModified;
        if (valid) {
            writerModified = writer;
            writerModified.beginObject();
            writerModified.name("matchCounter");
            intAdapter.toJson(writerModified, value1.code);
            writerModified.name("activeAdsCounter");
            intAdapter.toJson(writerModified, value1.rank);
            writerModified.name("label");
            labelAdapter.toJson(writerModified, value1.label);
            writerModified.name("value");
            // text may be null here and is passed to valueAdapter as it is.
            valueAdapter.toJson(writerModified, value1.text);
            writerModified.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    public PelnoRioPrimary_ContextInfoJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "matchCounter");
        labelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        valueAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");

    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        // The reader must be positioned at the start of an object, and beginObject and endObject
        // bracket the key loop.
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These are boxed locals so that null can mean the key has not been seen; if a key
        // repeats, the later value overwrites the earlier one.
        Integer code = null;
        Integer rank = null;
        String label = null;
        String text = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    code = (Integer) intAdapter.fromJson(reader);
                    if (code != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("matchCounter", "matchCounter", reader);
                    }
                }
                case 1: {
                    rank = (Integer) this.intAdapter.fromJson(reader);
                    if (rank != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("activeAdsCounter", "activeAdsCounter", reader);
                    }
                }
                case 2: {
                    label = (String) this.labelAdapter.fromJson(reader);
                    if (label != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("label", "label", reader);
                    }
                }
                case 3: {
                    // Unlike the other three keys there is no null check, so "value": null simply
                    // leaves text null.
                    text = (String) this.valueAdapter.fromJson(reader);
                    continue;
                }
                // For this four-name table selectName returns only -1 or an index from 0 to 3, so
                // this branch just continues reading.
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        // Missing required keys are reported in a fixed order: matchCounter, then
        // activeAdsCounter, then label. For example,
        // {"matchCounter":3,"activeAdsCounter":1,"label":"x"} produces ContextInfo(3, 1, "x",
        // null), while {"label":"x"} fails naming matchCounter even though activeAdsCounter is
        // also absent.
        if (code != null) {
            int codeValue = code.intValue();
            if (rank != null) {
                int rankValue = rank.intValue();
                if (label != null) {
                    return new PelnoRioPrimary.ContextInfo(codeValue, rankValue, label, text);
                } else {
                    throw Util.missingProperty("label", "label", reader);
                }
            } else {
                throw Util.missingProperty("activeAdsCounter", "activeAdsCounter", reader);
            }
        } else {
            throw Util.missingProperty("matchCounter", "matchCounter", reader);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelnoRioPrimary.ContextInfo)";
    }
}
