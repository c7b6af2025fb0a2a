/*
 * Maps FavouritesEventWrapper to a JSON object whose single key, event, holds a FavouritesEvent.
 * That value is decoded by the adapter the Moshi instance provides for FavouritesEvent. The key is
 * required and may not be null; other keys are skipped.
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

public final class FavouritesEventWrapperJsonAdapter extends JsonAdapter {

    public FavouritesEventWrapperJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.eventAdapter = moshi.adapter(FavouritesEvent.class, EmptySet.INSTANCE, "event");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FavouritesEventWrapper)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        FavouritesEvent event = null;
        reader.beginObject();

        while (reader.hasNext()) {
            // With a single name in options, 0 is the only match, and -1 covers every other key.
            int i = reader.selectName(this.options);
            // -1: the name is not one of the options
            if (i != -1) {
                if (i != 0) {
                    continue;
                }
                // A repeated event key replaces the earlier value; a null value fails at once with
                // unexpectedNull.
                event = this.eventAdapter.fromJson(reader);
                if (event == null) {
                    throw Util.unexpectedNull("event", "event", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing event key is reported with missingProperty only after the whole object has
        // been read.
        if (event != null) {
            return new FavouritesEventWrapper(event);
        } else {
            throw Util.missingProperty("event", "event", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FavouritesEventWrapper favouritesEventWrapper = (FavouritesEventWrapper) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (favouritesEventWrapper == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output is always an object with one event key, whose value holds the event's fields.
        writer.beginObject();
        writer.name("event");
        this.eventAdapter.toJson(writer, favouritesEventWrapper.event);
        writer.endObject();
    }

    public final JsonReader.Options options = JsonReader.Options.of("event");
    public final JsonAdapter<FavouritesEvent> eventAdapter;
}
