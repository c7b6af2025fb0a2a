/*
 * Converts SearchCriteria.Location.NoPolygon to and from a JSON object with "polygon" and
 * "viewport". Polygon is a list of Double arrays and viewport is a list of Double lists. It uses
 * the same bit mask scheme as the other location adapters. Neither key is required, neither
 * rejects null, and the defaults constructor handles any payload that lacks one of them.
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

public final class SearchCriteria_Location_NoPolygonJsonAdapter extends JsonAdapter {
    /**
     * Stays null until a read meets a payload without one of the two keys. After that the lookup
     * is never repeated.
     */
    public volatile Constructor<SearchCriteria.Location.NoPolygon> constructorRef;
    public final JsonAdapter<List<Double[]>> polygonAdapter;
    public final JsonAdapter<List<List<Double>>> viewportAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("polygon", "viewport");
    
    public SearchCriteria_Location_NoPolygonJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The element type is built as a generic array of Double, so each polygon entry is read as
        // a JSON array into a Double[] and not into a List.
        this.polygonAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Util.GenericArrayTypeImpl(Double.class)), SetsKt.emptySet(), "polygon");
        // Each viewport entry is a nested List<Double>, unlike the array form used for polygon.
        this.viewportAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, Double.class)), SetsKt.emptySet(), "viewport");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // bits still set mark constructor parameters left at their default values
            int mask = -1;
            List<Double[]> polygon = null;
            List<List<Double>> viewport = null;
            while (jsonReader.hasNext()) {
                final int index = jsonReader.selectName(this.options);
                // Unrecognised names are skipped with their values, so only the two known keys can
                // change the mask.
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    viewport = this.viewportAdapter.fromJson(jsonReader);
                    // Viewport is bit 1. A JSON null clears the bit and is passed on as null.
                    mask &= 0xFFFFFFFD;
                }
                else {
                    polygon = this.polygonAdapter.fromJson(jsonReader);
                    // Polygon is bit 0. A repeated key replaces the earlier list.
                    mask &= 0xFFFFFFFE;
                }
            }
            jsonReader.endObject();
            SearchCriteria.Location.NoPolygon noPolygon;
            // -4 means bits 0 and 1 are both cleared. If only "viewport" is present, the mask is
            // -1 & 0xFFFFFFFD = -3, so polygon is left to the constructor default via reflection.
            if (mask == -4) {
                noPolygon = new SearchCriteria.Location.NoPolygon(polygon, viewport);
            }
            else {
                Constructor<SearchCriteria.Location.NoPolygon> constructorRef;
                if ((constructorRef = this.constructorRef) == null) {
                    // The signature has two List parameters, then the int mask, then the marker
                    // type. It must agree with the argument list of newInstance below.
                    constructorRef = SearchCriteria.Location.NoPolygon.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                    Intrinsics.checkNotNullExpressionValue(constructorRef, "SearchCriteria.Location.\u2026his.constructorRef = it }");
                }
                // The null last argument fills the marker slot.
                final Object instance = constructorRef.newInstance(polygon, viewport, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                noPolygon = (SearchCriteria.Location.NoPolygon)instance;
            }
            return noPolygon;
        }
        catch (Throwable thrown) {
            // Checked reflection exceptions leave fromJson unwrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final SearchCriteria.Location.NoPolygon noPolygon = (SearchCriteria.Location.NoPolygon)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Both keys are written every time. Null lists are passed to the delegates as they are.
        if (noPolygon != null) {
            jsonWriter.beginObject();
            jsonWriter.name("polygon");
            this.polygonAdapter.toJson(jsonWriter, noPolygon.getPolygon());
            jsonWriter.name("viewport");
            this.viewportAdapter.toJson(jsonWriter, noPolygon.getViewport());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchCriteria.Location.NoPolygon)";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
