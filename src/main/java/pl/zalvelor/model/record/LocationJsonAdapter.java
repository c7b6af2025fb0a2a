/*
 * Converts Location to and from a JSON object with a required description list and an optional
 * map. Each Description and the Map are handled by the adapters Moshi holds for those types,
 * obtained once in the constructor. Reading skips unknown keys and accepts map as absent or null.
 * It builds the Location only after the object closes with a description list in hand. Writing
 * always emits both keys in order.
 */
package pl.zalvelor.model.record;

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

public final class LocationJsonAdapter extends JsonAdapter<Location> {
    public final JsonAdapter<List<Location.Description>> descriptionListAdapter;
    public final JsonAdapter<Location.Map> mapAdapter;
    public final JsonReader.Options options;

    public LocationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indexes of these names, 0 for description and 1 for map, are the values selectName
        // returns below.
        JsonReader.Options of = JsonReader.Options.of("description", "map");
        this.options = of;
        JsonAdapter<List<Location.Description>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Location.Description.class), EmptySet.INSTANCE, "description");
        this.descriptionListAdapter = adapter;
        JsonAdapter<Location.Map> adapter2 = moshi.adapter(Location.Map.class, EmptySet.INSTANCE, "map");
        this.mapAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Location fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List<Location.Description> list = null;
        Location.Map map = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                list = this.descriptionListAdapter.fromJson(jsonReader);
                // An explicit null for description is rejected at once; an absent key is reported
                // after the loop.
                if (list == null) {
                    throw Util.unexpectedNull("description", "description", jsonReader);
                }
            } else if (selectName == 1) {
                // There is no null check because map is optional, so both {"map": null} and a
                // missing key leave it null.
                map = this.mapAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // A body such as {"description": []} is valid and yields an empty list with no map.
        if (list != null) {
            return new Location(list, map);
        }
        throw Util.missingProperty("description", "description", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Location location) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null input throws unless a nullSafe wrapper is used.
        if (location != null) {
            jsonWriter.beginObject();
            jsonWriter.name("description");
            this.descriptionListAdapter.toJson(jsonWriter, location.description);
            jsonWriter.name("map");
            this.mapAdapter.toJson(jsonWriter, location.map);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("Location");
        sb.append(')');
        return sb.toString();
    }
}
