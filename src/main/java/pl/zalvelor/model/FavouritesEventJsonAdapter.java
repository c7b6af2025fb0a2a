package pl.zalvelor.model;

import a9.JsonAdapter;
import a9.JsonReader;
import a9.JsonWriter;
import a9.Moshi;

import json.Util;

import n9.EmptySet;

import w9.Intrinsics;

/**
 * JSON adapter for FavouritesEvent. type and time must be present and non-null. delete, content
 * and additional may be absent or null, and then stay null.
 */
public final class FavouritesEventJsonAdapter extends JsonAdapter {

    public FavouritesEventJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        Class<String> cls = String.class;
        EmptySet set = EmptySet.s;
        this.stringAdapter = moshi.c(cls, set, "type");
        this.eventDeleteAdapter = moshi.c(FavouritesEvent.EventDelete.class, set, "delete");
        // Both string adapters are built for String. They differ only in whether their result is
        // null-checked below.
        this.nullableStringAdapter = moshi.c(String.class, set, "content");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FavouritesEvent)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.e(reader, "reader");
        reader.d();
        String str = null;
        FavouritesEvent.EventDelete delete = null;
        String time = null;
        String content = null;
        String additional = null;
        while (reader.h()) {
            int i = reader.J(this.options);
            // -1: the name is not one of the options
            if (i != -1) {
                // Branch numbers follow options: 0 type, 1 delete, 2 time, 3 content, 4
                // additional. A new name in options needs its own branch, because any other index
                // is ignored.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    additional = this.nullableStringAdapter.fromJson(reader);
                                }
                            } else {
                                content = this.nullableStringAdapter.fromJson(reader);
                            }
                        } else {
                            time = this.stringAdapter.fromJson(reader);
                            // An explicit null for a required field fails at once. A key that is
                            // missing fails after the loop.
                            if (time == null) {
                                throw Util.j("time", "time", reader);
                            }
                        }
                    } else {
                        // No null check here, so an explicit null for delete is kept.
                        delete = this.eventDeleteAdapter.fromJson(reader);
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.j("type", "type", reader);
                    }
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        // type is checked before time, so when both are missing the error names type.
        if (str == null) {
            throw Util.e("type", "type", reader);
        } else if (time != null) {
            return new FavouritesEvent(str, delete, time, content, additional);
        } else {
            throw Util.e("time", "time", reader);
        }
    }
    @Override
    public void toJson(JsonWriter writer, Object value_) {
        FavouritesEvent favouritesEvent = (FavouritesEvent) value_;
        Intrinsics.e(writer, "writer");
        if (favouritesEvent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.m("type");
        this.stringAdapter.toJson(writer, favouritesEvent.type);
        writer.m("delete");
        this.eventDeleteAdapter.toJson(writer, favouritesEvent.delete);
        writer.m("time");
        this.stringAdapter.toJson(writer, favouritesEvent.time);
        writer.m("content");
        this.nullableStringAdapter.toJson(writer, favouritesEvent.content);
        writer.m("additional");
        this.nullableStringAdapter.toJson(writer, favouritesEvent.additional);
        writer.g();
    }

    public final JsonReader.Options options = JsonReader.Options.a("type", "delete", "time", "content", "additional");
    public final JsonAdapter<FavouritesEvent.EventDelete> eventDeleteAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;
}
