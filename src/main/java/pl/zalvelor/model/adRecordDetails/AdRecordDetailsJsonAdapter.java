/*
 * Reads and writes AdRecordDetails as a JSON object with the keys location, description,
 * exclusivity, commission, interestFactor and contact. The constructor fetches one Moshi adapter
 * per nested type. fromJson dispatches each key by its position in the options table, collects the
 * values in locals and constructs the record only after the whole object has been consumed.
 * location, description and contact are required and may not be JSON null, while the other three
 * accept null or absence, and toJson emits all six keys in options-table order.
 */
package pl.zalvelor.model.adRecordDetails;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import pl.zalvelor.model.contact.Contact;
import pl.zalvelor.model.record.Location;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class AdRecordDetailsJsonAdapter extends JsonAdapter {
    public AdRecordDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.locationAdapter = moshi.adapter(Location.class, kotlin.collections.EmptySet.INSTANCE, "location");
        this.descriptionAdapter = moshi.adapter(Description.class, kotlin.collections.EmptySet.INSTANCE, "description");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        // One ExclusivityCommission adapter is stored and later serves both the exclusivity and
        // the commission keys, since they share a type.
        this.exclusivityAdapter = moshi.adapter(ExclusivityCommission.class, annotations, "exclusivity");
        this.interestFactorAdapter = moshi.adapter(InterestFactor.class, annotations, "interestFactor");
        this.contactAdapter = moshi.adapter(Contact.class, annotations, "contact");
    }

    public final JsonAdapter<Contact> contactAdapter;
    public final JsonAdapter<Description> descriptionAdapter;
    public final JsonAdapter<ExclusivityCommission> exclusivityAdapter;
    public final JsonAdapter<InterestFactor> interestFactorAdapter;
    public final JsonAdapter<Location> locationAdapter;
    /**
     * Positions in this table are the case labels in fromJson: 0 location, 1 description, 2
     * exclusivity, 3 commission, 4 interestFactor, 5 contact. Reordering the names without
     * updating the switch would route values to the wrong field.
     */
    public final JsonReader.Options options = JsonReader.Options.of("location", "description", "exclusivity", "commission", "interestFactor", "contact");

    public String toString() {
        return "GeneratedJsonAdapter(AdRecordDetails)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Location location = null;
        Description description = null;
        ExclusivityCommission exclusivity = null;
        ExclusivityCommission commission = null;
        InterestFactor interestFactor = null;
        Contact contact = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys return -1. Both the name and its whole value, nested objects
                // included, are skipped so the loop stays aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    Location readLocation = this.locationAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once with the field name
                    // and reader path, before the missing-property checks run.
                    if (readLocation != null) {
                        location = readLocation;
                        break;
                    } else {
                        throw Util.unexpectedNull("location", "location", reader);
                    }
                case 1:
                    Description readDescription = this.descriptionAdapter.fromJson(reader);
                    if (readDescription != null) {
                        description = readDescription;
                        break;
                    } else {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                case 2:
                    // Optional fields are assigned directly, so a JSON null here simply leaves the
                    // field null.
                    exclusivity = this.exclusivityAdapter.fromJson(reader);
                    break;
                case 3:
                    commission = this.exclusivityAdapter.fromJson(reader);
                    break;
                case 4:
                    interestFactor = this.interestFactorAdapter.fromJson(reader);
                    break;
                case 5:
                    Contact readContact = this.contactAdapter.fromJson(reader);
                    if (readContact != null) {
                        contact = readContact;
                        break;
                    } else {
                        throw Util.unexpectedNull("contact", "contact", reader);
                    }
            }
        }
        reader.endObject();
        // Required fields are checked in the order location, description, contact, so only the
        // first absent one is reported. For example, an object holding only contact fails on
        // location even though description is also missing.
        if (location == null) {
            throw Util.missingProperty("location", "location", reader);
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        } else if (contact != null) {
            return new AdRecordDetails(location, description, exclusivity, commission, interestFactor, contact);
        } else {
            throw Util.missingProperty("contact", "contact", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null check. A null value passes the cast and reaches the
        // exception at the end, while an object of another type fails with ClassCastException.
        AdRecordDetails adRecordDetails = (AdRecordDetails) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (adRecordDetails != null) {
            writer.beginObject();
            writer.name("location");
            this.locationAdapter.toJson(writer, adRecordDetails.location);
            writer.name("description");
            this.descriptionAdapter.toJson(writer, adRecordDetails.description);
            writer.name("exclusivity");
            // Optional fields are passed to their adapters as they are, even when null.
            this.exclusivityAdapter.toJson(writer, adRecordDetails.exclusivity);
            writer.name("commission");
            this.exclusivityAdapter.toJson(writer, adRecordDetails.commission);
            writer.name("interestFactor");
            this.interestFactorAdapter.toJson(writer, adRecordDetails.interestFactor);
            writer.name("contact");
            this.contactAdapter.toJson(writer, adRecordDetails.contact);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
