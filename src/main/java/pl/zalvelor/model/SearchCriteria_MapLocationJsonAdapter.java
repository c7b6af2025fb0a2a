/*
 * Converts SearchCriteria.MapLocation to and from a JSON object whose only field is "map". That
 * field is parsed by the NoPolygon adapter obtained from Moshi. Unlike the Location adapters it
 * has no optional parameters, so it builds the object directly and needs neither a mask nor a
 * reflected constructor.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCriteria_MapLocationJsonAdapter extends JsonAdapter {
    public final JsonAdapter<SearchCriteria.Location.NoPolygon> mapAdapter;
    /**
     * Holds one name, so selectName returns 0 for "map" and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("map");
    
    public SearchCriteria_MapLocationJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.mapAdapter = moshi.adapter(SearchCriteria.Location.NoPolygon.class, SetsKt.emptySet(), "map");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        SearchCriteria.Location.NoPolygon noPolygon = null;
        while (jsonReader.hasNext()) {
            final int index = jsonReader.selectName(this.options);
            // Any other key is skipped together with its value.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
                continue;
            }
            if (index != 0) {
                continue;
            }
            noPolygon = this.mapAdapter.fromJson(jsonReader);
            // An explicit null for "map" fails at once, during the loop.
            if (noPolygon == null) {
                throw Util.unexpectedNull("map", "map", jsonReader);
            }
        }
        jsonReader.endObject();
        // Catches a payload without the "map" key. Because of the check inside the loop, a null
        // can reach this point only when the key never appeared.
        if (noPolygon == null) {
            throw Util.missingProperty("map", "map", jsonReader);
        }
        return new SearchCriteria.MapLocation(noPolygon);
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final SearchCriteria.MapLocation mapLocation = (SearchCriteria.MapLocation)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (mapLocation != null) {
            jsonWriter.beginObject();
            jsonWriter.name("map");
            // Reads the value through getMap and writes it with the same delegate that fromJson
            // uses, so the written output parses back under the "map" key.
            this.mapAdapter.toJson(jsonWriter, mapLocation.getMap());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchCriteria.MapLocation)";
    }
}
