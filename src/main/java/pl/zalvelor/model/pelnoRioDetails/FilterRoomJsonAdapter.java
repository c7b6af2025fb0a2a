/*
 * Converts FilterRoom to and from a JSON object with keys label, price, order, value, selected and
 * formSelect. fromJson scans the object once, turns each key into an index from 0 to 5 through an
 * option table, and hands the value to a Moshi adapter for String, int, boolean or List<Integer>,
 * skipping keys outside the table. A JSON null for a known key fails at once, and after the object
 * ends any key never seen fails as a missing property; only then are the boxed order, value and
 * selected unboxed into the FilterRoom constructor. toJson writes the six keys in the same order.
 */
package pl.zalvelor.model.pelnoRioDetails;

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

public final class FilterRoomJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<Integer>> integerListAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Adapters are shared: stringAdapter serves label and price, and integerAdapter serves order
     * and value.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> integerAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FilterRoom room = (FilterRoom) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (room != null) {
            writer.beginObject();
            writer.name("label");
            this.stringAdapter.toJson(writer, room.label);
            writer.name("price");
            this.stringAdapter.toJson(writer, room.price);
            writer.name("order");
            // Each key name is written just before its value; order and value both go through the
            // int adapter.
            this.integerAdapter.toJson(writer, room.order); writer.name("value");
            this.integerAdapter.toJson(writer, room.value); writer.name("selected");
            this.booleanAdapter.toJson(writer, room.selected); writer.name("formSelect");
            this.integerListAdapter.toJson(writer, room.formSelect);
            writer.endObject();
            return;
        }
        // A null FilterRoom is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals stay null until their key is read, so null after the loop marks an absent
        // key.
        Integer order = null;
        Integer value = null;
        String label = null;
        Boolean selected = null;
        String price = null;
        List<Integer> list = null;
        while (reader.hasNext()) {
            // Indices follow the Options.of order in the constructor: 0 label, 1 price, 2 order, 3
            // value, 4 selected, 5 formSelect; -1 is an unknown key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    if (index == 5) {
                                        list = this.integerListAdapter.fromJson(reader);
                                        if (list == null) {
                                            throw Util.unexpectedNull("formSelect", "formSelect", reader);
                                        }
                                    }
                                } else {
                                    selected = this.booleanAdapter.fromJson(reader);
                                    if (selected == null) {
                                        throw Util.unexpectedNull("selected", "selected", reader);
                                    }
                                }
                            } else {
                                value = this.integerAdapter.fromJson(reader);
                                if (value == null) {
                                    // The error reports the property as value__ and the JSON key
                                    // as value, the only key where the two names differ.
                                    throw Util.unexpectedNull("value__", "value", reader);
                                }
                            }
                        } else {
                            order = this.integerAdapter.fromJson(reader);
                            if (order == null) {
                                throw Util.unexpectedNull("order", "order", reader);
                            }
                        }
                    } else {
                        price = this.stringAdapter.fromJson(reader);
                        if (price == null) {
                            throw Util.unexpectedNull("price", "price", reader);
                        }
                    }
                } else {
                    label = this.stringAdapter.fromJson(reader);
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader);
                    }
                }
            } else {
                // Both the unknown name and its whole value are consumed so parsing resumes at the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in key order, so with several keys absent the error names the first missing
        // one of label, price, order, value, selected, formSelect.
        if (label == null) {
            throw Util.missingProperty("label", "label", reader);
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (order == null) {
            throw Util.missingProperty("order", "order", reader);
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        if (selected == null) {
            throw Util.missingProperty("selected", "selected", reader);
        }
        if (list == null) {
            throw Util.missingProperty("formSelect", "formSelect", reader);
        }
        // Unboxing is reached only after every local passed its null check, e.g. order 2 and value
        // 5 in the JSON arrive here as the ints 2 and 5.
        FilterRoom room = new FilterRoom(label, price, order.intValue(), value.intValue(), selected.booleanValue(), list);
        return room;
    }

    public FilterRoomJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("label", "price", "order", "value", "selected", "formSelect");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        this.stringAdapter = stringAdapter;
        // Integer.TYPE and Boolean.TYPE request Moshi's adapters for primitive int and boolean;
        // their results are still boxed, hence the unboxing in fromJson.
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "order");
        this.integerAdapter = integerAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "selected");
        this.booleanAdapter = booleanAdapter;
        // List<Integer> is assembled at runtime as a parameterized type for the formSelect array.
        JsonAdapter<List<Integer>> integerListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "formSelect");
        this.integerListAdapter = integerListAdapter;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FilterRoom)";
    }
}
