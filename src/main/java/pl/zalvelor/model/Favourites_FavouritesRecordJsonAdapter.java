/*
 * Reads and writes one Favourites.FavouritesRecord as a JSON object with required resource, data
 * and events properties, each handled by a child adapter looked up from Moshi. Reading accepts
 * keys in any order and skips unknown ones. It fails when a key holds null or is missing once the
 * object closes.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import app.bottombar.state.Listing;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class Favourites_FavouritesRecordJsonAdapter extends JsonAdapter<Favourites.FavouritesRecord> {
    public final JsonAdapter<Listing> dataAdapter;
    public final JsonAdapter<Resource> resourceAdapter;
    public final JsonAdapter<List<FavouritesEvent>> eventsAdapter;
    /**
     * Index 0 is resource, 1 is data and 2 is events; the nested index checks in fromJson depend
     * on this order.
     */
    public final JsonReader.Options options;

    public Favourites_FavouritesRecordJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("resource", "data", "events");
        Set annotations = EmptySet.INSTANCE;
        this.resourceAdapter = moshi.adapter(Resource.class, annotations, "resource");
        this.dataAdapter = moshi.adapter(Listing.class, annotations, "data");
        // Parameterized so that each element of events is decoded by the adapter for
        // FavouritesEvent.
        this.eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FavouritesEvent.class), annotations, "events");
    }

    @Override
    public final void toJson(JsonWriter writer, Favourites.FavouritesRecord value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // Null records are refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Properties are written in the order resource, data, events, which differs from the order
        // of the name table; reading does not depend on key order.
        writer.beginObject();
        writer.name("resource");
        this.resourceAdapter.toJson(writer, value_.resource);
        writer.name("data");
        this.dataAdapter.toJson(writer, value_.data);
        writer.name("events");
        this.eventsAdapter.toJson(writer, value_.events);
        writer.endObject();
    }

    @Override
    public final Favourites.FavouritesRecord fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Resource resource = null;
        Listing listing = null;
        List<FavouritesEvent> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        // With three names, selectName can return only 0, 1, 2 or -1, so this test
                        // fails only for a name that was skipped above.
                        if (selectName == 2 && (list = this.eventsAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("events", "events", reader);
                        }
                    } else if ((listing = this.dataAdapter.fromJson(reader)) == null) {
                        // The error reports the field as data_ while the JSON key is data, so the
                        // message carries both names.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                } else if ((resource = this.resourceAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("resource", "resource", reader);
                }
            } else {
                // Unknown keys are skipped together with their values so the following keys still
                // parse.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are found only after the object closes. When several are absent, the first
        // in the order resource, data, events is reported.
        if (resource == null) {
            throw Util.missingProperty("resource", "resource", reader);
        }
        if (listing == null) {
            throw Util.missingProperty("data_", "data", reader);
        }
        if (list != null) {
            return new Favourites.FavouritesRecord(resource, listing, list);
        }
        throw Util.missingProperty("events", "events", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Favourites.FavouritesRecord)";
    }
}
