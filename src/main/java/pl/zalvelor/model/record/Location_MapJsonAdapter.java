/*
 * Converts Location.Map to and from a JSON object with the keys exact, latitude and longitude, all
 * required. The constructor obtains Moshi's primitive boolean adapter and one primitive double
 * adapter shared by both coordinates. Parsing holds each value boxed, so that null can mark a key
 * not yet seen, and skips unknown keys. It unboxes a value only after that key has been checked.
 * Writing boxes the primitives again and emits the three keys in a fixed order.
 */
package pl.zalvelor.model.record;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class Location_MapJsonAdapter extends JsonAdapter<Location.Map> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonReader.Options options;

    public Location_MapJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0, 1 and 2 of these names select exact, latitude and longitude in the branches
        // below.
        JsonReader.Options of = JsonReader.Options.of("exact", "latitude", "longitude");
        this.options = of;
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "exact");
        this.booleanAdapter = adapter;
        // Latitude and longitude share this adapter because both are primitive doubles.
        JsonAdapter<Double> adapter2 = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "latitude");
        this.doubleAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Location.Map fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // The boxed locals start as null, which the checks after the loop read as "key never
        // appeared".
        Boolean exact = null;
        Double latitude = null;
        Double longitude = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                exact = this.booleanAdapter.fromJson(jsonReader);
                if (exact == null) {
                    throw Util.unexpectedNull("exact", "exact", jsonReader);
                }
            } else if (selectName == 1) {
                // A repeated latitude key overwrites the earlier value.
                latitude = this.doubleAdapter.fromJson(jsonReader);
                if (latitude == null) {
                    throw Util.unexpectedNull("latitude", "latitude", jsonReader);
                }
            } else if (selectName == 2) {
                longitude = this.doubleAdapter.fromJson(jsonReader);
                if (longitude == null) {
                    throw Util.unexpectedNull("longitude", "longitude", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Checks run in key order, so an object with only longitude reports exact as missing;
        // {"exact": true, "latitude": 52.1, "longitude": 21.0} yields Map(exact=true,
        // latitude=52.1, longitude=21.0).
        if (exact == null) {
            throw Util.missingProperty("exact", "exact", jsonReader);
        }
        // Each value is unboxed only after its own null check, so a missing key ends in
        // missingProperty instead of a NullPointerException.
        boolean booleanValue = exact.booleanValue();
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", jsonReader);
        }
        double doubleValue = latitude.doubleValue();
        if (longitude != null) {
            return new Location.Map(booleanValue, doubleValue, longitude.doubleValue());
        }
        throw Util.missingProperty("longitude", "longitude", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Location.Map map) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null input throws unless the caller wraps this adapter with nullSafe.
        if (map != null) {
            jsonWriter.beginObject();
            jsonWriter.name("exact");
            // The primitive fields are boxed here because the adapters take Boolean and Double.
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(map.exact));
            jsonWriter.name("latitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(map.latitude));
            jsonWriter.name("longitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(map.longitude));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("Location.Map");
        sb.append(')');
        return sb.toString();
    }
}
