/*
 * Pairs an AdRecordPrimary with its AdRecordDetails as one immutable value, with equality, hashing
 * and toString drawn from both parts. The Moshi annotation asks for a generated adapter.
 */
package pl.zalvelor.model;

import pl.zalvelor.model.adRecordDetails.AdRecordDetails;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AdRecord {
    public final AdRecordDetails details;
    public final AdRecordPrimary primary;

    public AdRecord(AdRecordPrimary primary, AdRecordDetails details) {
        this.primary = primary;
        this.details = details;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdRecord) {
            AdRecord adRecord = (AdRecord) obj;
            return Intrinsics.areEqual(this.primary, adRecord.primary) && Intrinsics.areEqual(this.details, adRecord.details);
        }
        return false;
    }

    public int hashCode() {
        // Combines the two hashes as primary*31 + details, so records that are equal by both parts
        // hash alike.
        return (this.primary.hashCode() * 31) + this.details.hashCode();
    }

    public String toString() {
        return "AdRecord(primary=" + this.primary + ", details=" + this.details + ')';
    }
}
