/*
 * Converts UserSocialLoginRequest to and from a JSON object with one required string key,
 * "idToken". fromJson skips unknown keys and keeps the last idToken value if the key repeats. It
 * throws a Moshi data exception for a JSON null value or, after the object closes, for a missing
 * key. toJson writes the single key and refuses a null request.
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

public final class UserSocialLoginRequestJsonAdapter extends JsonAdapter<UserSocialLoginRequest> {
    /**
     * selectName returns 0 for "idToken" and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("idToken");
    public final JsonAdapter<String> stringAdapter;

    public UserSocialLoginRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "idToken");
    }

    @Override
    public final UserSocialLoginRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String idToken = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    // Both the unmatched name and its value must be skipped, because selectName
                    // does not consume them.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    idToken = this.stringAdapter.fromJson(reader);
                    if (idToken == null) {
                        // The property name and JSON key are the same here, so the error names
                        // "idToken" twice.
                        throw Util.unexpectedNull("idToken", "idToken", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Reached for an object without the key, e.g. {} or {"token":"x"}.
        if (idToken == null) {
            throw Util.missingProperty("idToken", "idToken", reader);
        } else {
            return new UserSocialLoginRequest(idToken);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, UserSocialLoginRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Callers needing to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("idToken");
            this.stringAdapter.toJson(writer, value.idToken);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserSocialLoginRequest)";
    }
}
