/*
 * Converts a Favourites value to and from a JSON object with four required properties, filter,
 * counters, result and records, handing each value to a child adapter obtained from Moshi in the
 * constructor. Writing emits all four names in a fixed order. Reading accepts them in any order
 * and skips unknown names. A Favourites is built only once every property has been seen with a
 * non-null value.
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

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FavouritesJsonAdapter extends JsonAdapter<Favourites> {
    /**
     * Positions 0 to 3 of this name table are the indices selectName returns and fromJson branches
     * on, so reordering the names changes which local each branch fills.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<FavouritesCounters> countersAdapter;
    public final JsonAdapter<ResultPaging> resultAdapter;
    public final JsonAdapter<List<Favourites.FavouritesRecord>> recordsAdapter;

    public FavouritesJsonAdapter (Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("filter", "counters", "result", "records");
        Set annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "filter");
        this.countersAdapter = moshi.adapter(FavouritesCounters.class, annotations, "counters");
        this.resultAdapter = moshi.adapter(ResultPaging.class, annotations, "result");
        // The list type is built with Types.newParameterizedType so Moshi resolves an adapter for
        // FavouritesRecord elements rather than for a raw List.
        this.recordsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Favourites.FavouritesRecord.class), annotations, "records");
    }

    @Override
    public final void toJson(JsonWriter writer, Favourites value_) throws IOException {

        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Favourites is refused instead of being written as JSON null; callers that need
        // null must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("filter");
        this.stringAdapter.toJson(writer, value_.filter);
        writer.name("counters");
        this.countersAdapter.toJson(writer, value_.counters);
        writer.name("result");
        this.resultAdapter.toJson(writer, value_.result);
        writer.name("records");
        this.recordsAdapter.toJson(writer, value_.records);
        writer.endObject();
    }

    @Override
    public final Favourites fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        FavouritesCounters favouritesCounters = null;
        ResultPaging resultPaging = null;
        List<Favourites.FavouritesRecord> list = null;
        // Each known name fills one local. A repeated name overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            // A property that is present but explicitly null fails at once, before
                            // the object is closed, and the error names both the field and the
                            // JSON key.
                            if (selectName == 3 && (list = this.recordsAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("records", "records", reader);
                            }
                        } else if ((resultPaging = this.resultAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("result", "result", reader);
                        }
                    } else if ((favouritesCounters = this.countersAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("counters", "counters", reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("filter", "filter", reader);
                }
            } else {
                // selectName returned -1, so the unknown name and its whole value, nested objects
                // included, are consumed to keep the reader aligned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // The absence checks run after endObject. Input such as {"filter":"x"} is therefore read
        // to the end before it fails on counters, the first missing property in check order.
        if (str == null) {
            throw Util.missingProperty("filter", "filter", reader);
        }
        if (favouritesCounters == null) {
            throw Util.missingProperty("counters", "counters", reader);
        }
        if (resultPaging == null) {
            throw Util.missingProperty("result", "result", reader);
        }
        if (list != null)
            return new Favourites(str, favouritesCounters, resultPaging, list);
        else
            throw Util.missingProperty("records", "records", reader);
    }

    @Override
    public final String toString() {
        // Fixed label naming the target type, not the instance contents.
        return "GeneratedJsonAdapter(Favourites)";
    }
}
