/*
 * Converts NoLocationNoQuarter to and from a JSON object with the keys num and ids. num must be
 * present and non-null, while ids may be absent or null. When ids is read, the two-argument
 * constructor is called directly. When ids is absent, a reflective constructor that also takes a
 * bit mask and Moshi's default-constructor marker is looked up once, cached and invoked. Writing
 * emits both keys for any non-null value.
 */
package pl.zalvelor.model.searchMap;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NoLocationNoQuarterJsonAdapter extends JsonAdapter<NoLocationNoQuarter> {
    public final JsonReader.Options options = JsonReader.Options.of("num", "ids");
    public final JsonAdapter<Integer> intAdapter;
    /**
     * This adapter's result gets no null check, so a JSON null for ids passes straight through to
     * the object.
     */
    public final JsonAdapter<List<Integer>> nullableListOfIntAdapter;
    /**
     * Holds the mask-taking constructor after its first lookup; volatile makes the cached
     * reference visible across threads, and a race only repeats the lookup.
     */
    public volatile Constructor<NoLocationNoQuarter> constructorRef;

    public NoLocationNoQuarterJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "num");
        this.nullableListOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), annotations, "ids");
    }

    public String toString() {
        return "GeneratedJsonAdapter(NoLocationNoQuarter)";
    }

    @Override
    public NoLocationNoQuarter fromJson(JsonReader reader) throws IOException {
        // Checked reflection exceptions are rethrown unchanged without being declared.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer num = null;
            // Bit mask of parameters not yet read, with all bits set at the start; bit 1 (value 2)
            // stands for ids.
            int i = -1;
            List<Integer> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            list = this.nullableListOfIntAdapter.fromJson(reader);
                            // Clearing bit 1 marks ids as supplied, since -1 & -3 = -3, and this
                            // happens even when the value read was null.
                            i &= -3;
                        }
                    } else if ((num = this.intAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("num", "num", reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // A mask of -3 means ids was supplied, so the plain constructor is used and reflection
            // is skipped.
            if (i == -3) {
                if (num != null) {
                    return new NoLocationNoQuarter(num.intValue(), list);
                }
                throw Util.missingProperty("num", "num", reader);
            }
            Constructor<NoLocationNoQuarter> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is num, ids, the mask and the marker type, matching the
                // four-element args array below.
                constructor = NoLocationNoQuarter.class.getDeclaredConstructor(Integer.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "NoLocationNoQuarter::cla…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            if (num != null) {
                args[0] = Integer.valueOf(num.intValue());
                args[1] = list;
                // The mask, still -1 on this path, goes in as the third argument, and args[3]
                // fills the marker parameter with null.
                args[2] = Integer.valueOf(i);
                args[3] = null;
                NoLocationNoQuarter newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return newInstance;
            }
            throw Util.missingProperty("num", "num", reader);
        } catch (Throwable thrown) {
            // Everything is caught here, including the missingProperty and unexpectedNull errors,
            // and the same object is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, NoLocationNoQuarter noLocationNoQuarter) throws IOException {
        NoLocationNoQuarter noLocationNoQuarter2 = noLocationNoQuarter;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (noLocationNoQuarter2 != null) {
            writer.beginObject();
            writer.name("num");
            this.intAdapter.toJson(writer, Integer.valueOf(noLocationNoQuarter2.getNum()));
            writer.name("ids");
            this.nullableListOfIntAdapter.toJson(writer, noLocationNoQuarter2.getIds());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The cast to T is erased at runtime, so the original exception reaches callers as its own
     * type without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
