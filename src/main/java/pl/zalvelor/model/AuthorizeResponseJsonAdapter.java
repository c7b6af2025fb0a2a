package pl.zalvelor.model;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import w9.i_2;

/**
 * All three properties are required. For example,
 * {"token_type":"Bearer","access_token":"x","expires_in":3600} gives expiresIn 3600.
 */
public final class AuthorizeResponseJsonAdapter extends p {
    public final u_2.a_2 options;
    public final p<String> stringAdapter;
    public final p<Integer> expiresInAdapter;

    public AuthorizeResponseJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        // Positions 0, 1 and 2 of these names are the selectName values handled in the read loop.
        this.options = u_2.a_2.a("token_type", "access_token", "expires_in");
        n9.p emptySet = n9.p.s;
        this.stringAdapter = moshi.c(String.class, emptySet, "token_type");
        this.expiresInAdapter = moshi.c(Integer.TYPE, emptySet, "expires_in");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AuthorizeResponse)";
    }

    @Override
    public final void f(z_2 jsonWriter, Object value) {
        AuthorizeResponse authorizeResponse = (AuthorizeResponse) value;
        i_2.e(jsonWriter, "writer");
        if (authorizeResponse != null) {
            jsonWriter.d();
            jsonWriter.m("token_type");
            this.stringAdapter.f(jsonWriter, authorizeResponse.tokenType);
            jsonWriter.m("access_token");
            this.stringAdapter.f(jsonWriter, authorizeResponse.accessToken);
            jsonWriter.m("expires_in");
            // The int is boxed only so it can pass through the Integer adapter under the name
            // expires_in.
            this.expiresInAdapter.f(jsonWriter, Integer.valueOf(authorizeResponse.expiresIn));
            jsonWriter.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object a(u_2 jsonReader) {
        i_2.e(jsonReader, "reader");
        jsonReader.d();
        // expiresIn is boxed and starts as null, so a missing expires_in can be told apart from 0.
        Integer expiresIn = null;
        String tokenType = null;
        String accessToken = null;
        while (true) {
            if (jsonReader.h()) {
                int selectName = jsonReader.J(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        tokenType = this.stringAdapter.a(jsonReader);
                        if (tokenType == null) {
                            throw b_2.j("token_type", "token_type", jsonReader);
                        }
                    } else if (selectName == 1) {
                        accessToken = this.stringAdapter.a(jsonReader);
                        if (accessToken == null) {
                            throw b_2.j("access_token", "access_token", jsonReader);
                        }
                    } else if (selectName == 2) {
                        expiresIn = this.expiresInAdapter.a(jsonReader);
                        if (expiresIn == null) {
                            throw b_2.j("expires_in", "expires_in", jsonReader);
                        }
                    }
                } else {
                    jsonReader.O();
                    jsonReader.U();
                }
            } else {
                jsonReader.f();
                // Missing properties are reported in the order token_type, access_token,
                // expires_in. Only the first one found missing is named.
                if (tokenType == null) {
                    throw b_2.e("token_type", "token_type", jsonReader);
                } else if (accessToken == null) {
                    throw b_2.e("access_token", "access_token", jsonReader);
                } else if (expiresIn != null) {
                    // Arguments follow the constructor's order, with expiresIn between the two
                    // strings.
                    return new AuthorizeResponse(tokenType, expiresIn.intValue(), accessToken);
                } else {
                    throw b_2.e("expires_in", "expires_in", jsonReader);
                }
            }
        }
    }
}
