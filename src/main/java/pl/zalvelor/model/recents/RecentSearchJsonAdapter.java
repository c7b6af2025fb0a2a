/*
 * Converts RecentSearch to and from a JSON object with the keys criteria, name, category, details,
 * photos and polygon. Each value goes to an adapter obtained from the Moshi instance once, in the
 * constructor. Reading collects fields into locals in any key order and skips unknown keys. It
 * builds the object only after the closing brace, once every required field has been seen. Five
 * fields must be present and non-null, and polygon alone may be absent or null. Writing emits all
 * six keys in a fixed order and never writes the derived description, which the constructor
 * rebuilds on read.
 */
package pl.zalvelor.model.recents;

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

import pl.zalvelor.model.SearchCriteria;

public final class RecentSearchJsonAdapter extends JsonAdapter<RecentSearch> {
    public final JsonAdapter<SearchCriteria> criteriaAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<List<Double[]>> polygonAdapter;

    public RecentSearchJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indexes that selectName returns and the switch below
        // matches: 0 is criteria and 5 is polygon.
        JsonReader.Options of = JsonReader.Options.of("criteria", "name", "category", "details", "photos", "polygon");
        this.options = of;
        JsonAdapter<SearchCriteria> adapter = moshi.adapter(SearchCriteria.class, EmptySet.INSTANCE, "criteria");
        this.criteriaAdapter = adapter;
        // One String adapter serves both name and category, and one list adapter serves both
        // details and photos, because each pair shares a type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "details");
        // The element type is an array of Double, so the expected JSON shape is a list of number
        // arrays such as [[1.5, 2.0], [3.0, 4.5]].
        this.polygonAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Util.GenericArrayTypeImpl(Double.class)), EmptySet.INSTANCE, "polygon");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final RecentSearch fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        SearchCriteria searchCriteria = null;
        String name = null;
        String category = null;
        List<String> details = null;
        List<String> photos = null;
        List<Double[]> polygon = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value, nested or not, are both consumed to keep the reader aligned.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                case 0:
                    searchCriteria = this.criteriaAdapter.fromJson(jsonReader);
                    if (searchCriteria == null) {
                        // An explicit JSON null for a required key fails here with the offending
                        // path. This is distinct from an absent key, which is caught after the
                        // loop.
                        throw Util.unexpectedNull("criteria", "criteria", jsonReader);
                    }
                    continue;
                case 1:
                    name = this.stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                    continue;
                case 2:
                    category = this.stringAdapter.fromJson(jsonReader);
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", jsonReader);
                    }
                    continue;
                case 3:
                    details = this.listOfStringAdapter.fromJson(jsonReader);
                    if (details == null) {
                        throw Util.unexpectedNull("details", "details", jsonReader);
                    }
                    continue;
                case 4:
                    photos = this.listOfStringAdapter.fromJson(jsonReader);
                    if (photos == null) {
                        throw Util.unexpectedNull("photos", "photos", jsonReader);
                    }
                    continue;
                case 5:
                    // polygon is optional and may be null
                    polygon = this.polygonAdapter.fromJson(jsonReader);
                    continue;
                default:
                    continue;
            }
        }
        jsonReader.endObject();
        // A required key that never appeared leaves its local null. Each check throws for the
        // first missing field in declaration order, so an object lacking both name and photos
        // reports name.
        if (searchCriteria == null) {
            throw Util.missingProperty("criteria", "criteria", jsonReader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (category == null) {
            throw Util.missingProperty("category", "category", jsonReader);
        }
        if (details == null) {
            throw Util.missingProperty("details", "details", jsonReader);
        }
        if (photos == null) {
            throw Util.missingProperty("photos", "photos", jsonReader);
        }
        return new RecentSearch(searchCriteria, name, category, details, photos, polygon);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, RecentSearch recentSearch) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null input cannot be written as an object; callers that need to emit null must use a
        // nullSafe wrapper, as the exception text says.
        if (recentSearch != null) {
            jsonWriter.beginObject();
            jsonWriter.name("criteria");
            this.criteriaAdapter.toJson(jsonWriter, recentSearch.criteria);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, recentSearch.name);
            jsonWriter.name("category");
            this.stringAdapter.toJson(jsonWriter, recentSearch.category);
            jsonWriter.name("details");
            this.listOfStringAdapter.toJson(jsonWriter, recentSearch.details);
            jsonWriter.name("photos");
            this.listOfStringAdapter.toJson(jsonWriter, recentSearch.photos);
            jsonWriter.name("polygon");
            this.polygonAdapter.toJson(jsonWriter, recentSearch.polygon);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("RecentSearch");
        sb.append(')');
        return sb.toString();
    }
}
