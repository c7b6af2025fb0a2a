/*
 * Immutable wrapper around a list of FilterRoom entries, with Moshi-generated JSON support and
 * equality and hashing based on that list alone.
 */
package pl.zalvelor.model.pelnoRioDetails;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Filters {
    public final List<FilterRoom> rooms;

    @Override
    public final boolean equals(Object other) {
        // Identical references return true at once; otherwise the other object must be a Filters
        // with an equal rooms list.
        if (this != other) {
            return (other instanceof Filters) && Intrinsics.areEqual(this.rooms, ((Filters) other).rooms);
        }
        return true;
    }

    public Filters(List<FilterRoom> rooms) {
        this.rooms = rooms;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Filters(rooms=").append(this.rooms).append(')').toString();
    }

    @Override
    public final int hashCode() {
        return this.rooms.hashCode();
    }
}
