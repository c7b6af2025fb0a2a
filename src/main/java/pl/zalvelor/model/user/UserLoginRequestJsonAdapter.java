/*
 * Converts UserLoginRequest to and from a JSON object with two required string keys, "login" and
 * "password". fromJson reads keys in any order, rejects a JSON null for either key immediately and
 * skips unknown keys. After the object closes, it throws a Moshi data exception for the first
 * required key that never appeared. toJson writes login then password.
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

public final class UserLoginRequestJsonAdapter extends JsonAdapter<UserLoginRequest> {
    /**
     * Index 0 is login and index 1 is password, matching the switch cases below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("login", "password");
    public final JsonAdapter<String> stringAdapter;

    public UserLoginRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single String adapter serves both keys, since neither key takes a qualifier
        // annotation.
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "login");
    }

    @Override
    public final UserLoginRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String login = null;
        String password = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    login = this.stringAdapter.fromJson(reader);
                    if (login == null) {
                        throw Util.unexpectedNull("login", "login", reader);
                    }
                    break;
                case 1:
                    // A repeated password key overwrites the earlier value, so only the last one
                    // is used.
                    password = this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // login is checked before password, so {} reports a missing login.
        if (login == null) {
            throw Util.missingProperty("login", "login", reader);
        } else if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        } else {
            return new UserLoginRequest(login, password);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, UserLoginRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Writes both keys unconditionally; each value is non-null, since fromJson and the
            // fields' use in hashCode require it.
            writer.beginObject();
            writer.name("login");
            this.stringAdapter.toJson(writer, value.login);
            writer.name("password");
            this.stringAdapter.toJson(writer, value.password);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserLoginRequest)";
    }
}
