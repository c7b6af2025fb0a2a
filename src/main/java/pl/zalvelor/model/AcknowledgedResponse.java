/*
 * Models a response with a required acknowledged flag and a required Affected object whose heart
 * flag may be null. Both classes are value types whose equals, hashCode and toString are built
 * from their fields. The Moshi annotations ask for generated JSON adapters for each class.
 */
package pl.zalvelor.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AcknowledgedResponse {
    public final boolean acknowledged;
    public final Affected affected;

    @JsonClass(generateAdapter = true)
    public static final class Affected {
        public final Boolean heart;
        /**
         * The record screens read heart under this name: whether the request acknowledged a heart.
         */
        public final Boolean acknowledged;

        /**
         * The one argument fills both heart and acknowledged, and both fields are final, so the
         * two always hold the same value; for that reason equals, hashCode and toString look at
         * heart alone.
         */
        public Affected(Boolean bool) {
            this.heart = bool;
            this.acknowledged = bool;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Affected) {
                return Intrinsics.areEqual(this.heart, ((Affected) obj).heart);
            }
            return false;
        }

        public int hashCode() {
            Boolean bool = this.heart;
            // A null heart hashes to 0, which matches Intrinsics.areEqual treating two nulls as
            // equal.
            if (bool == null) {
                return 0;
            }
            return bool.hashCode();
        }

        public String toString() {
            return "Affected(heart=" + this.heart + ')';
        }
    }

    public AcknowledgedResponse(boolean acknowledged, Affected affected) {
        this.acknowledged = acknowledged;
        this.affected = affected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AcknowledgedResponse) {
            AcknowledgedResponse acknowledgedResponse = (AcknowledgedResponse) obj;
            // Two responses are equal only when the flags match and their Affected objects compare
            // equal by heart.
            return this.acknowledged == acknowledgedResponse.acknowledged && Intrinsics.areEqual(this.affected, acknowledgedResponse.affected);
        }
        return false;
    }

    public int hashCode() {
        int acknowledged = this.acknowledged ? 1 : 0;
        // Folds the flag as 1 or 0, times 31, plus the Affected hash; e.g. acknowledged true with
        // a null heart gives 1*31 + 0 = 31.
        return (acknowledged * 31) + this.affected.hashCode();
    }

    public String toString() {
        return "AcknowledgedResponse(acknowledged=" + this.acknowledged + ", affected=" + this.affected + ')';
    }
}
