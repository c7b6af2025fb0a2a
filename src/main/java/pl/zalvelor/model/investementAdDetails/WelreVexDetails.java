/*
 * Holds details made of a Location, a Description and a Contact, compared field by field and
 * hashed over all three.
 */
package pl.zalvelor.model.investementAdDetails;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.contact.Contact;
import pl.zalvelor.model.record.Location;

@JsonClass(generateAdapter=true)
public final class WelreVexDetails {
    public final Location location;
    public final Description description;
    public final Contact contact;

    @Override
    public String toString() {
        return "WelreVexDetails(location=" + this.location + ", description=" + this.description + ", contact=" + this.contact + ')';
    }

    public WelreVexDetails(Location location_, Description description_, Contact contact_) {
        super();
        this.location = location_;
        this.description = description_;
        this.contact = contact_;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof WelreVexDetails)) {
            return false;
        }
        // Fields are compared in the order location, description, contact, each with a
        // null-tolerant equality check.
        if(!Intrinsics.areEqual(this.location, ((WelreVexDetails)object).location)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.description, ((WelreVexDetails)object).description)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.contact, ((WelreVexDetails)object).contact)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals location hash times 961, plus description hash times 31, plus contact hash; for
        // example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        return this.contact.hashCode() + (this.description.hashCode() + this.location.hashCode() * 0x1F) * 0x1F;
    }
}
