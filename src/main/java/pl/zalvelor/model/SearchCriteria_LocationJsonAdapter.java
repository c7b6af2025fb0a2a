/*
 * Converts SearchCriteria.Location to and from a JSON object with the keys "type", "map" and
 * "input". Each key is handed to its own delegate adapter, which the Moshi instance supplies when
 * this adapter is built. When it reads, fromJson records in an int mask which optional keys were
 * present. If both "map" and "input" were present it calls the three-argument constructor. If
 * either was absent it calls a reflected constructor that also takes the mask, and caches that
 * constructor in constructorRef. toJson always writes all three keys.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCriteria_LocationJsonAdapter extends JsonAdapter {
    /**
     * Cached on the first read that lacks an optional key and reused afterwards. It is volatile so
     * other threads see the stored reference; two first calls that run at once may each do the
     * lookup and store an equal result.
     */
    public volatile Constructor<SearchCriteria.Location> constructorRef;
    public final JsonAdapter<SearchCriteria.Location.Input> inputAdapter;
    public final JsonAdapter<SearchCriteria.Location.NoPolygon> mapAdapter;
    public final JsonAdapter<SearchCriteria.Location.LocationType> typeAdapter;
    /**
     * The position of a name in this list is the index that selectName returns in fromJson: 0 for
     * type, 1 for map, 2 for input.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "map", "input");
    
    public SearchCriteria_LocationJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The delegates are resolved once, here, so fromJson and toJson never ask the Moshi
        // instance for an adapter per call.
        this.typeAdapter = moshi.adapter(SearchCriteria.Location.LocationType.class, SetsKt.emptySet(), "type");
        this.mapAdapter = moshi.adapter(SearchCriteria.Location.NoPolygon.class, SetsKt.emptySet(), "map");
        this.inputAdapter = moshi.adapter(SearchCriteria.Location.Input.class, SetsKt.emptySet(), "input");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // bits still set mark constructor parameters left at their default values
            int mask = -1;
            SearchCriteria.Location.LocationType locationType = null;
            SearchCriteria.Location.NoPolygon noPolygon = null;
            SearchCriteria.Location.Input input = null;
            while (jsonReader.hasNext()) {
                final int index = jsonReader.selectName(this.options);
                // Names not in options, -1, are skipped together with their whole value, so extra
                // keys in the payload are ignored.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        input = this.inputAdapter.fromJson(jsonReader);
                        // Clears bit 2, the input parameter. A JSON null still clears it and is
                        // passed on as null, because this branch does no null check.
                        mask &= 0xFFFFFFFB;
                    }
                    else {
                        noPolygon = this.mapAdapter.fromJson(jsonReader);
                        // Clears bit 1, the map parameter. A null value is accepted here just as
                        // for input. If the key appears twice, the later value wins.
                        mask &= 0xFFFFFFFD;
                    }
                }
                else {
                    // Type has no default, so no mask bit is cleared. An explicit null is rejected
                    // at once, while an absent key is caught only after endObject.
                    locationType = this.typeAdapter.fromJson(jsonReader);
                    if (locationType == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            SearchCriteria.Location location;
            // -7 is the mask with bits 1 and 2 cleared, meaning both optional keys were seen. For
            // example, with only "type" and "map" the mask is -1 & 0xFFFFFFFD = -3, so the else
            // branch runs and input takes its constructor default.
            if (mask == -7) {
                if (locationType == null) {
                    throw Util.missingProperty("type", "type", jsonReader);
                }
                location = new SearchCriteria.Location(locationType, noPolygon, input);
            }
            else {
                Constructor<SearchCriteria.Location> constructorRef;
                if ((constructorRef = this.constructorRef) == null) {
                    // Looks up the constructor that takes the three fields, an int mask and a
                    // marker parameter. The lookup comes before the type check, so a payload with
                    // no type can still trigger it.
                    constructorRef = SearchCriteria.Location.class.getDeclaredConstructor(SearchCriteria.Location.LocationType.class, SearchCriteria.Location.NoPolygon.class, SearchCriteria.Location.Input.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                    Intrinsics.checkNotNullExpressionValue(constructorRef, "SearchCriteria.Location:\u2026his.constructorRef = it }");
                }
                if (locationType == null) {
                    throw Util.missingProperty("type", "type", jsonReader);
                }
                // Passes the mask so that the constructor substitutes defaults for the parameters
                // whose bits are still set. The trailing null fills the marker slot.
                final Object instance = constructorRef.newInstance(locationType, noPolygon, input, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                location = (SearchCriteria.Location)instance;
            }
            return location;
        }
        catch (Throwable thrown) {
            // Rethrows reflection failures and other exceptions unchanged, without wrapping and
            // without declaring them.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final SearchCriteria.Location location = (SearchCriteria.Location)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused rather than written as JSON null. Callers must wrap the adapter
        // with nullSafe() to write one.
        if (location != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, location.getType());
            jsonWriter.name("map");
            // The polygon getter is written under the "map" key, the same key that fromJson reads
            // into the NoPolygon constructor argument.
            this.mapAdapter.toJson(jsonWriter, location.getPolygon());
            jsonWriter.name("input");
            this.inputAdapter.toJson(jsonWriter, location.getInput());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchCriteria.Location)";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
