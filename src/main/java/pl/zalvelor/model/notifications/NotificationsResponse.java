/*
 * Holds a notifications reply: a Result carrying a badge counter, plus the list of Notification
 * records. equals, hashCode and toString compare and print both parts, and
 * NotificationsResponseJsonAdapter builds it from JSON.
 */
package pl.zalvelor.model.notifications;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NotificationsResponse {
    public final Result result;
    public final List<Notification> records;

    /**
     * No null checks here; hashCode dereferences both fields, so it throws if either one is null.
     */
    public NotificationsResponse(Result result, List<Notification> list) {
        this.result = result;
        this.records = list;
    }

    @Override
    public final int hashCode() {
        return ((this.result.hashCode() * 31) + this.records.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotificationsResponse && Intrinsics.areEqual(this.result, ((NotificationsResponse) other).result) && Intrinsics.areEqual(this.records, ((NotificationsResponse) other).records));
    }

    @Override
    public final String toString() {
        return "NotificationsResponse(result=" + this.result + ", records=" + this.records + ')';
    }

    /**
     * Result wraps a single int, badgeCounter, and compares by that value alone;
     * NotificationsResponse_ResultJsonAdapter reads it from the object under the "result" key.
     */
    @JsonClass(generateAdapter = true)
    public static final class Result {
        public final int badgeCounter;

        public Result(int i) {
            this.badgeCounter = i;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.badgeCounter);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof Result && this.badgeCounter == ((Result) other).badgeCounter);
        }

        @Override
        public final String toString() {
            return "Result(badgeCounter=" + this.badgeCounter + ')';
        }
    }
}
