/*
 * A Moshi adapter that turns a JSON object with "name" and "options" keys into a Rooms and back.
 * The options are handled by a delegate adapter that Moshi builds for List<RoomOption>. fromJson
 * requires both keys with non-null values and ignores any others. toJson writes the two keys in
 * that order.
 */
package pl.zalvelor.model.contact;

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

public final class RoomsJsonAdapter extends JsonAdapter<Rooms> {
    public final JsonAdapter<List<RoomOption>> listAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public RoomsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is name and index 1 is options, matching the branches in fromJson.
        JsonReader.Options options = JsonReader.Options.of("name", "options");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = adapter;
        // Types.newParameterizedType builds the List<RoomOption> type at runtime, because a class
        // literal cannot carry the element type.
        JsonAdapter<List<RoomOption>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, RoomOption.class), EmptySet.INSTANCE, "options");
        this.listAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Rooms fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        List<RoomOption> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // An unknown key is skipped together with its whole value, so extra fields in the
            // input do not break parsing.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (selectName == 1) {
                // An empty JSON array gives an empty list and is accepted. Only a JSON null or a
                // missing key fails.
                list = this.listAdapter.fromJson(reader);
                if (list == null) {
                    throw Util.unexpectedNull("options_", "options", reader);
                }
            }
        }
        reader.endObject();
        // name is checked before options, so input missing both keys reports name.
        if (str == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (list != null) {
            return new Rooms(str, list);
        }
        throw Util.missingProperty("options_", "options", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Rooms rooms) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (rooms == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, rooms.name);
        writer.name("options");
        // The list adapter writes a JSON array with one element per option.
        this.listAdapter.toJson(writer, rooms.options);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Rooms)";
    }
}
