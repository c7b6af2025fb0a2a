/*
 * Converts SearchRequest.Criteria to and from a JSON object with the keys "location" and
 * "idSpecialisation", and hands each field to a delegate adapter obtained from Moshi. Reading
 * accepts keys in any order and skips unknown ones. "location" must be present and non-null, while
 * "idSpecialisation" may be absent or null. A bitmask records whether idSpecialisation appeared:
 * if it did, the public constructor is called directly; if not, a reflectively found constructor
 * gets the mask so the omitted field takes its default. That constructor is looked up once and
 * cached in constructorRef.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class SearchRequest_CriteriaJsonAdapter extends JsonAdapter<SearchRequest.Criteria> {
    /**
     * Position in this list sets the index selectName returns: 0 for "location" and 1 for
     * "idSpecialisation", matching the cases in fromJson.
     */
    public final JsonReader.Options options =
            JsonReader.Options.of("location", "idSpecialisation");

    public final JsonAdapter<SearchRequest.Criteria.Location> locationAdapter;
    public final JsonAdapter<Integer> idSpecialisationAdapter;

    /**
     * Filled on the first read that lacks idSpecialisation. It is volatile so other threads see
     * the stored Constructor, and concurrent first reads may each look it up and store an
     * equivalent one.
     */
    public volatile Constructor<SearchRequest.Criteria> constructorRef;

    public SearchRequest_CriteriaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty annotation set asks Moshi for the plain adapter of each type, and the last
        // argument names the field the adapter serves.
        this.locationAdapter = moshi.adapter(SearchRequest.Criteria.Location.class, emptySet, "location");
        this.idSpecialisationAdapter = moshi.adapter(Integer.class, emptySet, "idSpecialisation");
    }

    @Override
    public SearchRequest.Criteria fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();

            SearchRequest.Criteria.Location location = null;
            Integer idSpecialisation = null;

            // All bits start set, and bit 1 (value 2) is cleared once idSpecialisation is read. So
            // -1 means the key was absent and -3 means it was present, even with an explicit null.
            int mask0 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // A JSON null here fails at once with unexpectedNull, whereas an absent
                        // key is reported as missingProperty only after the object ends.
                        location = locationAdapter.fromJson(reader);
                        if (location == null) {
                            throw Util.unexpectedNull("location", "location", reader);
                        }
                        continue;
                    case 1:
                        idSpecialisation = idSpecialisationAdapter.fromJson(reader);
                        // There is no null check here, so an explicit JSON null is accepted and
                        // still counts as supplied.
                        mask0 = mask0 & (~2);
                        continue;
                }
            }
            reader.endObject();

            // -1 & ~2 = -3, so this branch runs exactly when idSpecialisation was present.
            if (mask0 == -3) {
                if (location == null) {
                    throw Util.missingProperty("location", "location", reader);
                }
                return new SearchRequest.Criteria(location, idSpecialisation);
            } else {
                Constructor<SearchRequest.Criteria> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list is the two fields, the int mask, then the marker type,
                    // matching the synthetic defaults constructor Kotlin generates. Any mismatch
                    // raises NoSuchMethodException.
                    constructor = SearchRequest.Criteria.class.getDeclaredConstructor(
                            SearchRequest.Criteria.Location.class,
                            Integer.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "SearchRequest.Criteria::…his.constructorRef = it }");
                }
                if (location == null) {
                    throw Util.missingProperty("location", "location", reader);
                }
                // With mask0 = -1 bit 1 is set, so the constructor supplies idSpecialisation's
                // default in place of the null passed here.
                Object[] arguments = { location, idSpecialisation, mask0, /* DefaultConstructorMarker */ null };
                SearchRequest.Criteria result = constructor.newInstance(arguments);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
                return result;
            }
        } catch (Throwable thrown) {
            // IOExceptions and reflection failures such as NoSuchMethodException or
            // InvocationTargetException propagate unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SearchRequest.Criteria value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value cannot be written as an object, so callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("location");
        locationAdapter.toJson(writer, value.getLocation());
        writer.name("idSpecialisation");
        // Both keys are written in this fixed order on every call.
        idSpecialisationAdapter.toJson(writer, value.getIdSpecialisation());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchRequest.Criteria)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
        // Throwable without a throws clause for checked types.
        throw (T) thrown;
    }
}
