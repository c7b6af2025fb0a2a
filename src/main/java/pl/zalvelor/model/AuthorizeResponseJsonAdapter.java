/*
 * Converts AuthorizeResponse to and from a JSON object with "token_type", "access_token" and
 * "expires_in". All three are required and reject JSON null. Unknown keys are skipped. The int
 * lifetime is boxed for the delegate adapter and unboxed only once all values are present.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class AuthorizeResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> expiresInAdapter;

    public AuthorizeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "token_type", 1 is "access_token" and 2 is "expires_in", matching the
        // branches in fromJson.
        this.options = JsonReader.Options.of("token_type", "access_token", "expires_in");
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "token_type");
        // Resolved for the primitive int type, matching the int field.
        this.expiresInAdapter = moshi.adapter(Integer.TYPE, emptySet, "expires_in");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AuthorizeResponse)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AuthorizeResponse authorizeResponse = (AuthorizeResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (authorizeResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token_type");
            this.stringAdapter.toJson(jsonWriter, authorizeResponse.tokenType);
            jsonWriter.name("access_token");
            this.stringAdapter.toJson(jsonWriter, authorizeResponse.accessToken);
            jsonWriter.name("expires_in");
            // The int field is boxed because the delegate adapter takes an Integer.
            this.expiresInAdapter.toJson(jsonWriter, Integer.valueOf(authorizeResponse.expiresIn));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Boxed so that null can mean "not seen yet", distinct from a lifetime of 0.
        Integer expiresIn = null;
        String tokenType = null;
        String accessToken = null;
        while (true) {
            if (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // Any matched index other than 0, 1 or 2 is ignored; with three option names, no
                // other index is returned.
                if (selectName != -1) {
                    if (selectName == 0) {
                        tokenType = this.stringAdapter.fromJson(jsonReader);
                        if (tokenType == null) {
                            throw Util.unexpectedNull("token_type", "token_type", jsonReader);
                        }
                    } else if (selectName == 1) {
                        accessToken = this.stringAdapter.fromJson(jsonReader);
                        if (accessToken == null) {
                            throw Util.unexpectedNull("access_token", "access_token", jsonReader);
                        }
                    } else if (selectName == 2) {
                        expiresIn = this.expiresInAdapter.fromJson(jsonReader);
                        if (expiresIn == null) {
                            throw Util.unexpectedNull("expires_in", "expires_in", jsonReader);
                        }
                    }
                } else {
                    // An unknown key is skipped with its value, so the reader moves to the next
                    // name.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.endObject();
                // Checked in the order token_type, access_token, expires_in; the first missing one
                // is reported.
                if (tokenType == null) {
                    throw Util.missingProperty("token_type", "token_type", jsonReader);
                } else if (accessToken == null) {
                    throw Util.missingProperty("access_token", "access_token", jsonReader);
                } else if (expiresIn != null) {
                    // Arguments follow the constructor's order: token type, then lifetime, then
                    // access token.
                    return new AuthorizeResponse(tokenType, expiresIn.intValue(), accessToken);
                } else {
                    throw Util.missingProperty("expires_in", "expires_in", jsonReader);
                }
            }
        }
    }
}
