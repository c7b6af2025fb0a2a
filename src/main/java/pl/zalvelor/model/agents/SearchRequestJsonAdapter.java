/*
 * Reads and writes SearchRequest as a JSON object with criteria and page. criteria is required
 * when reading. page may be absent, in which case the record's default page is applied through a
 * reflective constructor chosen by a bit mask; that constructor is looked up lazily and cached.
 * Writing emits both properties in order and refuses a null request. Unknown keys are skipped when
 * reading.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRequestJsonAdapter extends JsonAdapter {
    /**
     * Shared by all reads that omit page. It is volatile so one thread's lookup is visible to
     * others.
     */
    public volatile Constructor<SearchRequest> constructor;
    public final JsonReader.Options options = JsonReader.Options.of("criteria", "page");
    public final JsonAdapter<SearchRequest.Criteria> criteriaAdapter;
    public final JsonAdapter<Integer> pageAdapter;

    public SearchRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.criteriaAdapter = moshi.adapter(SearchRequest.Criteria.class, EmptySet.INSTANCE, "criteria");
        // Integer.TYPE requests the primitive int adapter, which matches the int page parameter.
        this.pageAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "page");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        SearchRequest searchRequest = (SearchRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request throws rather than being written as JSON null.
        if (searchRequest != null) {
            writer.beginObject();
            writer.name("criteria");
            this.criteriaAdapter.toJson(writer, searchRequest.getCriteria());
            writer.name("page");
            this.pageAdapter.toJson(writer, searchRequest.getPage());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchRequest)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder for page. When the key never appears, it goes to the reflective
            // constructor as 0 and is replaced by the default.
            Integer num = 0;
            reader.beginObject();
            int mask = -1;
            SearchRequest.Criteria criteria = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    criteria = this.criteriaAdapter.fromJson(reader);
                    if (criteria == null) {
                        JsonDataException exception = Util.unexpectedNull("criteria", "criteria", reader);
                        throw exception;
                    }
                } else if (index == 1) {
                    // An explicit JSON null for page is rejected at once rather than treated as an
                    // absent key.
                    num = this.pageAdapter.fromJson(reader);
                    if (num == null) {
                        JsonDataException exception = Util.unexpectedNull("page", "page", reader);
                        throw exception;
                    }
                    // Clears bit 1 (value 2): -1 & -3 = -3, meaning page was supplied.
                    mask &= -3;
                }
            }
            reader.endObject();
            // -3 means page came from the JSON, so the plain constructor takes it directly.
            // criteria has no mask bit and is checked on both paths.
            if (mask == -3) {
                if (criteria != null) {
                    return new SearchRequest(criteria, num.intValue());
                }
                JsonDataException exception = Util.missingProperty("criteria", "criteria", reader);
                throw exception;
            }
            Constructor<SearchRequest> localConstructor = this.constructor;
            if (localConstructor == null) {
                Class<Integer> cls = Integer.TYPE;
                // Parameters are criteria, page, mask and marker; Integer.TYPE appears twice, once
                // for page and once for mask. JSON holding only criteria leaves mask at -1 with
                // bit 1 set, so the page argument 0 is swapped for the default.
                localConstructor = SearchRequest.class.getDeclaredConstructor(new Class[]{SearchRequest.Criteria.class, cls, cls, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "SearchRequest::class.jav…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            // A missing criteria is reported only after the constructor lookup, so even a failing
            // read leaves the constructor cached.
            if (criteria != null) {
                args[0] = criteria;
                args[1] = num;
                args[2] = mask;
                // Fills the marker parameter; it carries no value.
                args[3] = null;
                Object newInstance = localConstructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return (SearchRequest) newInstance;
            }
            JsonDataException exception = Util.missingProperty("criteria", "criteria", reader);
            throw exception;
        } catch (Throwable undeclared) {
            // Checked reflective exceptions leave unwrapped, alongside JsonDataException and
            // IOException.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
