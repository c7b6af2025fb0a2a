/*
 * Reads and writes PelnoRioPrimary.TotalAvailable.Counters as a JSON object of three integers,
 * "flats", "houses" and "premisses", all through one shared int adapter. Reading demands all three
 * keys with non-null values and skips unknown ones, and writing emits all three in the same order.
 * When writing, the JSON names map to the Counters fields total, active and expired. When reading,
 * the values go positionally to the constructor's three arguments.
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

public final class PelnoRioPrimary_TotalAvailable_CountersJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    {
        // Indexes 0, 1 and 2 follow the order of this array and select the switch cases below.
        options = JsonReader.Options.of(new String[]{"flats", "houses", "premisses"});
    }
    public PelnoRioPrimary_TotalAvailable_CountersJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Created for the primitive int type and reused for all three keys, for both reading and
        // writing.
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "flats");
    }
    @Override public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These are boxed so that null marks a key not yet seen; a repeated key overwrites its
        // earlier value.
        Integer flats = null;
        Integer houses = null;
        Integer premisses = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    flats = intAdapter.fromJson(reader);
                    if (flats == null) {
                        throw Util.unexpectedNull("flats", "flats", reader);
                    }
                    break;
                case 1:
                    houses = intAdapter.fromJson(reader);
                    if (houses == null) {
                        throw Util.unexpectedNull("houses", "houses", reader);
                    }
                    break;
                case 2:
                    premisses = intAdapter.fromJson(reader);
                    if (premisses == null) {
                        throw Util.unexpectedNull("premisses", "premisses", reader);
                    }
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, in the order flats, houses, premisses. So
        // {"flats":1,"houses":2} fails naming premisses, and {"flats":1,"houses":2,"premisses":3}
        // builds Counters(1, 2, 3).
        if (flats == null) {
            throw Util.missingProperty("flats", "flats", reader);
        }
        if (houses == null) {
            throw Util.missingProperty("houses", "houses", reader);
        }
        if (premisses == null) {
            throw Util.missingProperty("premisses", "premisses", reader);
        }
        return new PelnoRioPrimary.TotalAvailable.Counters(flats, houses, premisses);
    }
    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        PelnoRioPrimary.TotalAvailable.Counters InvRecTotalCountersValue = (PelnoRioPrimary.TotalAvailable.Counters) value;
        if (InvRecTotalCountersValue == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("flats");
        // Each int field is boxed with Integer.valueOf because the delegate adapter is typed for
        // Integer.
        intAdapter.toJson(writer, Integer.valueOf(InvRecTotalCountersValue.total));
        writer.name("houses");
        intAdapter.toJson(writer, Integer.valueOf(InvRecTotalCountersValue.active));
        writer.name("premisses");
        intAdapter.toJson(writer, Integer.valueOf(InvRecTotalCountersValue.expired));
        writer.endObject();
    }
    @Override public String toString() {
        return "GeneratedJsonAdapter(PelnoRioPrimary.TotalAvailable.Counters)";
    }
}
