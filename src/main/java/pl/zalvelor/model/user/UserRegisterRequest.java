/*
 * Immutable registration request with three required strings and a required list of strings named
 * legal. equals and hashCode cover all four fields, and UserRegisterRequestJsonAdapter converts it
 * to and from JSON.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserRegisterRequest {
    public final String name;
    public final String login;
    public final String password;
    /**
     * Compared with the list's own equals, so order and element values both count; an empty list
     * is allowed and differs from null.
     */
    public final List<String> legal;

    @Override
    public final int hashCode() {
        // Example: name "a", login "b", password "c" and an empty legal list (hash 1) give 3007,
        // then (3007+98)*31=96255, then (96255+99)*31=2986974, plus 1 makes 2986975.
        int result = name.hashCode() * 31;
        result = (result + login.hashCode()) * 31;
        result = (result + password.hashCode()) * 31;
        return legal.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserRegisterRequest(name=").append(name).append(", login=").append(login).append(", password=")
                .append(password).append(", legal=").append(legal).append(')').toString();
    }

    public UserRegisterRequest(String name, String login, String password, List<String> legal) {
        this.name = name;
        this.login = login;
        this.password = password;
        this.legal = legal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserRegisterRequest)) {
            return false;
        }
        UserRegisterRequest other = (UserRegisterRequest) o;
        return Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(login, other.login)
                && Intrinsics.areEqual(password, other.password)
                && Intrinsics.areEqual(legal, other.legal);
    }
}
