/*
 * Reads and writes FilterSelect values as JSON objects with the keys label, isAdvanced,
 * isImportant, parameter and data. Each value is handed to a type adapter that the constructor
 * obtains from Moshi. fromJson walks the keys once, collecting values into locals, then checks the
 * required ones after closing the object. It builds the result with the five-argument constructor
 * when isAdvanced was read, and otherwise with a reflectively found constructor that also takes an
 * int mask and a marker. That reflective constructor is cached in a volatile field for later
 * calls; toJson writes all five keys in a fixed order.
 */
package pl.zalvelor.model.filter;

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

public final class FilterSelectJsonAdapter extends JsonAdapter<FilterSelect> {
    /**
     * Built from the parameterized type List<DataValue>, so element conversion goes to the adapter
     * Moshi resolves for DataValue.
     */
    public final JsonAdapter<List<DataValue>> dataListAdapter;
    /**
     * Key table in the order label, isAdvanced, isImportant, parameter, data; selectName returns a
     * position in this order, and the case numbers 0 to 4 in fromJson rely on it, so reordering
     * keys means renumbering the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Boxed Boolean adapter for isImportant; fromJson stores its result without a null check, so
     * an explicit JSON null and an absent key both leave isImportant null.
     */
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Primitive boolean adapter for isAdvanced; fromJson rejects a null result from it.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Filled on the first read that lacks isAdvanced and reused after that; volatile so other
     * threads see the stored reference, and two threads racing only repeat the same lookup.
     */
    public volatile Constructor<FilterSelect> constructorRef;

    /**
     * Looks up every value adapter once, so each fromJson and toJson call reuses them; the string
     * argument of each lookup is the field name attached to that adapter.
     */
    public FilterSelectJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("label", "isAdvanced", "isImportant", "parameter", "data");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isAdvanced");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isImportant");
        this.dataListAdapter = moshi.adapter(Types.newParameterizedType(List.class, DataValue.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public FilterSelect fromJson(JsonReader reader) throws IOException {
        try {
            final Boolean falseValue = false;
            FilterSelect filterSelect;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String label = null;
            // Placeholder value: when the key is absent it is still put into array slot 1, where
            // the mask marks it as missing.
            Boolean isAdvanced = falseValue;
            String parameter = null;
            List<DataValue> list = null;
            // All bits start set, and only bit 1 (isAdvanced) is ever cleared, so at the end the
            // mask is either -1 or -3.
            int mask = -1;
            Boolean isImportant = null;
            while(true) {
                if(!reader.hasNext()) {

                    reader.endObject();
                    // -3 means isAdvanced was read (-1 & -3 = -3), so every argument is known and
                    // the plain constructor is enough; the required-key checks are repeated in
                    // both branches.
                    if(mask == -3) {
                        if(label == null) {
                            throw Util.missingProperty("label", "label", reader);
                        }
                        final String labelValue = label;
                        final boolean isAdvancedValue = isAdvanced;
                        if(parameter == null) {
                            throw Util.missingProperty("parameter", "parameter", reader);
                        }
                        final String parameterValue = parameter;
                        if(list == null) {
                            throw Util.missingProperty("data_", "data", reader);
                        }
                        filterSelect = new FilterSelect(labelValue, isAdvancedValue, isImportant, parameterValue, list);
                    } else {
                        // Reads the cached field once into a local, so the null check and the
                        // later use see the same reference.
                        Constructor<FilterSelect> declaredConstructor = this.constructorRef;
                        if(declaredConstructor == null) {
                            // Parameter list is the five fields in constructor order, then the int
                            // mask and the marker type; the marker slot is passed as null.
                            declaredConstructor = FilterSelect.class.getDeclaredConstructor(String.class, Boolean.TYPE, Boolean.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                            this.constructorRef = declaredConstructor;
                            Intrinsics.checkNotNullExpressionValue(declaredConstructor, "FilterSelect::class.java…his.constructorRef = it }");
                        }
                        Object[] array = new Object[7];
                        if(label == null) {
                            throw Util.missingProperty("label", "label", reader);
                        }
                        array[0] = label;
                        array[1] = isAdvanced;
                        array[2] = isImportant;
                        if(parameter == null) {
                            throw Util.missingProperty("parameter", "parameter", reader);
                        }
                        array[3] = parameter;
                        if(list == null) {
                            throw Util.missingProperty("data_", "data", reader);
                        }
                        array[4] = list;
                        // Here the mask is still -1, so the isAdvanced bit stays set for the
                        // constructor.
                        array[5] = mask;
                        array[6] = null;
                        final Object instance = declaredConstructor.newInstance(array);
                        Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                        filterSelect = (FilterSelect)instance;
                    }
                    break;
                }
                // Returns the index of the matching key in options, or -1 for any other key; a key
                // that appears twice keeps its later value.
                switch(reader.selectName(this.options)) {
                    case 0: {
                        // A present label may not be null; an absent one is caught after the loop
                        // instead.
                        label = this.stringAdapter.fromJson(reader);
                        if(label == null) {
                            throw Util.unexpectedNull("label", "label", reader);
                        }
                        continue;
                    }
                    case 1: {
                        final int n = -3;
                        isAdvanced = this.booleanAdapter.fromJson(reader);
                        if(isAdvanced == null) {
                            throw Util.unexpectedNull("isAdvanced", "isAdvanced", reader);
                        }
                        // clears the bit telling the defaults constructor that isAdvanced is missing
                        mask &= n;
                        break;
                    }
                    case 2: {
                        isImportant = this.nullableBooleanAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        parameter = this.stringAdapter.fromJson(reader);
                        if(parameter == null) {
                            throw Util.unexpectedNull("parameter", "parameter", reader);
                        }
                        continue;
                    }
                    case 4: {
                        list = this.dataListAdapter.fromJson(reader);
                        if(list == null) {
                            throw Util.unexpectedNull("data_", "data", reader);
                        }
                        break;
                    }
                    case -1: {
                        // After a -1 match the name is still pending, so skipName must come before
                        // skipValue or the reader would be out of step.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                }
            }
            return filterSelect;
        } catch (Throwable thrown) {
            // reflection errors are checked exceptions; pass them on unchanged
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FilterSelect filterSelect) throws IOException {
        // Writes every key, including isImportant when it is null; a null FilterSelect is refused
        // rather than written as JSON null.
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(filterSelect == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("label");
        this.stringAdapter.toJson(writer, filterSelect.getLabel());
        writer.name("isAdvanced");
        this.booleanAdapter.toJson(writer, filterSelect.isAdvanced()); writer.name("isImportant");
        this.nullableBooleanAdapter.toJson(writer, filterSelect.isImportant());
        writer.name("parameter");
        this.stringAdapter.toJson(writer, filterSelect.getParameter());
        writer.name("data");
        this.dataListAdapter.toJson(writer, filterSelect.getData());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FilterSelect)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
