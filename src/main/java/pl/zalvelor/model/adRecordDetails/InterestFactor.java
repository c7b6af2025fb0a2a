/*
 * Immutable triple of optional level, title and subtitle strings with value-based equals, hashCode
 * and toString. Any field may be null, and each of these methods handles null without failing.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class InterestFactor {
    public final String level;
    public final String subtitle;
    public final String title;

    /**
     * Null-tolerant comparison means two instances with all fields null are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestFactor)) {
            return false;
        }
        InterestFactor interestFactor = (InterestFactor) obj;
        if (!Intrinsics.areEqual(this.level, interestFactor.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, interestFactor.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, interestFactor.subtitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null fields count as 0. Example: level "a" (97) with title and subtitle null gives (97 ×
        // 31 + 0) × 31 + 0 = 93217, and all fields null give 0.
        String level = this.level;
        int subtitleHash = 0;
        int levelHash = (level == null ? 0 : level.hashCode()) * 31;
        String title = this.title;
        int titleHash = (levelHash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        if (subtitle != null) {
            subtitleHash = subtitle.hashCode();
        }
        return titleHash + subtitleHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("InterestFactor(level=");
        builder.append(this.level);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        return builder.append(this.subtitle).append(')').toString();
    }

    /**
     * The constructor order level, title, subtitle matches the order used by equals, hashCode and
     * toString.
     */
    public InterestFactor(String level, String title, String subtitle) {
        this.level = level;
        this.title = title;
        this.subtitle = subtitle;
    }
}
