/*
 * Immutable aggregate of a Location, a Description, a Contact and a Filters, read from JSON
 * through a Moshi-generated adapter. Equality compares all four parts, and hashing folds them in
 * constructor order.
 */
package pl.zalvelor.model.pelnoRioDetails;

import com.squareup.moshi.JsonClass;

import pl.zalvelor.model.contact.Contact;
import pl.zalvelor.model.record.Location;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PelnoRioDetails {
    public final Description description;
    public final Contact contact;
    public final Filters filters;
    public final Location location;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelnoRioDetails)) {
            return false;
        }
        PelnoRioDetails pelnoRioDetails = (PelnoRioDetails) other;
        // location is compared first; areEqual also treats two null references as equal.
        return Intrinsics.areEqual(this.location, pelnoRioDetails.location) && Intrinsics.areEqual(this.description, pelnoRioDetails.description) && Intrinsics.areEqual(this.contact, pelnoRioDetails.contact) && Intrinsics.areEqual(this.filters, pelnoRioDetails.filters);
    }

    public PelnoRioDetails(Location location, Description description, Contact contact, Filters filters) {
        this.location = location;
        this.description = description;
        this.contact = contact;
        this.filters = filters;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PelnoRioDetails(location=");
        builder.append(this.location);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", contact=");
        builder.append(this.contact);
        builder.append(", filters=");
        builder.append(this.filters);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Computes ((location*31 + description)*31 + contact)*31 + filters; e.g. hashes 1, 2, 3, 4
        // give ((31+2)*31+3)*31+4 = 31810.
        int hashCode = this.location.hashCode() * 31;
        int hash = (this.description.hashCode() + hashCode) * 31;
        return this.filters.hashCode() + ((this.contact.hashCode() + hash) * 31);
    }
}
