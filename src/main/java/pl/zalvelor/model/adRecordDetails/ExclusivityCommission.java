package pl.zalvelor.model.adRecordDetails;

import a9.q_2;

import android.support.v4.media.a_2;

import androidx.fragment.app.n_2;

import w9.i_2;

/**
 * Both asset and text are required non-null. hashCode dereferences them with no null check.
 */
@q_2(generateAdapter = true)
public final class ExclusivityCommission {
    public final String asset;
    public final String text;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExclusivityCommission)) {
            return false;
        }
        ExclusivityCommission exclusivityCommission = (ExclusivityCommission) obj;
        if (!i_2.a(this.asset, exclusivityCommission.asset)) {
            return false;
        }
        if (!i_2.a(this.text, exclusivityCommission.text)) {
            return false;
        }
        return true;
    }

    /**
     * Example: asset "a" (97) and text "b" (98) give 97*31+98 = 3105.
     */
    public int hashCode() {
        return (this.asset.hashCode() * 31) + this.text.hashCode();
    }

    public String toString() {
        StringBuilder builder = a_2.c("ExclusivityCommission(asset=");
        builder.append(this.asset);
        builder.append(", text=");
        return n_2.j(builder, this.text, ')');
    }

    public ExclusivityCommission(String asset, String text) {
        this.asset = asset;
        this.text = text;
    }
}
