package pl.zalvelor.model;

import a9.g_2;
import a9.q_2;

import android.support.v4.media.a_2;

import androidx.activity.b_2;

import w9.i_2;

@q_2(generateAdapter = true)
public final class AuthorizeResponse {
    public final String tokenType;
    public final String accessToken;
    public final int expiresIn;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizeResponse)) {
            return false;
        }
        AuthorizeResponse authorizeResponse = (AuthorizeResponse) obj;
        return i_2.a(this.tokenType, authorizeResponse.tokenType) && i_2.a(this.accessToken, authorizeResponse.accessToken) && this.expiresIn == authorizeResponse.expiresIn;
    }

    @Override
    public final int hashCode() {
        // Calls tokenType.hashCode(), so tokenType must not be null. The adapter never builds one
        // with a null tokenType.
        return b_2.c(this.accessToken, this.tokenType.hashCode() * 31, 31) + Integer.hashCode(this.expiresIn);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.c("AuthorizeResponse(token_type=");
        builder.append(this.tokenType);
        builder.append(", access_token=");
        builder.append(this.accessToken);
        builder.append(", expires_in=");
        return g_2.h(builder, this.expiresIn, ')');
    }

    /**
     * Parameter order is tokenType, expiresIn, accessToken, which differs from the field order.
     * Swapping the two strings at a call site still compiles.
     */
    public AuthorizeResponse(String tokenType, int expiresIn, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
}
