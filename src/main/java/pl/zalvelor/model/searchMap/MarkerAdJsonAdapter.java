/*
 * Builds MarkerAd from a JSON object with the keys lat, lng, label and ids, and writes it back
 * with the same keys in that order. One double adapter serves both coordinates, alongside a string
 * adapter and a List<Integer> adapter, all fetched from Moshi when the adapter is built. fromJson
 * collects values into boxed locals so that null can mean "not seen yet", then checks that every
 * key was present after the object closes.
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

public final class MarkerAdJsonAdapter extends JsonAdapter<MarkerAd> {
    /**
     * Positions 0 to 3 select lat, lng, label and ids in the nested branches of fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("lat", "lng", "label", "ids");
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<Integer>> listOfIntAdapter;

    public MarkerAdJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        // Double.TYPE asks Moshi for the primitive double adapter, and lng reuses it because both
        // coordinates share that type.
        this.doubleAdapter = moshi.adapter(Double.TYPE, annotations, "lat");
        this.stringAdapter = moshi.adapter(String.class, annotations, "label");
        this.listOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), annotations, "ids");
    }

    public String toString() {
        return "GeneratedJsonAdapter(MarkerAd)";
    }

    @Override
    public MarkerAd fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double lat = null;
        Double lng = null;
        String str = null;
        List<Integer> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Each recognized key fails immediately on an explicit null, and
                            // unknown keys have both name and value skipped so the reader stays
                            // aligned on the next name.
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
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in declaration order, so an object with only label present gets
        // an error that names lat.
        if (lat == null) {
            throw Util.missingProperty("lat", "lat", reader);
        }
        // Unboxing happens only after the matching null check, so a missing coordinate surfaces as
        // missingProperty rather than as a NullPointerException.
        double doubleValue = lat.doubleValue();
        if (lng == null) {
            throw Util.missingProperty("lng", "lng", reader);
        }
        double doubleValue2 = lng.doubleValue();
        if (str == null) {
            throw Util.missingProperty("label", "label", reader);
        } else if (list != null) {
            return new MarkerAd(doubleValue, doubleValue2, str, list);
        } else {
            throw Util.missingProperty("ids", "ids", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MarkerAd markerAd) throws IOException {
        MarkerAd markerAd2 = markerAd;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The null check guards every write, so no partial object is emitted before a null marker
        // is rejected.
        if (markerAd2 != null) {
            writer.beginObject();
            writer.name("lat");
            this.doubleAdapter.toJson(writer, Double.valueOf(markerAd2.lat));
            writer.name("lng");
            this.doubleAdapter.toJson(writer, Double.valueOf(markerAd2.lng));
            writer.name("label");
            this.stringAdapter.toJson(writer, markerAd2.label);
            writer.name("ids");
            this.listOfIntAdapter.toJson(writer, markerAd2.ids);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
