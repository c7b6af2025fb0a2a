/*
 * Immutable user record holding a ucd, an optional name and two flags, converted to and from JSON
 * by UserJsonAdapter. equals and hashCode cover all four fields, and withDeviceConnected returns a
 * changed copy instead of mutating the instance.
 */
package pl.zalvelor.model.user;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class User {
    /**
     * Must be non-null, because hashCode calls ucd.hashCode() without a null check;
     * UserJsonAdapter throws rather than build a User without it.
     */
    public final String ucd;
    public final boolean loggedIn;
    /**
     * May be null: equals uses a null-safe comparison, hashCode counts a null name as 0, and
     * UserJsonAdapter accepts a missing or JSON-null name.
     */
    public final String name;
    public final boolean deviceConnected;

    @Override
    public final String toString() {
        return new StringBuilder("User(ucd=").append(ucd).append(", isLoggedIn=").append(loggedIn).append(", name=").append(name)
                .append(", deviceConnected=").append(deviceConnected).append(')').toString();
    }

    public User(
            String ucd,
            String name,
            boolean isLoggedIn,
            boolean deviceConnected
    ) {
        this.ucd = ucd;
        this.loggedIn = isLoggedIn;
        this.name = name;
        this.deviceConnected = deviceConnected;
    }

    /**
     * Builds a new User that copies ucd, name and loggedIn from user and takes the given
     * deviceConnected; user itself is left unchanged.
     */
    public static User withDeviceConnected(User user, boolean deviceConnected) {
        return new User(
                user.ucd,
                user.name,
                user.loggedIn,
                deviceConnected
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        return Intrinsics.areEqual(ucd, other.ucd)
                && loggedIn == other.loggedIn
                && Intrinsics.areEqual(name, other.name)
                && deviceConnected == other.deviceConnected;
    }

    @Override
    public final int hashCode() {
        // Example: ucd "a" (hash 97), logged in, null name, not connected gives 97*31=3007, then
        // (3007+1)*31=93248, then 93248*31=2890688, plus 0.
        int result = ucd.hashCode() * 31;
        result = (result + (loggedIn ? 1 : 0)) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        return result + (deviceConnected ? 1 : 0);
    }
}
