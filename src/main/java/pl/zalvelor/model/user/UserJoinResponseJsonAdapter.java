/*
 * Converts UserJoinResponse to and from a JSON object with keys "exists", "name" and "continue".
 * fromJson collects the values into local variables as keys arrive in any order and ignores
 * unknown keys. Only after the object closes does it check the required ones, throwing a Moshi
 * data exception for a missing "exists" or "continue". toJson writes the three keys in a fixed
 * order.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.Continue;

public final class UserJoinResponseJsonAdapter extends JsonAdapter<UserJoinResponse> {
    /**
     * The index selectName returns is the position in this list, so 0 is exists, 1 is name and 2
     * is continue; the switch cases must follow this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("exists", "name", "continue");
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Continue> continueAdapter;

    public UserJoinResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, (Set) EmptySet.INSTANCE, "exists");
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
        this.continueAdapter = moshi.adapter(Continue.class, (Set) EmptySet.INSTANCE, "continueObject");
    }

    @Override
    public final UserJoinResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These are boxed or null-initialised so that null can mean "key not seen yet" until the
        // object closes.
        Boolean exists = null;
        Continue continueObject = null;
        String name = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    // An unmatched name is not consumed by selectName, so both it and its value
                    // are skipped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    exists = this.booleanAdapter.fromJson(reader);
                    if (exists == null) {
                        throw Util.unexpectedNull("exists", "exists", reader);
                    }
                    break;
                case 1:
                    // There is no null check here, so both a JSON null and an absent key leave
                    // name null, and the response is still built.
                    name = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    continueObject = this.continueAdapter.fromJson(reader);
                    if (continueObject == null) {
                        // The first argument is the Java property name and the second is the JSON
                        // key, so the error message can name both.
                        throw Util.unexpectedNull("continueObject", "continue", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Required keys are checked in this order, so {"name":"x"} reports a missing "exists" even
        // though "continue" is missing too.
        if (exists == null) {
            throw Util.missingProperty("exists", "exists", reader);
        } else {
            // Unboxing is safe here because the null case was handled just above.
            boolean existsValue = exists;
            if (continueObject == null) {
                throw Util.missingProperty("continueObject", "continue", reader);
            } else {
                return new UserJoinResponse(existsValue, name, continueObject);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, UserJoinResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            // A null value is refused outright, so callers that need nulls must wrap this adapter
            // with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("exists");
            // writes the "exists" value, then the "name" key
            this.booleanAdapter.toJson(writer, value.exists); writer.name("name");
            this.stringAdapter.toJson(writer, value.name);
            // Uses the JSON key "continue" rather than the field name, matching options index 2
            // for round-tripping.
            writer.name("continue");
            this.continueAdapter.toJson(writer, value.continueObject);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserJoinResponse)";
    }
}
