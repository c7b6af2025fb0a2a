/*
 * Immutable JSON response with a required exists flag, an optional name and a required
 * continuation object. The field continueObject appears under the JSON key "continue". Equality
 * compares all three fields, and UserJoinResponseJsonAdapter handles conversion.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.Continue;

@JsonClass(generateAdapter = true)
public final class UserJoinResponse {
    public final boolean exists;
    public final String name;
    /**
     * Must be non-null, because hashCode calls its hashCode directly; the adapter rejects a
     * missing or null "continue" value.
     */
    public final Continue continueObject;

    @Override
    public final String toString() {
        return new StringBuilder("UserJoinResponse(exists=").append(exists).append(", name=").append(name).append(", continueObject=")
                .append(continueObject).append(')').toString();
    }

    public UserJoinResponse(boolean exists, String name, @Json(name = "continue") Continue continueObject) {
        this.exists = exists;
        this.name = name;
        this.continueObject = continueObject;
    }

    /**
     * Builds a new response purely from the arguments; none of this instance's fields are carried
     * over.
     */
    public final UserJoinResponse copy(boolean exists, String name, @Json(name = "continue") Continue continueObject) {
        return new UserJoinResponse(exists, name, continueObject);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserJoinResponse)) {
            return false;
        }
        UserJoinResponse other = (UserJoinResponse) o;
        return exists == other.exists
                && Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(continueObject, other.continueObject);
    }

    @Override
    public final int hashCode() {
        int result = (exists ? 1 : 0) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        // Example: exists true and a null name give 1*31=31, then (31+0)*31=961, and the result is
        // 961 plus continueObject's hash.
        return continueObject.hashCode() + result;
    }
}
