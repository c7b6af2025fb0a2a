/*
 * Converts SearchRequest.Criteria.Location to and from a JSON object with the keys "query" and
 * "idCity", where "idCity" is a list of integers. Unknown keys are skipped and keys may come in
 * any order. Neither field is checked for null, so each accepts an absent key or an explicit JSON
 * null. A bitmask notes whether idCity was present: if so the public constructor is used,
 * otherwise a cached reflective constructor gets the mask so idCity can take its declared default.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class SearchRequest_Criteria_LocationJsonAdapter extends JsonAdapter<SearchRequest.Criteria.Location> {
    public final JsonReader.Options options =
            JsonReader.Options.of("query", "idCity");

    public final JsonAdapter<String> queryAdapter;
    public final JsonAdapter<List<Integer>> idCityAdapter;

    /**
     * Looked up only when a read lacks idCity, then reused. Concurrent first reads may each store
     * an equivalent Constructor.
     */
    public volatile Constructor<SearchRequest.Criteria.Location> constructorRef;

    public SearchRequest_Criteria_LocationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.queryAdapter = moshi.adapter(String.class, emptySet, "query");
        // Types.newParameterizedType builds List<Integer>, so Moshi returns a list adapter that
        // reads each element as an Integer instead of an adapter for the raw List type.
        this.idCityAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, Integer.class),
                emptySet,
                "idCity");
    }

    @Override
    public SearchRequest.Criteria.Location fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            String query = null;
            List<Integer> idCity = null;

            // Only bit 1 (value 2) is tracked, for idCity. Query has no bit, so a missing query is
            // simply passed on as null.
            int mask0 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // A missing key and an explicit null both leave query null.
                        query = queryAdapter.fromJson(reader);
                        continue;
                    case 1:
                        idCity = idCityAdapter.fromJson(reader);
                        // This bit is cleared even when idCity is an explicit JSON null, so that
                        // null replaces the default.
                        mask0 = mask0 & (~2);
                        continue;
                }
            }
            reader.endObject();

            // Example: {"query":"a","idCity":[1]} gives -1 & ~2 = -3 and takes this branch, while
            // {"query":"a"} leaves -1 and goes down the reflective path.
            if (mask0 == -3) {
                return new SearchRequest.Criteria.Location(query, idCity);
            } else {
                Constructor<SearchRequest.Criteria.Location> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature (String, List, int mask, marker) must match the synthetic
                    // constructor exactly. List.class is the erased form of List<Integer>.
                    constructor = SearchRequest.Criteria.Location.class.getDeclaredConstructor(
                            String.class,
                            List.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "SearchRequest.Criteria.L…his.constructorRef = it }");
                }
                // The null idCity is only a placeholder, because bit 1 of mask0 makes the
                // constructor use idCity's default instead.
                Object result = constructor.newInstance(query, idCity, mask0, /* DefaultConstructorMarker */ null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
                return (SearchRequest.Criteria.Location) result;
            }
        } catch (Throwable thrown) {
            // Reflection and IO exceptions propagate unwrapped through the generic rethrow helper.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SearchRequest.Criteria.Location value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value cannot be written as an object, so callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("query");
        queryAdapter.toJson(writer, value.getQuery());
        writer.name("idCity");
        // Both keys are written in this fixed order on every call.
        idCityAdapter.toJson(writer, value.getIdCity());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchRequest.Criteria.Location)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
