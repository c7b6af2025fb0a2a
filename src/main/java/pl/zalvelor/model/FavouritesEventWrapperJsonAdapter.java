package pl.zalvelor.model;

import a9.JsonAdapter;
import a9.JsonReader;
import a9.JsonWriter;
import a9.Moshi;

import json.Util;

import n9.EmptySet;

import w9.Intrinsics;

/**
 * JSON adapter for FavouritesEventWrapper. The single key event is required and must not be null.
 */
public final class FavouritesEventWrapperJsonAdapter extends JsonAdapter {

    public FavouritesEventWrapperJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        this.eventAdapter = moshi.c(FavouritesEvent.class, EmptySet.s, "event");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FavouritesEventWrapper)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.e(reader, "reader");
        FavouritesEvent event = null;
        reader.d();

        while (reader.h()) {
            int i = reader.J(this.options);
            // -1: the name is not one of the options
            if (i != -1) {
                // Only index 0 (event) is stored, and any other matched index is passed over.
                if (i != 0) {
                    continue;
                }
                event = this.eventAdapter.fromJson(reader);
                // A null value fails here, while a missing key fails after the loop.
                if (event == null) {
                    throw Util.j("event", "event", reader);
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        if (event != null) {
            return new FavouritesEventWrapper(event);
        } else {
            throw Util.e("event", "event", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        FavouritesEventWrapper favouritesEventWrapper = (FavouritesEventWrapper) value_;
        Intrinsics.e(writer, "writer");
        // A null wrapper is rejected rather than written as JSON null.
        if (favouritesEventWrapper == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.m("event");
        this.eventAdapter.toJson(writer, favouritesEventWrapper.event);
        writer.g();
    }

    public final JsonReader.Options options = JsonReader.Options.a("event");
    public final JsonAdapter<FavouritesEvent> eventAdapter;
}
