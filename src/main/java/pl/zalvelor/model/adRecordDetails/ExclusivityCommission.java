/*
 * Immutable pair of asset and text strings with value-based equals, hashCode and toString.
 * AdRecordDetails uses this type for both its exclusivity and commission fields.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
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
        if (!Intrinsics.areEqual(this.asset, exclusivityCommission.asset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, exclusivityCommission.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: asset "a" (97) and text "b" (98) hash to 97 × 31 + 98 = 3105.
        return (this.asset.hashCode() * 31) + this.text.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ExclusivityCommission(asset=");
        builder.append(this.asset);
        builder.append(", text=");
        return builder.append(this.text).append(')').toString();
    }

    /**
     * Arguments come asset first, then text. Both must be non-null, because hashCode dereferences
     * them.
     */
    public ExclusivityCommission(String asset, String text) {
        this.asset = asset;
        this.text = text;
    }
}
