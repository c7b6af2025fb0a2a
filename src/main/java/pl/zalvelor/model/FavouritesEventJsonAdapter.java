/*
 * Reads and writes FavouritesEvent as a JSON object with the keys type, delete, time, content and
 * additional. fromJson walks the object once, matches each key to an index in options and decodes
 * the value with one of three delegate adapters. It then checks that the required type and time
 * were seen before it builds the event. toJson writes all five keys in order and passes the nested
 * delete object to the EventDelete adapter that the Moshi instance supplies.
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

public final class FavouritesEventJsonAdapter extends JsonAdapter {

    public FavouritesEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> cls = String.class;
        EmptySet set = EmptySet.INSTANCE;
        // stringAdapter and nullableStringAdapter are requested for the same String class. The
        // explicit null checks in fromJson decide whether null is rejected, not the adapters
        // themselves.
        this.stringAdapter = moshi.adapter(cls, set, "type");
        this.eventDeleteAdapter = moshi.adapter(FavouritesEvent.EventDelete.class, set, "delete");
        this.nullableStringAdapter = moshi.adapter(String.class, set, "content");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FavouritesEvent)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        FavouritesEvent.EventDelete delete = null;
        String time = null;
        String content = null;
        String additional = null;
        while (reader.hasNext()) {
            // Indices follow the options order: 0 type, 1 delete, 2 time, 3 content, 4 additional.
            int i = reader.selectName(this.options);
            // -1: the name is not one of the options
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    // Optional strings accept a JSON null, which leaves the field
                                    // null.
                                    additional = this.nullableStringAdapter.fromJson(reader);
                                }
                            } else {
                                content = this.nullableStringAdapter.fromJson(reader);
                            }
                        } else {
                            // A present but null time fails here with unexpectedNull. An absent
                            // time fails only after the object is closed, with missingProperty.
                            time = this.stringAdapter.fromJson(reader);
                            if (time == null) {
                                throw Util.unexpectedNull("time", "time", reader);
                            }
                        }
                    } else {
                        // delete is optional, so no null check follows.
                        delete = this.eventDeleteAdapter.fromJson(reader);
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // type is checked before time, so a JSON object missing both reports type.
        if (str == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (time != null) {
            return new FavouritesEvent(str, delete, time, content, additional);
        } else {
            throw Util.missingProperty("time", "time", reader);
        }
    }
    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FavouritesEvent favouritesEvent = (FavouritesEvent) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (favouritesEvent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, favouritesEvent.type);
        writer.name("delete");
        this.eventDeleteAdapter.toJson(writer, favouritesEvent.delete);
        writer.name("time");
        this.stringAdapter.toJson(writer, favouritesEvent.time);
        writer.name("content");
        this.nullableStringAdapter.toJson(writer, favouritesEvent.content);
        writer.name("additional");
        this.nullableStringAdapter.toJson(writer, favouritesEvent.additional);
        writer.endObject();
    }

    /**
     * Keep this order, because fromJson branches on the indices it produces.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "delete", "time", "content", "additional");
    public final JsonAdapter<FavouritesEvent.EventDelete> eventDeleteAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;
}
