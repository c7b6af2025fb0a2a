/*
 * Converts FavouritesEvent.EventDelete to and from a JSON object with the required keys id (an
 * int) and ref (a string). fromJson accepts the keys in any order and gathers both into nullable
 * holders. It skips unknown keys and builds the object only if both keys were seen. toJson writes
 * id, then ref.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class FavouritesEvent_EventDeleteJsonAdapter extends JsonAdapter {

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FavouritesEvent.EventDelete)";
    }

    public FavouritesEvent_EventDeleteJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "ref");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer id = null;
        String ref = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // 0 means id and 1 means ref, following the options order.
            int i = reader.selectName(this.options);
            // -1: the name is not one of the options
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    }
                    String fromJson = this.stringAdapter.fromJson(reader);
                    ref = fromJson;
                    if (fromJson == null) {
                        throw Util.unexpectedNull("ref", "ref", reader);
                    }
                } else {
                    // A null value is rejected as soon as it is read, with unexpectedNull; a
                    // repeated key keeps its last value.
                    Integer fromJson2 = this.intAdapter.fromJson(reader);
                    id = fromJson2;
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before ref, so a JSON object missing both reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            // Unwraps id to the primitive the constructor needs; the valueOf round trip leaves the
            // value unchanged.
            int intValue = Integer.valueOf(id.intValue()).intValue();
            if (ref != null) {
                // The constructor takes ref first and then id, although both the JSON and the
                // parcel put id first.
                return new FavouritesEvent.EventDelete(ref, intValue);
            } else {
                throw Util.missingProperty("ref", "ref", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FavouritesEvent.EventDelete eventDelete = (FavouritesEvent.EventDelete) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (eventDelete == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // id is written before ref, matching the options order used when reading.
        this.intAdapter.toJson(writer, eventDelete.id); writer.name("ref");
        this.stringAdapter.toJson(writer, eventDelete.ref);
        writer.endObject();
    }

    public final JsonReader.Options options = JsonReader.Options.of("id", "ref");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
}
