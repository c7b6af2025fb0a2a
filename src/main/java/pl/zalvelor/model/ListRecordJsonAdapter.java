/*
 * Converts ListRecord to and from a JSON object whose single key "data" holds a Listing. The
 * nested value is handed to the Listing adapter taken from the Moshi instance given at
 * construction. Reading requires "data" to be present and non-null, and any other keys are
 * skipped.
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

import app.bottombar.state.Listing;

public final class ListRecordJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Listing> dataAdapter;

    {
        // Index 0 in this options table is what selectName returns for the "data" key, and -1
        // means an unrecognised name.
        options = JsonReader.Options.of("data");

    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {

        boolean valid = true;
        Intrinsics.checkNotNullParameter(writer, "writer");
        final ListRecord recordValue = (ListRecord) value;
        if (recordValue == null) {
            valid = false;
        }
        final JsonWriter writerModified;
        if (valid) {
            writerModified = writer;
            writerModified.beginObject();
            writerModified.name("data");
            dataAdapter.toJson(writerModified, recordValue.data);
            writerModified.endObject();
        } else {
            // A null record is rejected here rather than written out as a JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    public ListRecordJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        dataAdapter = moshi.adapter(Listing.class, EmptySet.INSTANCE, "data");

    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Listing data1 = null;
        while (reader.hasNext()) {
            // For {"data": {...}, "extra": 1}, "data" yields 0 and is parsed, while "extra" yields
            // -1, so both its name and its value are skipped and the reader stays aligned on the
            // next key.
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    // An explicit JSON null for "data" fails at once; if the key repeats, the last
                    // non-null value is the one kept.
                    data1 = (Listing) dataAdapter.fromJson(reader);
                    if (data1 != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        // If data1 is still null here, the key never appeared, so this is reported as a missing
        // property rather than an unexpected null.
        if (data1 != null) {
            return new ListRecord(data1);
        } else {
            throw Util.missingProperty("data_", "data", reader);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ListRecord)";
    }
}
