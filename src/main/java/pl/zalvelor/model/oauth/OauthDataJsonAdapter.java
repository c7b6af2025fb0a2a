package pl.zalvelor.model.oauth;

import d9.n_2;
import d9.r_2;
import d9.v_2;
import d9.y;

import f9.b_2;

import pl.zalvelor.model.integrityManager.IntegrityTokenInfo;

import q9.q_2;

/**
 * Maps the JSON keys grant_type, client_id, client_secret and integrityTokenInfo to OauthData. All
 * four are required when reading, and all four are always written.
 */
public final class OauthDataJsonAdapter extends n_2<OauthData> {
    /**
     * Each name's position in this list is the index matched in a(). Reordering the names requires
     * reordering the branches to match.
     */
    public final r_2.a_2 options = r_2.a_2.a("grant_type", "client_id", "client_secret", "integrityTokenInfo");
    public final n_2<String> stringAdapter;
    public final n_2<IntegrityTokenInfo> integrityTokenInfoAdapter;

    public OauthDataJsonAdapter(y moshi) {
        // One String adapter serves all three string fields.
        this.stringAdapter = moshi.c(String.class, q_2.s, "grant_type");
        this.integrityTokenInfoAdapter = moshi.c(IntegrityTokenInfo.class, q_2.s, "integrityTokenInfo");
    }

    @Override
    public OauthData a(r_2 reader) {
        reader.d();
        String str = null;
        String str2 = null;
        String str3 = null;
        IntegrityTokenInfo integrityTokenInfo = null;
        // If a key repeats, the later value replaces the earlier one.
        while (reader.o()) {
            int index = reader.E(this.options);
            // A key present with a null value fails at once and names that key.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && (integrityTokenInfo = this.integrityTokenInfoAdapter.a(reader)) == null) {
                                throw b_2.j("integrityTokenInfo", "integrityTokenInfo", reader);
                            }
                        } else if ((str3 = this.stringAdapter.a(reader)) == null) {
                            throw b_2.j("client_secret", "client_secret", reader);
                        }
                    } else if ((str2 = this.stringAdapter.a(reader)) == null) {
                        throw b_2.j("client_id", "client_id", reader);
                    }
                } else if ((str = this.stringAdapter.a(reader)) == null) {
                    throw b_2.j("grant_type", "grant_type", reader);
                }
            } else {
                // A key given index -1 sets no field.
                reader.R();
                reader.U();
            }
        }
        reader.i();
        // A key that never appeared fails only after the whole object has been read.
        if (str == null) {
            throw b_2.e("grant_type", "grant_type", reader);
        }
        if (str2 == null) {
            throw b_2.e("client_id", "client_id", reader);
        }
        if (str3 == null) {
            throw b_2.e("client_secret", "client_secret", reader);
        }
        if (integrityTokenInfo != null) {
            return new OauthData(str, str2, str3, integrityTokenInfo);
        }
        throw b_2.e("integrityTokenInfo", "integrityTokenInfo", reader);
    }

    @Override
    public void f(v_2 writer, OauthData oauthData) {
        OauthData oauthData2 = oauthData;
        // Keys are always written in this fixed order, whatever order they were read in.
        if (oauthData2 != null) {
            writer.d();
            writer.p("grant_type");
            this.stringAdapter.f(writer, oauthData2.grantType);
            writer.p("client_id");
            this.stringAdapter.f(writer, oauthData2.clientId);
            writer.p("client_secret");
            this.stringAdapter.f(writer, oauthData2.clientSecret);
            writer.p("integrityTokenInfo");
            this.integrityTokenInfoAdapter.f(writer, oauthData2.integrityTokenInfo);
            writer.n();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OauthData)";
    }
}
