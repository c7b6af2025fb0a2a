/*
 * Holds one WelreVexPrimary and its WelreVexDetails, with equals, hashCode and toString computed
 * over both parts.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.investementAdDetails.WelreVexDetails;

/**
 * Pairs the primary and detail parts of a listing. WelreVexJsonAdapter never passes null
 * for either part.
 */
@JsonClass(generateAdapter = true)
public final class WelreVex {
    public final WelreVexDetails details;
    public final WelreVexPrimary primary;

    /**
     * Neither argument is checked here. hashCode calls hashCode on both fields, so both must be
     * non-null.
     */
    public WelreVex(WelreVexPrimary welreVexPrimary, WelreVexDetails welreVexDetails) {
        this.primary = welreVexPrimary;
        this.details = welreVexDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelreVex)) {
            return false;
        }
        WelreVex welreVex = (WelreVex) obj;
        if (!Intrinsics.areEqual(this.primary, welreVex.primary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, welreVex.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Primary is weighted by 31 before details is added, so a primary hash of 2 and a details
        // hash of 5 give 2 * 31 + 5 = 67. Swapping the two hashes generally gives a different
        // result.
        return this.details.hashCode() + (this.primary.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelreVex(primary=");
        sb.append(this.primary);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(')');
        return sb.toString();
    }
}
