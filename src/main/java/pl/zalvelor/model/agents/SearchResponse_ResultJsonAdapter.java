/*
 * Converts SearchResponse.Result, three integer counters named total, pages and page, to and from
 * a JSON object, using one Moshi int adapter for all three. Each key is optional but must not be
 * JSON null, and reading clears one mask bit per key seen. When all three were read, the public
 * constructor gets the values. Otherwise a reflectively found constructor, looked up once and
 * cached in constructorRef, gets the mask so that absent counters take their declared defaults.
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

public final class SearchResponse_ResultJsonAdapter extends JsonAdapter<SearchResponse.Result> {
    public final JsonReader.Options options =
            JsonReader.Options.of("total", "pages", "page");

    /**
     * This one adapter serves all three fields. It is fetched under the name "total" but also
     * reads and writes pages and page.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Filled on the first read that lacks any counter, then reused. Concurrent first reads may
     * each store an equivalent Constructor.
     */
    public volatile Constructor<SearchResponse.Result> constructorRef;

    public SearchResponse_ResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // int.class asks for Moshi's primitive int adapter, and its values still come back boxed
        // as Integer.
        this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "total");
    }

    @Override
    public SearchResponse.Result fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();

            // Zero is only a placeholder for absent keys, because the mask, not this value,
            // decides whether a default applies.
            Integer total = 0;
            Integer pages = 0;
            Integer page = 0;

            // Bits 0, 1 and 2 (values 1, 2 and 4) stand for total, pages and page, and a set bit
            // means that key was not read.
            int mask0 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        total = intAdapter.fromJson(reader);
                        // A JSON null fails at once even though the key itself is optional; the
                        // same rule holds for pages and page.
                        if (total == null) {
                            throw Util.unexpectedNull("total", "total", reader);
                        }
                        mask0 = mask0 & (~1);
                        continue;
                    case 1:
                        pages = intAdapter.fromJson(reader);
                        if (pages == null) {
                            throw Util.unexpectedNull("pages", "pages", reader);
                        }
                        mask0 = mask0 & (~2);
                        continue;
                    case 2:
                        page = intAdapter.fromJson(reader);
                        if (page == null) {
                            throw Util.unexpectedNull("page", "page", reader);
                        }
                        mask0 = mask0 & (~4);
                        continue;
                }
            }
            reader.endObject();

            // -1 & ~1 & ~2 & ~4 = -8, so this branch runs only when all three keys were present.
            // Example: with only total and page, -1 & ~1 & ~4 = -6 leaves bit 1 set, so pages
            // takes its default.
            if (mask0 == -8) {
                return new SearchResponse.Result(
                        total.intValue(),
                        pages.intValue(),
                        page.intValue());
            } else {
                Constructor<SearchResponse.Result> constructor = this.constructorRef;
                if (constructor == null) {
                    // There are four int parameters, the three counters then the mask, followed by
                    // the marker type, as in the synthetic defaults constructor Kotlin generates.
                    constructor = SearchResponse.Result.class.getDeclaredConstructor(
                            int.class,
                            int.class,
                            int.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "SearchResponse.Result::c…his.constructorRef = it }");
                }
                // Reflection unboxes the Integer values into the int parameters. The zero
                // placeholders for absent keys are replaced by defaults according to mask0.
                Object result = constructor.newInstance(total, pages, page, mask0, /* DefaultConstructorMarker */ null);
                Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
                return (SearchResponse.Result) result;
            }
        } catch (Throwable thrown) {
            // Reflection and IO exceptions propagate unwrapped through the generic rethrow helper.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SearchResponse.Result value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value cannot be written as an object, so callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("total");
        // Each counter is boxed for the shared adapter and written in the fixed order total,
        // pages, page.
        intAdapter.toJson(writer, Integer.valueOf(value.getTotal()));
        writer.name("pages");
        intAdapter.toJson(writer, Integer.valueOf(value.getPages()));
        writer.name("page");
        intAdapter.toJson(writer, Integer.valueOf(value.getPage()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResponse.Result)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // without a throws clause.
        throw (T) thrown;
    }
}
