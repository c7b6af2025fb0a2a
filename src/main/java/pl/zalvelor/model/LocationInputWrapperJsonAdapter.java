/*
 * Converts LocationInputWrapper to and from a JSON object with the keys "locationInput",
 * "rawDisplay" and "positionOnMap", each handled by its own delegate adapter built from the
 * supplied Moshi. Reading collects the three values and then builds the wrapper in one of two
 * ways. When positionOnMap was present, it uses the public three-argument constructor; when it was
 * absent, it uses a constructor found by reflection that also takes an int mask and a marker
 * argument. That reflective constructor is looked up once and cached. In both paths locationInput
 * and rawDisplay are required and non-null, while positionOnMap may be null or absent.
 */
package pl.zalvelor.model;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class LocationInputWrapperJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<SearchCriteria.Location.Input> locationInputAdapter;

    public final JsonAdapter<String> rawDisplayAdapter;

    public final JsonAdapter<LatLng> positionOnMapAdapter;

    /**
     * Cached reflective constructor shared by every read through this adapter. It is volatile so a
     * value stored by one thread is seen by others; if two threads race, both simply repeat the
     * lookup.
     */
    public volatile Constructor<LocationInputWrapper> constructorRef;

    {
        options = JsonReader.Options.of("locationInput", "rawDisplay", "positionOnMap");
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        final LocationInputWrapper locationInputValue = (LocationInputWrapper) value;
        JsonWriter writerModified;
        boolean valid = true;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (locationInputValue == null) {
            valid = false;
        }

        if (valid) {
            writerModified = writer;
            // All three keys are written every time, in the same order as the reader's options
            // table.
            writerModified.beginObject();
            writerModified.name("locationInput");
            locationInputAdapter.toJson(writerModified, locationInputValue.getLocationInput());
            writerModified.name("rawDisplay");
            rawDisplayAdapter.toJson(writerModified, locationInputValue.getRawDisplay());
            writerModified.name("positionOnMap");
            positionOnMapAdapter.toJson(writerModified, locationInputValue.getPositionOnMap());
            writerModified.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    public LocationInputWrapperJsonAdapter(final Moshi moshi) {
        super();

        Intrinsics.checkNotNullParameter(moshi, "moshi");
        locationInputAdapter = moshi.adapter(SearchCriteria.Location.Input.class, EmptySet.INSTANCE, "locationInput");
        rawDisplayAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rawDisplay");
        positionOnMapAdapter = moshi.adapter(LatLng.class, EmptySet.INSTANCE, "positionOnMap");

    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            SearchCriteria.Location.Input locationInput = null;
            String rawDisplay = null;
            LatLng positionOnMap = null;
            // Starts with every bit set (-1); the only bit ever cleared is bit 2 (value 4), which
            // marks the third constructor parameter as supplied.
            int maskFillingFlag = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    }
                    break;
                    case 0: {

                        locationInput = (SearchCriteria.Location.Input) locationInputAdapter.fromJson(reader);
                        if (locationInput == null) {
                            throw Util.unexpectedNull("locationInput", "locationInput", reader);
                        }
                    }
                    break;
                    case 1: {
                        rawDisplay = (String) rawDisplayAdapter.fromJson(reader);
                        if (rawDisplay == null) {
                            throw Util.unexpectedNull("rawDisplay", "rawDisplay", reader);
                        }
                    }
                    break;
                    case 2: {

                        // There is no null check here, so an explicit JSON null is accepted and
                        // still counts as present.
                        positionOnMap = (LatLng) positionOnMapAdapter.fromJson(reader);
                        // -1 & -5 clears bit 2, turning all ones into ...11111011, which is -5; a
                        // repeated key leaves it at -5.
                        maskFillingFlag &= -5;
                    }
                    break;
                }
            }
            reader.endObject();
            // Bit 2 cleared means positionOnMap was read; otherwise its default is applied by the synthetic constructor.
            if ((maskFillingFlag == -5)) {
                // Required fields are checked only after the whole object has been consumed, and
                // locationInput is checked before rawDisplay, so the error names the first missing
                // one in that order.
                if (locationInput != null) {
                    if (rawDisplay != null) {

                        return new LocationInputWrapper(locationInput, rawDisplay, positionOnMap);
                    } else {
                        throw Util.missingProperty("rawDisplay", "rawDisplay", reader);
                    }
                } else {
                    throw Util.missingProperty("locationInput", "locationInput", reader);
                }
            }
            Constructor<LocationInputWrapper> locationInputWrapperConstructor = this.constructorRef;
            if (locationInputWrapperConstructor == null) {
                // The signature is (Input, String, LatLng, int, marker class), and the lookup runs
                // only on the first read that lacks positionOnMap.
                locationInputWrapperConstructor = LocationInputWrapper.class.getDeclaredConstructor(SearchCriteria.Location.Input.class, String.class, LatLng.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = locationInputWrapperConstructor;
                Intrinsics.checkNotNullExpressionValue(locationInputWrapperConstructor, "LocationInputWrapper::cl…his.constructorRef = it }");
            }
            // Example: {"locationInput": ..., "rawDisplay": "x"} with no positionOnMap leaves the
            // mask at -1, so this array becomes [input, "x", null, -1, null] and the constructor
            // receives the mask unchanged.
            Object[] instanceFinal = new Object[5];

            if (locationInput != null) {
                instanceFinal[0] = locationInput;
                if (rawDisplay != null) {
                    instanceFinal[1] = rawDisplay;
                    instanceFinal[2] = positionOnMap;
                    instanceFinal[3] = maskFillingFlag;
                    instanceFinal[4] = null;
                    Object newInstance = locationInputWrapperConstructor.newInstance(instanceFinal);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                    return (LocationInputWrapper) newInstance;
                } else {
                    throw Util.missingProperty("rawDisplay", "rawDisplay", reader);
                }
            } else {
                throw Util.missingProperty("locationInput", "locationInput", reader);
            }
        } catch (Throwable thrown) {
            // fromJson declares only IOException, so the reflection exceptions from
            // getDeclaredConstructor and newInstance, along with everything else thrown above,
            // pass through sneakyThrow unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LocationInputWrapper)";
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
