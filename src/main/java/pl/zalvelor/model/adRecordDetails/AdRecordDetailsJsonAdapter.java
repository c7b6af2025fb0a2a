package pl.zalvelor.model.adRecordDetails;

import a9.c0_2;
import a9.p;
import a9.u_2;
import a9.z_2;

import json.b_2;

import pl.zalvelor.model.contact.Contact;
import pl.zalvelor.model.record.Location;

import w9.i_2;

/**
 * Adapter for AdRecordDetails. location, description and contact must be present and non-null.
 * exclusivity, commission and interestFactor may be absent or null.
 */
public final class AdRecordDetailsJsonAdapter extends p {
    public AdRecordDetailsJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        this.locationAdapter = moshi.c(Location.class, n9.p.s, "location");
        this.descriptionAdapter = moshi.c(Description.class, n9.p.s, "description");
        n9.p annotations = n9.p.s;
        // There is no separate commission adapter. exclusivityAdapter serves both exclusivity and
        // commission because they share one type.
        this.exclusivityAdapter = moshi.c(ExclusivityCommission.class, annotations, "exclusivity");
        this.interestFactorAdapter = moshi.c(InterestFactor.class, annotations, "interestFactor");
        this.contactAdapter = moshi.c(Contact.class, annotations, "contact");
    }

    public final p<Contact> contactAdapter;
    public final p<Description> descriptionAdapter;
    public final p<ExclusivityCommission> exclusivityAdapter;
    public final p<InterestFactor> interestFactorAdapter;
    public final p<Location> locationAdapter;
    /**
     * The case numbers in a follow this name order. Reorder both together, or values land in the
     * wrong field.
     */
    public final u_2.a_2 options = u_2.a_2.a("location", "description", "exclusivity", "commission", "interestFactor", "contact");

    public String toString() {
        return "GeneratedJsonAdapter(AdRecordDetails)";
    }

    @Override
    public Object a(u_2 reader) {
        i_2.e(reader, "reader");
        reader.d();
        Location location = null;
        Description description = null;
        ExclusivityCommission exclusivity = null;
        ExclusivityCommission commission = null;
        InterestFactor interestFactor = null;
        Contact contact = null;
        while (reader.h()) {
            switch (reader.J(this.options)) {
                // Names outside options take this branch and leave every field as it was.
                case -1:
                    reader.O();
                    reader.U();
                    break;
                case 0:
                    Location readLocation = this.locationAdapter.a(reader);
                    // An explicit null for a required field fails at once. A missing one fails
                    // only after the object ends.
                    if (readLocation != null) {
                        location = readLocation;
                        break;
                    } else {
                        throw b_2.j("location", "location", reader);
                    }
                case 1:
                    Description readDescription = this.descriptionAdapter.a(reader);
                    if (readDescription != null) {
                        description = readDescription;
                        break;
                    } else {
                        throw b_2.j("description", "description", reader);
                    }
                case 2:
                    // Optional fields take null as read. A repeated name overwrites the earlier
                    // value in every case.
                    exclusivity = this.exclusivityAdapter.a(reader);
                    break;
                case 3:
                    commission = this.exclusivityAdapter.a(reader);
                    break;
                case 4:
                    interestFactor = this.interestFactorAdapter.a(reader);
                    break;
                case 5:
                    Contact readContact = this.contactAdapter.a(reader);
                    if (readContact != null) {
                        contact = readContact;
                        break;
                    } else {
                        throw b_2.j("contact", "contact", reader);
                    }
            }
        }
        reader.f();
        // Required fields are checked in this order. When several are missing, the error names
        // location first, then description, then contact.
        if (location == null) {
            throw b_2.e("location", "location", reader);
        } else if (description == null) {
            throw b_2.e("description", "description", reader);
        } else if (contact != null) {
            return new AdRecordDetails(location, description, exclusivity, commission, interestFactor, contact);
        } else {
            throw b_2.e("contact", "contact", reader);
        }
    }

    @Override
    public void f(z_2 writer, Object value) {
        AdRecordDetails adRecordDetails = (AdRecordDetails) value;
        i_2.e(writer, "writer");
        // A null value throws rather than being written.
        if (adRecordDetails != null) {
            writer.d();
            writer.m("location");
            this.locationAdapter.f(writer, adRecordDetails.location);
            writer.m("description");
            this.descriptionAdapter.f(writer, adRecordDetails.description);
            // Null optional fields are still handed to their adapter rather than left out.
            writer.m("exclusivity");
            this.exclusivityAdapter.f(writer, adRecordDetails.exclusivity);
            writer.m("commission");
            this.exclusivityAdapter.f(writer, adRecordDetails.commission);
            writer.m("interestFactor");
            this.interestFactorAdapter.f(writer, adRecordDetails.interestFactor);
            writer.m("contact");
            this.contactAdapter.f(writer, adRecordDetails.contact);
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
