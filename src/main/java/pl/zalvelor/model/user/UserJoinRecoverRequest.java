/*
 * Immutable JSON request body with a single email string; equality and hashing depend on that
 * field alone, and UserJoinRecoverRequestJsonAdapter reads and writes it.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserJoinRecoverRequest {
    public final String email;

    @Override
    public final String toString() {
        return new StringBuilder("UserJoinRecoverRequest(email=").append(email).append(')').toString();
    }

    public UserJoinRecoverRequest(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserJoinRecoverRequest)) {
            return false;
        }
        UserJoinRecoverRequest other = (UserJoinRecoverRequest) o;
        return Intrinsics.areEqual(email, other.email);
    }

    @Override
    public final int hashCode() {
        // Dereferences email directly, so email must be non-null; the adapter throws on a missing
        // or null email instead of building an instance.
        return email.hashCode();
    }
}
