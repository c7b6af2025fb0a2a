/*
 * Holds one PelnoRio value as a pair of a primary part and a details part, with value equality,
 * hashing and text built from both; Moshi reads and writes it through PelnoRioJsonAdapter.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.pelnoRioDetails.PelnoRioDetails;

@JsonClass(generateAdapter = true)
public final class PelnoRio {
    public final PelnoRioDetails details;
    public final PelnoRioPrimary primary;

    public PelnoRio(PelnoRioPrimary primary, PelnoRioDetails details) {
        this.primary = primary;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelnoRio)) {
            return false;
        }
        PelnoRio pelnoRio = (PelnoRio) obj;
        if (!Intrinsics.areEqual(this.primary, pelnoRio.primary)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, pelnoRio.details);
    }

    @Override
    public final int hashCode() {
        // The hash is primary's hash times 31 plus details' hash: hashes 2 and 5 give 67, so
        // swapping the two parts changes the result.
        return this.details.hashCode() + (this.primary.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PelnoRio(primary=");
        builder.append(this.primary);
        builder.append(", details=");
        builder.append(this.details);
        builder.append(')');
        return builder.toString();
    }
}
