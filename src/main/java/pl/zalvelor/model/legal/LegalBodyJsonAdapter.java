/*
 * Converts LegalBody to and from JSON objects with keys main, more, revealAction and refs. Reading
 * walks the object once, matches each key against a prebuilt option table and hands the value to a
 * shared String adapter or a List<LegalRef> adapter from Moshi, skipping unknown keys. An explicit
 * JSON null for a known key is rejected as soon as it is read, and after the object closes every
 * one of the four keys must have been seen. Writing emits the four keys in a fixed order.
 */
package pl.zalvelor.model.legal;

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

public final class LegalBodyJsonAdapter extends JsonAdapter {
    /**
     * Key table built once; selectName returns a key's position in it, so the branch indices in
     * fromJson depend on this order.
     */
    public final JsonReader.Options options;
    /**
     * One String adapter serves main, more and revealAction alike.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<LegalRef>> refListAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LegalBody body = (LegalBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (body != null) {
            writer.beginObject();
            writer.name("main");
            this.stringAdapter.toJson(writer, body.main);
            writer.name("more");
            this.stringAdapter.toJson(writer, body.more);
            writer.name("revealAction");
            this.stringAdapter.toJson(writer, body.revealAction);
            writer.name("refs");
            this.refListAdapter.toJson(writer, body.refs);
            writer.endObject();
            return;
        }
        // A null LegalBody is refused here; callers wanting JSON null output must wrap the adapter
        // with nullSafe, as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Locals stay null until their key is read, which is how the checks after the loop detect
        // absent keys.
        String main = null;
        String more = null;
        String revealAction = null;
        List<LegalRef> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Indices 0 to 3 map to main, more, revealAction and refs; -1 means the key is not in
            // the table.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                list = this.refListAdapter.fromJson(reader);
                                if (list == null) {
                                    throw Util.unexpectedNull("refs", "refs", reader);
                                }
                            }
                        } else {
                            revealAction = this.stringAdapter.fromJson(reader);
                            if (revealAction == null) {
                                throw Util.unexpectedNull("revealAction", "revealAction", reader);
                            }
                        }
                    } else {
                        more = this.stringAdapter.fromJson(reader);
                        if (more == null) {
                            throw Util.unexpectedNull("more", "more", reader);
                        }
                    }
                } else {
                    main = this.stringAdapter.fromJson(reader);
                    if (main == null) {
                        throw Util.unexpectedNull("main", "main", reader);
                    }
                }
            } else {
                // An unknown key is consumed, both name and value, so the reader sits on the next
                // entry.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in key order, so when several keys are absent the error names the first
        // missing one of main, more, revealAction, refs; a key repeated in the input keeps its
        // last value.
        if (main == null) {
            throw Util.missingProperty("main", "main", reader);
        }
        if (more == null) {
            throw Util.missingProperty("more", "more", reader);
        }
        if (revealAction == null) {
            throw Util.missingProperty("revealAction", "revealAction", reader);
        }
        if (list != null) {
            return new LegalBody(main, more, revealAction, list);
        }
        throw Util.missingProperty("refs", "refs", reader);
    }

    public LegalBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("main", "more", "revealAction", "refs");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "main");
        this.stringAdapter = stringAdapter;
        // The List<LegalRef> type is built at runtime because a generic list type cannot be named
        // by a class literal.
        JsonAdapter<List<LegalRef>> refListAdapter = moshi.adapter(Types.newParameterizedType(List.class, LegalRef.class), EmptySet.INSTANCE, "refs");
        this.refListAdapter = refListAdapter;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LegalBody)";
    }
}
