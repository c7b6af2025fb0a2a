/*
 * Converts SearchCriteria.Location.Input to and from a JSON object with five keys: "query", an
 * integer "radius", and three integer lists, "idCity", "idQuarter" and "idStreet". One list
 * adapter serves all three list keys. Reading clears one mask bit per key that appears. Only a
 * payload that has all five keys goes to the plain constructor. Any other payload goes to a
 * reflected defaults constructor, which is cached in constructorRef. No key is required, and none
 * of them rejects null.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCriteria_Location_InputJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily by the first read that lacks a key. The field is volatile so that the cached
     * constructor is visible to other threads.
     */
    public volatile Constructor<SearchCriteria.Location.Input> constructorRef;
    public final JsonAdapter<List<Integer>> intListAdapter;
    public final JsonAdapter<String> queryAdapter;
    public final JsonAdapter<Integer> radiusAdapter;
    /**
     * The order fixes both the switch cases and the mask bits in fromJson: query is index 0 and
     * bit 0, and so on up to radius, index 4 and bit 4.
     */
    public final JsonReader.Options options = JsonReader.Options.of("query", "idCity", "idQuarter", "idStreet", "radius");
    
    public SearchCriteria_Location_InputJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.queryAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "query");
        // A single List<Integer> adapter is shared by idCity, idQuarter and idStreet. The "idCity"
        // name passed here is only the label used for that shared delegate.
        this.intListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), SetsKt.emptySet(), "idCity");
        this.radiusAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "radius");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // bits still set mark constructor parameters left at their default values
            int mask = -1;
            String query = null;
            List<Integer> idCity = null;
            List<Integer> idQuarter = null;
            List<Integer> idStreet = null;
            Integer radius = null;
            while (jsonReader.hasNext()) {
                final int index = jsonReader.selectName(this.options);
                // Keys outside options are dropped together with their values, so they never touch
                // the mask.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                // Each case clears the bit whose number equals the case index. A repeated key
                // overwrites the earlier value and clears the same bit again, which has no further
                // effect.
                switch (index) {
                    case 4: {
                        // Radius is a boxed Integer, so a JSON null is kept as null instead of
                        // failing.
                        radius = this.radiusAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFEF;
                        break;
                    }
                    case 3: {
                        idStreet = this.intListAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFF7;
                        break;
                    }
                    case 2: {
                        idQuarter = this.intListAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFFB;
                        break;
                    }
                    case 1: {
                        idCity = this.intListAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFFD;
                        break;
                    }
                    case 0: {
                        query = this.queryAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFFE;
                        break;
                    }
                }
            }
            jsonReader.endObject();
            SearchCriteria.Location.Input input;
            // -32 is the mask with bits 0 to 4 all cleared. For example, a payload with only
            // "query" and "radius" gives -1 & 0xFFFFFFFE & 0xFFFFFFEF = -18. That leaves bits 1, 2
            // and 3 set, so the three lists take their constructor defaults through the reflected
            // path.
            if (mask == -32) {
                input = new SearchCriteria.Location.Input(query, idCity, idQuarter, idStreet, radius);
            }
            else {
                Constructor<SearchCriteria.Location.Input> constructorRef;
                if ((constructorRef = this.constructorRef) == null) {
                    // Declares the signature of the five fields followed by the int mask and the
                    // marker type. The reflected call must match it argument for argument.
                    constructorRef = SearchCriteria.Location.Input.class.getDeclaredConstructor(String.class, List.class, List.class, List.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                    Intrinsics.checkNotNullExpressionValue(constructorRef, "SearchCriteria.Location.\u2026his.constructorRef = it }");
                }
                // Values for absent keys are still null here. The mask tells the constructor to
                // replace them with defaults instead of using these nulls.
                final Object instance = constructorRef.newInstance(query, idCity, idQuarter, idStreet, radius, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                input = (SearchCriteria.Location.Input)instance;
            }
            return input;
        }
        catch (Throwable thrown) {
            // Exceptions from the reader, the delegates or reflection are rethrown as they are,
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final SearchCriteria.Location.Input input = (SearchCriteria.Location.Input)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Every key is written on each call, null values included, in the fixed order of options,
        // whatever order the input had.
        if (input != null) {
            jsonWriter.beginObject();
            jsonWriter.name("query");
            this.queryAdapter.toJson(jsonWriter, input.getQuery());
            jsonWriter.name("idCity");
            this.intListAdapter.toJson(jsonWriter, input.getIdCity());
            jsonWriter.name("idQuarter");
            this.intListAdapter.toJson(jsonWriter, input.getIdQuarter());
            jsonWriter.name("idStreet");
            this.intListAdapter.toJson(jsonWriter, input.getIdStreet());
            jsonWriter.name("radius");
            this.radiusAdapter.toJson(jsonWriter, input.getRadius());
            jsonWriter.endObject();
            return;
        }
        // Writing a null Input itself is refused. Only the fields inside it may be null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchCriteria.Location.Input)";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
