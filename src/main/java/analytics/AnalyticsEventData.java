/*
 * Value holder pairing an event name with its string parameters; the Firebase and log providers
 * read both public fields when an event is logged. Equality and hashing cover both fields and
 * accept nulls through Objects.
 */
package analytics;

import java.util.HashMap;
import java.util.Objects;

public final class AnalyticsEventData {
    public final String eventName;
    /**
     * The map is stored as passed, not copied, so later changes by the caller show up in equals,
     * hashCode and the logged params.
     */
    public final HashMap<String, String> eventParams;

    public AnalyticsEventData(String eventName, HashMap<String, String> eventParams) {
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public final String toString() {
        return "AnalyticsEventData(eventName=" + eventName + ", eventParams=" + eventParams + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEventData)) {
            return false;
        }
        AnalyticsEventData that = (AnalyticsEventData) other;
        if (!Objects.equals(eventName, that.eventName)) {
            return false;
        }
        if (!Objects.equals(eventParams, that.eventParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 plus the map's hash, with null counting as 0; for example name
        // "x" (hash 120) with a null map gives 120 * 31 = 3720.
        int result = Objects.hashCode(eventName) * 31;
        return Objects.hashCode(eventParams) + result;
    }
}
