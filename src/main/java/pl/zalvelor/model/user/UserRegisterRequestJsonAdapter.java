/*
 * Converts UserRegisterRequest to and from a JSON object with keys "name", "login", "password" and
 * "legal". fromJson reads keys in any order, rejects a JSON null on any known key at once and
 * skips unknown keys. Once the object closes, it throws a Moshi data exception for the first
 * required key that is missing. toJson writes the four keys in that same order, with legal as a
 * JSON array of strings.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UserRegisterRequestJsonAdapter extends JsonAdapter<UserRegisterRequest> {
    /**
     * The switch cases 0 to 3 depend on this exact order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "login", "password", "legal");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;

    public UserRegisterRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter is shared by name, login and password.
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
        // Types.newParameterizedType describes List<String>, so Moshi returns a list adapter whose
        // elements are read and written as strings.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), (Set) EmptySet.INSTANCE, "legal");
    }

    @Override
    public final UserRegisterRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        String login = null;
        String password = null;
        List<String> legal = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    // Needed because selectName does not consume a name it fails to match.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    login = this.stringAdapter.fromJson(reader);
                    if (login == null) {
                        throw Util.unexpectedNull("login", "login", reader);
                    }
                    break;
                case 2:
                    password = this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                    break;
                case 3:
                    // An empty array [] yields an empty list and passes; only a JSON null or an
                    // absent key fails.
                    legal = this.listOfStringAdapter.fromJson(reader);
                    if (legal == null) {
                        throw Util.unexpectedNull("legal", "legal", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Missing keys are reported in the order name, login, password, legal, e.g. {"login":"x"}
        // reports name.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (login == null) {
            throw Util.missingProperty("login", "login", reader);
        } else if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        } else if (legal == null) {
            throw Util.missingProperty("legal", "legal", reader);
        } else {
            return new UserRegisterRequest(name, login, password, legal);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, UserRegisterRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // The key order here matches options, so a written request reads back as an equal one.
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, value.name);
            writer.name("login");
            this.stringAdapter.toJson(writer, value.login);
            writer.name("password");
            this.stringAdapter.toJson(writer, value.password);
            writer.name("legal");
            this.listOfStringAdapter.toJson(writer, value.legal);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserRegisterRequest)";
    }
}
