package pl.zalvelor.model.adRecordDetails;

import a9.q_2;

import android.support.v4.media.a_2;

import androidx.fragment.app.n_2;

import w9.i_2;

/**
 * All three fields may be null. hashCode guards each one, and the adapter never requires any of
 * them.
 */
@q_2(generateAdapter = true)
public final class InterestFactor {
    public final String level;
    public final String subtitle;
    public final String title;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestFactor)) {
            return false;
        }
        InterestFactor interestFactor = (InterestFactor) obj;
        if (!i_2.a(this.level, interestFactor.level)) {
            return false;
        }
        if (!i_2.a(this.title, interestFactor.title)) {
            return false;
        }
        if (!i_2.a(this.subtitle, interestFactor.subtitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String level = this.level;
        int subtitleHash = 0;
        // Null fields hash as 0, so all-null gives 0. Example: level "a" (97) alone gives
        // (97*31+0)*31+0 = 93217.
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
        StringBuilder builder = a_2.c("InterestFactor(level=");
        builder.append(this.level);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        return n_2.j(builder, this.subtitle, ')');
    }

    /**
     * Parameter order matches the JSON, equals and toString: level, title, subtitle.
     */
    public InterestFactor(String level, String title, String subtitle) {
        this.level = level;
        this.title = title;
        this.subtitle = subtitle;
    }
}
