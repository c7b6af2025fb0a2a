/*
 * Immutable response for the recent-searches list: a nested Result holding a badge counter, plus
 * the list of RecentSearch records. Both classes compare, hash and print by their fields, and each
 * is read from JSON through its own adapter.
 */
package pl.zalvelor.model.recents;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RecentSearchesResponse {

    public final Result result;
    public final List<RecentSearch> records;

    @JsonClass(generateAdapter = true)
    public static final class Result {

        public final int badgeCounter;

        public Result(int badgeCounter) {
            this.badgeCounter = badgeCounter;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Result) && this.badgeCounter == ((Result) obj).badgeCounter;
        }

        @Override
        public final int hashCode() {
            // An int is its own hash, so a counter of 7 hashes to 7 and equal counters always hash
            // alike.
            return this.badgeCounter;
        }

        @Override
        public final String toString() {
            return "Result(badgeCounter=" + this.badgeCounter + ')';
        }
    }

    public RecentSearchesResponse(Result result, List<RecentSearch> records) {
        this.result = result;
        this.records = records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentSearchesResponse)) {
            return false;
        }
        RecentSearchesResponse recentSearchesResponse = (RecentSearchesResponse) obj;
        if (!Intrinsics.areEqual(this.result, recentSearchesResponse.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.records, recentSearchesResponse.records);
    }

    @Override
    public final int hashCode() {
        // For a badge counter of 3 and an empty record list, whose List hash is 1, this gives 3 *
        // 31 + 1 = 94. Both fields must be non-null, which the adapter ensures.
        return (this.result.hashCode() * 31) + this.records.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentSearchesResponse(result=" + this.result + ", records=" + this.records + ')';
    }
}
