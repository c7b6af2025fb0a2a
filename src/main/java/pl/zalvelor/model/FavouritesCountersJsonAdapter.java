/*
 * Converts FavouritesCounters to and from a JSON object with the keys hearts, notes and contacts,
 * all required integers. One shared int adapter reads and writes every field. The options table
 * maps each key to an index that fromJson branches on. Values are collected into nullable Integers
 * so that an absent key can be told apart from a present one, and the object is built only after
 * the whole JSON object has been consumed.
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

public final class FavouritesCountersJsonAdapter extends JsonAdapter {

    public FavouritesCountersJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE requests the adapter for the primitive int, and that one adapter serves all
        // three fields.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "hearts");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer hearts = null;
        Integer notes = null;
        Integer contacts = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options: 0 for hearts, 1 for
            // notes, 2 for contacts, and -1 for anything else.
            int i = reader.selectName(this.options);
            // -1: the name is not one of the options
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        }
                        // A null result is rejected here with unexpectedNull. A key that appears
                        // twice keeps its last value.
                        Integer fromJson = this.intAdapter.fromJson(reader);
                        contacts = fromJson;
                        if (fromJson == null) {
                            throw Util.unexpectedNull("contacts", "contacts", reader);
                        }
                    } else {
                        Integer fromJson2 = this.intAdapter.fromJson(reader);
                        notes = fromJson2;
                        if (fromJson2 == null) {
                            throw Util.unexpectedNull("notes", "notes", reader);
                        }
                    }
                } else {
                    Integer fromJson3 = this.intAdapter.fromJson(reader);
                    hearts = fromJson3;
                    if (fromJson3 == null) {
                        throw Util.unexpectedNull("hearts", "hearts", reader);
                    }
                }
            } else {
                // Unknown keys are dropped together with their value, so extra fields in the JSON
                // do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Required fields are checked in the order hearts, notes, contacts, so when several are
        // absent the error names the first missing one in that order.
        if (hearts == null) {
            throw Util.missingProperty("hearts", "hearts", reader);
        } else {
            int intValue = hearts.intValue();
            if (notes == null) {
                throw Util.missingProperty("notes", "notes", reader);
            } else {
                int intValue2 = notes.intValue();
                if (contacts == null) {
                    throw Util.missingProperty("contacts", "contacts", reader);
                } else {
                    int intValue3 = contacts.intValue();
                    return new FavouritesCounters(intValue, intValue2, intValue3);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        FavouritesCounters favouritesCounters = (FavouritesCounters) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (favouritesCounters == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Always writes all three keys, in the same order as options.
        writer.beginObject();
        writer.name("hearts");
        this.intAdapter.toJson(writer, favouritesCounters.hearts); writer.name("notes");
        this.intAdapter.toJson(writer, favouritesCounters.notes); writer.name("contacts");
        this.intAdapter.toJson(writer, favouritesCounters.contacts);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(FavouritesCounters)";
    }

        /**
         * Field initialisers run before the constructor body, so this table is ready before any
         * call. Its order fixes the indices that fromJson tests.
         */
        public final JsonReader.Options options = JsonReader.Options.of("hearts", "notes", "contacts");
        public final JsonAdapter<Integer> intAdapter;
    }
