/*
 * Converts Filters to and from a JSON object whose single key rooms holds an array of FilterRoom,
 * handing the array to a Moshi list adapter. Keys other than rooms are skipped, while rooms must
 * appear and must not be null.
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

public final class FiltersJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<FilterRoom>> roomListAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Filters filters = (Filters) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Filters is refused rather than written as JSON null.
        if (filters != null) {
            writer.beginObject();
            writer.name("rooms");
            this.roomListAdapter.toJson(writer, filters.rooms);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<FilterRoom> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The table has one entry, so index 0 is rooms; if rooms appears twice, the later
                // array replaces the earlier one.
                if (index == 0) {
                    list = this.roomListAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("rooms", "rooms", reader);
                    }
                }
            } else {
                // Name and value of an unknown key are both consumed so parsing continues at the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing rooms key is an error even when the object is otherwise valid, e.g. {} fails
        // here.
        if (list != null) {
            return new Filters(list);
        }
        throw Util.missingProperty("rooms", "rooms", reader);
    }

    public FiltersJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("rooms");
        this.options = options;
        // Each array element is parsed by the adapter Moshi supplies for FilterRoom.
        JsonAdapter<List<FilterRoom>> roomListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FilterRoom.class), EmptySet.INSTANCE, "rooms");
        this.roomListAdapter = roomListAdapter;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Filters)";
    }
}
