/*
 * Converts Coordinates to and from JSON objects with numeric "latitude" and "longitude" keys. One
 * primitive double adapter serves both, so toJson boxes each field before writing it. fromJson
 * keeps boxed Doubles that stay null until their key is read. Unknown keys are skipped. A null
 * value or a missing key throws, and latitude is checked before longitude.
 */
package pl.zalvelor.model.location;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoordinatesJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("latitude", "longitude");
    public final JsonAdapter<Double> doubleAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Coordinates coordinates = (Coordinates) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (coordinates != null) {
            jsonWriter.beginObject();
            jsonWriter.name("latitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(coordinates.latitude));
            jsonWriter.name("longitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(coordinates.longitude));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public CoordinatesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Double.TYPE requests Moshi's primitive double adapter, which fails on a JSON null
        // instead of returning it.
        this.doubleAdapter = moshi.adapter(Double.TYPE, (Set) EmptySet.INSTANCE, "latitude");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Double latitude = null;
        Double longitude = null;
        while (jsonReader.hasNext()) {
            // -1 goes to the else branch, which skips the unknown key; 0 reads latitude and 1
            // reads longitude, each throwing at once on null.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (longitude = (Double) this.doubleAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("longitude", "longitude", jsonReader);
                    }
                } else if ((latitude = (Double) this.doubleAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("latitude", "latitude", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Latitude is tested first, so an object missing both keys reports latitude. For example,
        // {"longitude":1.5} fails with latitude missing.
        if (latitude != null) {
            double doubleValue = latitude.doubleValue();
            if (longitude != null) {
                return new pl.zalvelor.model.location.Coordinates(doubleValue, longitude.doubleValue());
            }
            throw Util.missingProperty("longitude", "longitude", jsonReader);
        }
        throw Util.missingProperty("latitude", "latitude", jsonReader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Coordinates)";
    }
}
