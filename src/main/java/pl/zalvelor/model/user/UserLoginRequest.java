/*
 * Immutable login request holding two required strings, login and password; equality and hashing
 * use both, and UserLoginRequestJsonAdapter converts it to and from JSON.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserLoginRequest {
    public final String login;
    public final String password;

    @Override
    public final String toString() {
        return new StringBuilder("UserLoginRequest(login=").append(login).append(", password=").append(password).append(')').toString();
    }

    public UserLoginRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserLoginRequest)) {
            return false;
        }
        UserLoginRequest other = (UserLoginRequest) o;
        return Intrinsics.areEqual(login, other.login) && Intrinsics.areEqual(password, other.password);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, because they are dereferenced directly. Example: login "a"
        // (97) and password "b" (98) give 97*31=3007, then 3007+98=3105.
        int result = login.hashCode() * 31;
        return password.hashCode() + result;
    }
}
