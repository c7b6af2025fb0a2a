/*
 * Converts RoomOption objects to and from JSON objects with four keys through Moshi. The
 * constructor builds a key-matching table and gets delegate adapters for strings, ints and
 * booleans from the given Moshi, and fromJson and toJson both use them. Reading stores each
 * recognised value in a nullable local and skips every other key. It builds a RoomOption only when
 * all four values are present and non-null. Writing emits the same four keys in a fixed order.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RoomOptionJsonAdapter extends JsonAdapter<RoomOption> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public RoomOptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the index selectName returns in fromJson: 0 label, 1 value,
        // 2 order, 3 selected. Reordering this list would send values into the wrong locals.
        JsonReader.Options options = JsonReader.Options.of("label", "value", "order", "selected");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        this.stringAdapter = adapter;
        // Integer.TYPE asks for the primitive int adapter, and this one instance serves both the
        // value and order keys.
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "value");
        this.intAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "selected");
        this.booleanAdapter = adapter3;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final RoomOption fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The locals start as null, so a null after the loop means the key never appeared. If a
        // key appears twice, the later value overwrites the earlier one.
        Integer num = null;
        reader.beginObject();
        Boolean bool = null;
        String str = null;
        Integer num2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // -1 means the name matched none of the four options. Both the name and its whole
            // value, including any nested object or array, must be consumed so the reader stays in
            // step for the next hasNext.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("label", "label", reader);
                }
            } else if (selectName == 1) {
                num = intAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            } else if (selectName == 2) {
                num2 = intAdapter.fromJson(reader);
                if (num2 == null) {
                    throw Util.unexpectedNull("order", "order", reader);
                }
            } else if (selectName == 3 && (bool = booleanAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("selected", "selected", reader);
            }
        }
        reader.endObject();
        // The checks run in option order, so an object missing several keys reports the first one;
        // for example, {"order":1} reports label.
        if (str == null) {
            throw Util.missingProperty("label", "label", reader);
        }
        if (num == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        int intValue = num.intValue();
        if (num2 == null) {
            throw Util.missingProperty("order", "order", reader);
        }
        int intValue2 = num2.intValue();
        if (bool != null) {
            return new RoomOption(str, intValue, intValue2, bool.booleanValue());
        }
        throw Util.missingProperty("selected", "selected", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, RoomOption roomOption) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before beginObject, so nothing partial is written. To get JSON
        // null, the caller must wrap the adapter with nullSafe().
        if (roomOption == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("label");
        this.stringAdapter.toJson(writer, roomOption.label);
        writer.name("value");
        // writes the int value, then the name of the next property
        this.intAdapter.toJson(writer, roomOption.value); writer.name("order");
        this.intAdapter.toJson(writer, roomOption.order); writer.name("selected");
        this.booleanAdapter.toJson(writer, roomOption.selected);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // A fixed label that only shows up when the adapter itself is printed.
        return "GeneratedJsonAdapter(RoomOption)";
    }
}
