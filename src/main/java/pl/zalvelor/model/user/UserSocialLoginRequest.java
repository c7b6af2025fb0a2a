/*
 * Immutable social-login request carrying one required string, idToken, which alone drives
 * equality and hashing; UserSocialLoginRequestJsonAdapter converts it to and from JSON.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserSocialLoginRequest {
    public final String idToken;

    @Override
    public final String toString() {
        return new StringBuilder("UserSocialLoginRequest(idToken=").append(idToken).append(')').toString();
    }

    public UserSocialLoginRequest(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSocialLoginRequest)) {
            return false;
        }
        UserSocialLoginRequest other = (UserSocialLoginRequest) o;
        return Intrinsics.areEqual(idToken, other.idToken);
    }

    @Override
    public final int hashCode() {
        // Dereferences idToken directly, so it must be non-null; the adapter never builds an
        // instance with a null or missing token.
        return idToken.hashCode();
    }
}
