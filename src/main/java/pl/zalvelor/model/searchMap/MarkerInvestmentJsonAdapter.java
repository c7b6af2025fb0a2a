/*
 * Reads and writes MarkerInvestment as a JSON object keyed lat, lng, label and ids. The
 * constructor gets a double, a string and a List<Integer> adapter from Moshi once and reuses them
 * for every call. Parsing is a single pass over the object's names. It stores values in nullable
 * locals, skips unknown names and rejects explicit nulls at once. After the object ends, it
 * reports the first absent key before constructing the marker.
 */
package pl.zalvelor.model.searchMap;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerInvestmentJsonAdapter extends JsonAdapter<MarkerInvestment> {
    /**
     * Order matters here: selectName returns 0 for lat, 1 for lng, 2 for label, 3 for ids and -1
     * for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("lat", "lng", "label", "ids");
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<Integer>> listOfIntAdapter;

    public MarkerInvestmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.doubleAdapter = moshi.adapter(Double.TYPE, annotations, "lat");
        this.stringAdapter = moshi.adapter(String.class, annotations, "label");
        // This builds the parameterized type List<Integer> so that Moshi resolves an adapter for a
        // list whose elements are Integers.
        this.listOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), annotations, "ids");
    }

    public String toString() {
        return "GeneratedJsonAdapter(MarkerInvestment)";
    }

    @Override
    public MarkerInvestment fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double lat = null;
        Double lng = null;
        String str = null;
        List<Integer> list = null;
        // If a key repeats, the later value replaces the earlier one, and nothing detects the
        // duplicate.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && (list = this.listOfIntAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("ids", "ids", reader);
                            }
                        } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("label", "label", reader);
                        }
                    } else if ((lng = this.doubleAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("lng", "lng", reader);
                    }
                } else if ((lat = this.doubleAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("lat", "lat", reader);
                }
            } else {
                // Both calls are needed: skipName consumes the unmatched name and skipValue its
                // value, including any nested object or array.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence checks run lat, lng, label, ids, so an object with only ids reports lat as
        // missing.
        if (lat == null) {
            throw Util.missingProperty("lat", "lat", reader);
        }
        double doubleValue = lat.doubleValue();
        if (lng == null) {
            throw Util.missingProperty("lng", "lng", reader);
        }
        // Each coordinate is unboxed only once its presence is confirmed.
        double doubleValue2 = lng.doubleValue();
        if (str == null) {
            throw Util.missingProperty("label", "label", reader);
        } else if (list != null) {
            return new MarkerInvestment(doubleValue, doubleValue2, str, list);
        } else {
            throw Util.missingProperty("ids", "ids", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MarkerInvestment markerInvestment) throws IOException {
        MarkerInvestment markerInvestment2 = markerInvestment;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // For a non-null marker the four keys are written in fixed order; a null marker throws
        // instead of producing JSON null.
        if (markerInvestment2 != null) {
            writer.beginObject();
            writer.name("lat");
            this.doubleAdapter.toJson(writer, Double.valueOf(markerInvestment2.lat));
            writer.name("lng");
            this.doubleAdapter.toJson(writer, Double.valueOf(markerInvestment2.lng));
            writer.name("label");
            this.stringAdapter.toJson(writer, markerInvestment2.label);
            writer.name("ids");
            this.listOfIntAdapter.toJson(writer, markerInvestment2.ids);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
