/*
 * Converts OauthData to and from a JSON object with the keys grant_type, client_id, client_secret
 * and integrityTokenInfo. The constructor fetches one String adapter, shared by the three string
 * fields, and one IntegrityTokenInfo adapter from the given Moshi instance; fromJson and toJson
 * then delegate each value to them. Reading matches names through the options list, skips unknown
 * keys, and rejects a null or absent value for any of the four fields, so each OauthData it
 * returns is fully populated. Writing refuses a null object rather than emitting JSON null.
 */
package pl.zalvelor.model.oauth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import pl.zalvelor.model.integrityManager.IntegrityTokenInfo;

import kotlin.collections.EmptySet;
import java.io.IOException;

public final class OauthDataJsonAdapter extends JsonAdapter<OauthData> {
    /**
     * Each name's position in this list is the index matched in fromJson(). Reordering the names requires
     * reordering the branches to match.
     */
    public final JsonReader.Options options = JsonReader.Options.of("grant_type", "client_id", "client_secret", "integrityTokenInfo");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<IntegrityTokenInfo> integrityTokenInfoAdapter;

    public OauthDataJsonAdapter(Moshi moshi) {
        // The third argument names the property Moshi reports if building the adapter fails; this
        // same String adapter is reused for client_id and client_secret.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "grant_type");
        this.integrityTokenInfoAdapter = moshi.adapter(IntegrityTokenInfo.class, EmptySet.INSTANCE, "integrityTokenInfo");
    }

    @Override
    public OauthData fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Locals stay null until their key is seen, which is how the checks after the loop detect
        // a missing key.
        String str = null;
        String str2 = null;
        String str3 = null;
        IntegrityTokenInfo integrityTokenInfo = null;
        while (reader.hasNext()) {
            // selectName gives the matched position in options or -1 for any other name; a
            // repeated key simply overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // A key present with a JSON null value fails here at once, separately
                            // from the missing-key failure raised after the loop.
                            if (index == 3 && (integrityTokenInfo = this.integrityTokenInfoAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("integrityTokenInfo", "integrityTokenInfo", reader);
                            }
                        } else if ((str3 = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("client_secret", "client_secret", reader);
                        }
                    } else if ((str2 = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("client_id", "client_id", reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("grant_type", "grant_type", reader);
                }
            } else {
                // Unknown keys are consumed name and value together so the reader stays positioned
                // on the next member; an extra scope member, for instance, is passed over.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked in declaration order, so an object lacking both client_id and
        // client_secret reports client_id.
        if (str == null) {
            throw Util.missingProperty("grant_type", "grant_type", reader);
        }
        if (str2 == null) {
            throw Util.missingProperty("client_id", "client_id", reader);
        }
        if (str3 == null) {
            throw Util.missingProperty("client_secret", "client_secret", reader);
        }
        if (integrityTokenInfo != null) {
            return new OauthData(str, str2, str3, integrityTokenInfo);
        }
        throw Util.missingProperty("integrityTokenInfo", "integrityTokenInfo", reader);
    }

    @Override
    public void toJson(JsonWriter writer, OauthData oauthData) throws IOException {
        OauthData oauthData2 = oauthData;
        if (oauthData2 != null) {
            // Keys are written in this fixed order regardless of the order they were read in.
            writer.beginObject();
            writer.name("grant_type");
            this.stringAdapter.toJson(writer, oauthData2.grantType);
            writer.name("client_id");
            this.stringAdapter.toJson(writer, oauthData2.clientId);
            writer.name("client_secret");
            this.stringAdapter.toJson(writer, oauthData2.clientSecret);
            writer.name("integrityTokenInfo");
            this.integrityTokenInfoAdapter.toJson(writer, oauthData2.integrityTokenInfo);
            writer.endObject();
            return;
        }
        // A null OauthData is an error here; callers wanting JSON null must wrap the adapter with
        // nullSafe(), as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Identifies the adapter in debug output.
        return "GeneratedJsonAdapter(OauthData)";
    }
}
