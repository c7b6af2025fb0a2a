package pl.zalvelor.model;

import a9.JsonAdapter;
import a9.JsonReader;
import a9.JsonWriter;
import a9.Moshi;
import a9.v_2;

import json.Util;

import n9.EmptySet;

import w9.Intrinsics;

/**
 * JSON adapter for EventDelete. id must be a non-null int and ref a non-null string.
 */
public final class FavouritesEvent_EventDeleteJsonAdapter extends JsonAdapter {

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FavouritesEvent.EventDelete)";
    }

    public FavouritesEvent_EventDeleteJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        this.intAdapter = moshi.c(Integer.TYPE, EmptySet.s, "id");
        this.stringAdapter = moshi.c(String.class, EmptySet.s, "ref");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.e(reader, "reader");
        // Boxed so an absent id stays null instead of defaulting to 0.
        Integer id = null;
        String ref = null;
        reader.d();
        while (reader.h()) {
            int i = reader.J(this.options);
            // -1: the name is not one of the options
            if (i != -1) {
                // Following options, 0 is id and 1 is ref. This is the reverse of the
                // constructor's (ref, id) order.
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    }
                    String fromJson = this.stringAdapter.fromJson(reader);
                    ref = fromJson;
                    if (fromJson == null) {
                        throw Util.j("ref", "ref", reader);
                    }
                } else {
                    Integer fromJson2 = this.intAdapter.fromJson(reader);
                    id = fromJson2;
                    if (fromJson2 == null) {
                        throw Util.j("id", "id", reader);
                    }
                }
            } else {
                reader.O();
                reader.U();
            }
        }
        reader.f();
        // id is checked before ref, so when both are missing the error names id.
        if (id == null) {
            throw Util.e("id", "id", reader);
        } else {
            int intValue = Integer.valueOf(id.intValue()).intValue();
            if (ref != null) {
                // The constructor takes ref first, the reverse of the JSON and parcel order.
                return new FavouritesEvent.EventDelete(ref, intValue);
            } else {
                throw Util.e("ref", "ref", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) {
        FavouritesEvent.EventDelete eventDelete = (FavouritesEvent.EventDelete) value_;
        Intrinsics.e(writer, "writer");
        if (eventDelete == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.m("id");
        v_2.j(eventDelete.id, this.intAdapter, writer, "ref");
        this.stringAdapter.toJson(writer, eventDelete.ref);
        writer.g();
    }

    public final JsonReader.Options options = JsonReader.Options.a("id", "ref");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
}
