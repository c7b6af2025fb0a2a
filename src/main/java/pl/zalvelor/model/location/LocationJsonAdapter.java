/*
 * Converts Location objects to and from JSON objects with twelve keys: three required strings,
 * three optional Integer ids each with an optional name, a distance and two coordinates. toJson
 * reads each value through Location's getters and writes all twelve keys in a fixed order.
 * fromJson collects values into nullable locals. If "distance" was read, it calls Location's
 * public constructor directly. Otherwise it looks up and caches a declared constructor that takes
 * an extra int mask and a marker argument, and calls it by reflection. Every exception raised
 * while reading leaves through sneakyThrow unchanged.
 */
package pl.zalvelor.model.location;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class LocationJsonAdapter extends JsonAdapter {
    /**
     * Holds the reflective constructor after its first lookup; volatile makes a constructor stored
     * by one thread visible to others. Two threads reaching the first lookup together may each
     * look it up and store the same constructor.
     */
    public volatile Constructor<Location> constructorRef;
    /**
     * selectName returns indexes 0 to 11 in this order, and fromJson's switch relies on them.
     * "distance" is index 9, which matches the 0x200 (512) bit that fromJson clears.
     */
    public final JsonReader.Options options = JsonReader.Options.of("display", "query", "displayMore", "idCity", "cityName", "idQuarter", "quarterName", "idStreet", "streetName", "distance", "latitude", "longitude");
    public final JsonAdapter<String> stringAdapter;
    /**
     * The boxed Integer adapter accepts a JSON null, so each of the three ids may be null or
     * absent without error, and toJson writes a null id as JSON null.
     */
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Same String type as stringAdapter, but used for the three names, which fromJson never
     * null-checks.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Primitive double adapter shared by distance, latitude and longitude; toJson boxes each value
     * before passing it in.
     */
    public final JsonAdapter<Double> doubleAdapter;

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (location != null) {
            jsonWriter.beginObject();
            jsonWriter.name("display");
            this.stringAdapter.toJson(jsonWriter, location.getDisplay());
            jsonWriter.name("query");
            this.stringAdapter.toJson(jsonWriter, location.getQuery());
            jsonWriter.name("displayMore");
            this.stringAdapter.toJson(jsonWriter, location.getDisplayMore());
            jsonWriter.name("idCity");
            this.integerAdapter.toJson(jsonWriter, location.getIdCity());
            jsonWriter.name("cityName");
            this.nullableStringAdapter.toJson(jsonWriter, location.getCityName());
            jsonWriter.name("idQuarter");
            this.integerAdapter.toJson(jsonWriter, location.getIdQuarter());
            jsonWriter.name("quarterName");
            this.nullableStringAdapter.toJson(jsonWriter, location.getQuarterName());
            jsonWriter.name("idStreet");
            this.integerAdapter.toJson(jsonWriter, location.getIdStreet());
            jsonWriter.name("streetName");
            this.nullableStringAdapter.toJson(jsonWriter, location.getStreetName());
            jsonWriter.name("distance");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(location.getDistance()));
            jsonWriter.name("latitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(location.getLatitude()));
            jsonWriter.name("longitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(location.getLongitude()));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public LocationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<? extends Annotation> set = (Set) EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "display");
        this.integerAdapter = moshi.adapter(Integer.class, set, "idCity");
        this.nullableStringAdapter = moshi.adapter(String.class, set, "cityName");
        this.doubleAdapter = moshi.adapter(Double.TYPE, set, "distance");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // distance starts at 0.0, not null, so args[9] gets a non-null value when the key is
            // absent. newInstance cannot pass null for the constructor's primitive double
            // parameter.
            Double distance = Double.valueOf(0.0d);
            jsonReader.beginObject();
            // Bit 9 stays set while "distance" is absent, so the constructor default is used for it
            int mask = -1;
            Double latitude = null;
            String display = null;
            String query = null;
            String displayMore = null;
            Integer cityId = null;
            String cityName = null;
            Integer quarterId = null;
            String quarterName = null;
            Integer streetId = null;
            String streetName = null;
            Double longitude = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        display = this.stringAdapter.fromJson(jsonReader);
                        if (display == null) {
                            throw Util.unexpectedNull("display", "display", jsonReader);
                        }
                        break;
                    case 1:
                        query = this.stringAdapter.fromJson(jsonReader);
                        if (query == null) {
                            throw Util.unexpectedNull("query", "query", jsonReader);
                        }
                        break;
                    case 2:
                        displayMore = this.stringAdapter.fromJson(jsonReader);
                        if (displayMore == null) {
                            throw Util.unexpectedNull("displayMore", "displayMore", jsonReader);
                        }
                        break;
                    case 3:
                        cityId = this.integerAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        cityName = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        quarterId = this.integerAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        quarterName = this.nullableStringAdapter.fromJson(jsonReader);
                        // continue has the same effect as break here: the loop goes on to the next
                        // key.
                        continue;
                    case 7:
                        streetId = this.integerAdapter.fromJson(jsonReader);
                        break;
                    case 8:
                        streetName = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 9:
                        distance = this.doubleAdapter.fromJson(jsonReader);
                        if (distance == null) {
                            throw Util.unexpectedNull("distance", "distance", jsonReader);
                        }
                        // ~0x200 is -513, and -1 & -513 = -513, so after distance is read the mask
                        // equals exactly the value tested after the loop.
                        mask &= ~0x200;
                        break;
                    case 10:
                        latitude = this.doubleAdapter.fromJson(jsonReader);
                        if (latitude == null) {
                            throw Util.unexpectedNull("latitude", "latitude", jsonReader);
                        }
                        break;
                    case 11:
                        longitude = this.doubleAdapter.fromJson(jsonReader);
                        if (longitude == null) {
                            throw Util.unexpectedNull("longitude", "longitude", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            Location location;
            // No other bit is ever cleared, so the mask is either -513 (distance read) or still
            // -1, which takes the reflective branch.
            if (mask == -513) {
                if (display == null) {
                    throw Util.missingProperty("display", "display", jsonReader);
                }
                if (query == null) {
                    throw Util.missingProperty("query", "query", jsonReader);
                }
                if (displayMore == null) {
                    throw Util.missingProperty("displayMore", "displayMore", jsonReader);
                }
                // In this branch distance was read and null-checked in case 9, so unboxing it
                // cannot fail.
                double distanceValue = distance;
                if (latitude == null) {
                    throw Util.missingProperty("latitude", "latitude", jsonReader);
                }
                double latitudeValue = latitude;
                if (longitude == null) {
                    throw Util.missingProperty("longitude", "longitude", jsonReader);
                }
                double longitudeValue = longitude;
                // Arguments follow the order of the option names; ids and names go in as they were
                // read, possibly null.
                location = new Location(display, query, displayMore, cityId, cityName, quarterId, quarterName, streetId, streetName, distanceValue, latitudeValue, longitudeValue);
            } else {
                Constructor<Location> constructor = this.constructorRef;
                if (constructor == null) {
                    // Lists the twelve property types, then an int for the mask, then the marker
                    // type. getDeclaredConstructor throws NoSuchMethodException when Location
                    // declares no matching constructor, and the catch below passes that on.
                    Class[] parameterTypes = {String.class, String.class, String.class, Integer.class, String.class, Integer.class, String.class, Integer.class, String.class, Double.TYPE, Double.TYPE, Double.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    constructor = Location.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "Location::class.java.get\u2026his.constructorRef = it }");
                }
                // Fourteen slots: the twelve values, the mask at index 12 and null for the marker
                // at index 13.
                Object[] args = new Object[14];
                // Required keys are checked in the same order as in the direct branch, so both
                // paths report the same first missing key.
                if (display == null) {
                    throw Util.missingProperty("display", "display", jsonReader);
                }
                args[0] = display;
                if (query == null) {
                    throw Util.missingProperty("query", "query", jsonReader);
                }
                args[1] = query;
                if (displayMore == null) {
                    throw Util.missingProperty("displayMore", "displayMore", jsonReader);
                }
                args[2] = displayMore;
                args[3] = cityId;
                args[4] = cityName;
                args[5] = quarterId;
                args[6] = quarterName;
                args[7] = streetId;
                args[8] = streetName;
                // On this path distance still holds its initial 0.0, because reading it would have
                // made the mask -513.
                args[9] = distance;
                if (latitude == null) {
                    throw Util.missingProperty("latitude", "latitude", jsonReader);
                }
                args[10] = latitude.doubleValue();
                if (longitude == null) {
                    throw Util.missingProperty("longitude", "longitude", jsonReader);
                }
                args[11] = longitude.doubleValue();
                // The mask reaches the int parameter boxed as an Integer; on this path it is
                // always -1.
                args[12] = mask;
                args[13] = null;
                // newInstance wraps any exception thrown by the constructor in
                // InvocationTargetException, which the catch rethrows as it is.
                Location instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                location = instance;
            }
            return location;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Location)";
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
