/*
 * Holds a token reply made of a token type, an access token and a lifetime in expiresIn, with
 * value-based equality. The JSON names for these values are snake_case, and the class uses them in
 * toString.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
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
        // All three values must match; the strings are compared with areEqual and the int with ==.
        return Intrinsics.areEqual(this.tokenType, authorizeResponse.tokenType) && Intrinsics.areEqual(this.accessToken, authorizeResponse.accessToken) && this.expiresIn == authorizeResponse.expiresIn;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination; with hash codes t and a for the strings and expiresIn
        // 3600, the result is (t * 31 + a) * 31 + 3600.
        return (this.tokenType.hashCode() * 31 + this.accessToken.hashCode()) * 31 + Integer.hashCode(this.expiresIn);
    }

    @Override
    public final String toString() {
        // The labels use the JSON property names rather than the field names.
        StringBuilder builder = new StringBuilder("AuthorizeResponse(token_type=");
        builder.append(this.tokenType);
        builder.append(", access_token=");
        builder.append(this.accessToken);
        builder.append(", expires_in=");
        return builder.append(this.expiresIn).append(')').toString();
    }

    /**
     * Parameter order is tokenType, expiresIn, accessToken, unlike the field order, so callers
     * must pass the int second.
     */
    public AuthorizeResponse(String tokenType, int expiresIn, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
}
