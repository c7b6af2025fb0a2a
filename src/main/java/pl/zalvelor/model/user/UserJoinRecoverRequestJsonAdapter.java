/*
 * Converts UserJoinRecoverRequest to and from a JSON object with one required string key, "email".
 * fromJson walks every key in the object, keeps the last email value it sees and skips unknown
 * keys. After the object closes, it throws a Moshi data exception if email never appeared. toJson
 * writes the same single key back and refuses a null request.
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

public final class UserJoinRecoverRequestJsonAdapter extends JsonAdapter<UserJoinRecoverRequest> {
    /**
     * Lets selectName map the key "email" to index 0; any other key gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("email");
    public final JsonAdapter<String> stringAdapter;

    public UserJoinRecoverRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Passes an empty qualifier set, so Moshi returns its plain String adapter.
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "email");
    }

    @Override
    public final UserJoinRecoverRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String email = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next key can be read.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If the key repeats, a later value overwrites an earlier one, e.g.
                    // {"email":"a","email":"b"} yields "b".
                    email = this.stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Reached when the object has no email key at all, e.g. {} or {"mail":"x"}; a JSON null
        // was already rejected inside the loop.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        } else {
            return new UserJoinRecoverRequest(email);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, UserJoinRecoverRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("email");
            this.stringAdapter.toJson(writer, value.email);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserJoinRecoverRequest)";
    }
}
