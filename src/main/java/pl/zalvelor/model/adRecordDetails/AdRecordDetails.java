/*
 * Immutable value holder for an ad record's location, description, two ExclusivityCommission
 * entries, an interest factor and a contact, with value-based equals, hashCode and toString over
 * all six fields. The JSON adapter in this package fills it through the constructor. That adapter
 * leaves exclusivity, commission and interestFactor null when the JSON lacks them, and it sets
 * location, description and contact in every record it returns.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.JsonClass;

import pl.zalvelor.model.contact.Contact;
import pl.zalvelor.model.record.Location;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AdRecordDetails {
    public final Contact contact;
    public final Description description;
    public final ExclusivityCommission exclusivity;
    public final InterestFactor interestFactor;
    public final Location location;
    /**
     * commission has the same type as exclusivity and differs from it only by field name.
     */
    public final ExclusivityCommission commission;

    /**
     * Every field is compared with a null-tolerant equality check, so two instances with null in
     * the same optional slots are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRecordDetails)) {
            return false;
        }
        AdRecordDetails adRecordDetails = (AdRecordDetails) obj;
        if (!Intrinsics.areEqual(this.location, adRecordDetails.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, adRecordDetails.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exclusivity, adRecordDetails.exclusivity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commission, adRecordDetails.commission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestFactor, adRecordDetails.interestFactor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, adRecordDetails.contact)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in the order location, description, exclusivity, commission,
        // interestFactor, contact, multiplying by 31 between steps, and int overflow wraps around.
        // Example: with the three optional fields null, the result is (location hash × 31 +
        // description hash) × 31^4 + contact hash, where 31^4 is 923521.
        int locationDescriptionHash = ((this.location.hashCode() * 31) + this.description.hashCode()) * 31;
        int interestFactorHash = 0;
        ExclusivityCommission exclusivity = this.exclusivity;
        // A null optional field adds 0 before the next multiplication.
        int exclusivityHash = (locationDescriptionHash + (exclusivity == null ? 0 : exclusivity.hashCode())) * 31;
        ExclusivityCommission commission = this.commission;
        int commissionHash = (exclusivityHash + (commission == null ? 0 : commission.hashCode())) * 31;
        InterestFactor interestFactor = this.interestFactor;
        if (interestFactor != null) {
            interestFactorHash = interestFactor.hashCode();
        }
        return ((commissionHash + interestFactorHash) * 31) + this.contact.hashCode();
    }

    public String toString() {
        // Fields are printed in constructor order, and absent optional fields print as null.
        StringBuilder builder = new StringBuilder("AdRecordDetails(location=");
        builder.append(this.location);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", exclusivity=");
        builder.append(this.exclusivity);
        builder.append(", commission=");
        builder.append(this.commission);
        builder.append(", interestFactor=");
        builder.append(this.interestFactor);
        builder.append(", contact=");
        builder.append(this.contact);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Parameters come in the order location, description, exclusivity, commission, interestFactor,
     * contact, which differs from the field declaration order. Callers must pass arguments
     * positionally in this order.
     */
    public AdRecordDetails(Location location, Description description, ExclusivityCommission exclusivity, ExclusivityCommission commission, InterestFactor interestFactor, Contact contact) {
        this.location = location;
        this.description = description;
        this.exclusivity = exclusivity;
        this.commission = commission;
        this.interestFactor = interestFactor;
        this.contact = contact;
    }
}
