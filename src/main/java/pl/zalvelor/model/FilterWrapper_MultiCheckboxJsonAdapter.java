/*
 * Converts FilterWrapper.MultiCheckbox to and from JSON with a required filter object and an
 * optional isChecked boolean. When isChecked is present, the two-argument constructor is called
 * directly. When it is absent, a four-argument constructor found by reflection is called with a
 * bit mask telling it which arguments to default. That constructor is cached in a volatile field
 * reused by later reads.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.FilterWrapper.MultiCheckbox;
import pl.zalvelor.model.filter.FilterMultiCheckbox;

public final class FilterWrapper_MultiCheckboxJsonAdapter extends JsonAdapter<MultiCheckbox> {
    public final JsonAdapter<FilterMultiCheckbox> filterAdapter;
    public final JsonAdapter<Boolean> isCheckedAdapter;
    public final JsonReader.Options options;
    /**
     * Filled lazily on the first read that lacks isChecked. volatile makes the stored constructor
     * visible to other threads, and a race at worst looks it up more than once.
     */
    public volatile Constructor<MultiCheckbox> constructorRef;

    public FilterWrapper_MultiCheckboxJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("filter", "isChecked");
        Set annotations = EmptySet.INSTANCE;
        this.filterAdapter = moshi.adapter(FilterMultiCheckbox.class, annotations, "filter");
        this.isCheckedAdapter = moshi.adapter(Boolean.TYPE, annotations, "isChecked");
    }

    @Override
    public final void toJson(JsonWriter writer, MultiCheckbox value_) throws IOException {

        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("filter");
        this.filterAdapter.toJson(writer, value_.getFilter());
        writer.name("isChecked");
        this.isCheckedAdapter.toJson(writer, value_.isChecked());
        writer.endObject();
    }

    @Override
    public final MultiCheckbox fromJson(JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starting value only. When isChecked is absent this value is still passed, but the mask
        // tells the constructor to apply its own default.
        Boolean bool = Boolean.FALSE;
        reader.beginObject();
        FilterMultiCheckbox filterMultiCheckbox = null;
        // Bit mask of arguments the constructor should default; it starts with every bit set.
        int i = -1;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        if ((bool = this.isCheckedAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("isChecked", "isChecked", reader);
                        }
                        // Clears bit 1 (value 2), which stands for isChecked: -1 & -3 gives -3,
                        // marking isChecked as supplied. The filter bit is never cleared because
                        // filter has no default.
                        i &= -3;
                    }
                } else if ((filterMultiCheckbox = this.filterAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("filter", "filter", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // -3 means isChecked was read and no default is needed, so the direct constructor is used.
        // Any other value, here -1, means isChecked was absent.
        if (i == -3) {
            if (filterMultiCheckbox != null)
                return new MultiCheckbox(filterMultiCheckbox, bool.booleanValue());
            else
                throw Util.missingProperty("filter", "filter", reader);
        }
        try {
            // "isChecked" was absent, so the default-arguments constructor fills it in
            Constructor<MultiCheckbox> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Looks up the constructor taking both properties, the int mask and the marker
                // type. If none exists, the lookup throws and the catch below rethrows the
                // exception.
                localConstructor = MultiCheckbox.class.getDeclaredConstructor(FilterMultiCheckbox.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "FilterWrapper.MultiCheck\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            // The filter check comes after the constructor lookup, so a missing filter still fails
            // with the same missing-property error as the direct path.
            if (filterMultiCheckbox == null) {
                throw Util.missingProperty("filter", "filter", reader);
            }
            args[0] = filterMultiCheckbox;
            args[1] = bool;
            // The mask is -1 here: every bit set, so the constructor supplies its own isChecked
            // default.
            args[2] = Integer.valueOf(i);
            // The marker argument is always passed as null.
            args[3] = null;
            MultiCheckbox instance = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (ReflectiveOperationException thrown) {
            // Reflection failures are rethrown unchanged, without wrapping, even though they are
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FilterWrapper.MultiCheckbox)";
    }

    // Rethrows the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked, so the original checked exception escapes
        // a method that does not declare it.
        throw (T) thrown;
    }
}
