/*
 * Converts User to and from a JSON object with keys "ucd", "isLoggedIn", "name" and
 * "deviceConnected". fromJson accepts the keys in any order, keeps the last value for repeated
 * keys and skips unknown ones. It then requires ucd, isLoggedIn and deviceConnected, throwing a
 * Moshi data exception for the first one that is missing. name may be absent or null. toJson
 * writes all four keys in a fixed order.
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

public final class UserJsonAdapter extends JsonAdapter<User> {
    /**
     * The JSON key "isLoggedIn" corresponds to the Java field loggedIn; the switch cases 0 to 3
     * must follow this list's order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("ucd", "isLoggedIn", "name", "deviceConnected");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Holds the same String type as stringAdapter; the separate field only marks name as the key
     * whose null value is accepted in fromJson.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public UserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "ucd");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, (Set) EmptySet.INSTANCE, "isLoggedIn");
        this.nullableStringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
    }

    @Override
    public final User fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String ucd = null;
        // Boxed so that null can mean "not yet seen" until all keys are read.
        Boolean isLoggedIn = null;
        Boolean deviceConnected = null;
        String name = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    // Needed because selectName does not consume an unmatched name.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    ucd = this.stringAdapter.fromJson(reader);
                    if (ucd == null) {
                        throw Util.unexpectedNull("ucd", "ucd", reader);
                    }
                    break;
                case 1:
                    isLoggedIn = this.booleanAdapter.fromJson(reader);
                    if (isLoggedIn == null) {
                        throw Util.unexpectedNull("isLoggedIn", "isLoggedIn", reader);
                    }
                    break;
                case 2:
                    // No null check, so {"name":null} and an absent name both give a User with a
                    // null name.
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    // Reuses the same boolean adapter as isLoggedIn; a JSON null is rejected just
                    // below.
                    deviceConnected = this.booleanAdapter.fromJson(reader);
                    if (deviceConnected == null) {
                        throw Util.unexpectedNull("deviceConnected", "deviceConnected", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Missing keys are reported in the order ucd, isLoggedIn, deviceConnected, e.g.
        // {"name":"n"} fails on ucd first.
        if (ucd == null) {
            throw Util.missingProperty("ucd", "ucd", reader);
        } else if (isLoggedIn == null) {
            throw Util.missingProperty("isLoggedIn", "isLoggedIn", reader);
        } else {
            boolean isLoggedInValue = isLoggedIn;
            if (deviceConnected == null) {
                throw Util.missingProperty("deviceConnected", "deviceConnected", reader);
            } else {
                boolean deviceConnectedValue = deviceConnected;
                // The constructor takes name before isLoggedIn, unlike the JSON key order;
                // swapping these arguments would not compile, since the types differ.
                User user = new User(ucd, name, isLoggedInValue, deviceConnectedValue);
                return user;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, User value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // Keys are written in the same order as options, so output read back by fromJson
            // restores an equal User.
            writer.name("ucd");
            this.stringAdapter.toJson(writer, value.ucd);
            writer.name("isLoggedIn");
            // writes the "isLoggedIn" value, then the "name" key
            this.booleanAdapter.toJson(writer, value.loggedIn); writer.name("name");
            this.nullableStringAdapter.toJson(writer, value.name);
            writer.name("deviceConnected");
            this.booleanAdapter.toJson(writer, value.deviceConnected);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(User)";
    }
}
