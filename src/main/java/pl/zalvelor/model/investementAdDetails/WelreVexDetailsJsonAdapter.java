/*
 * Converts WelreVexDetails to and from a JSON object with the keys location, description and
 * contact. Each value is delegated to the adapter Moshi resolves for its type, so nested objects
 * such as Description go through their own adapters. fromJson accepts the keys in any order, skips
 * unknown ones and rejects an explicit null for any of them. Once the object is closed it requires
 * all three keys, checked in order location, description, contact. toJson writes the same three
 * keys in that order.
 */
package pl.zalvelor.model.investementAdDetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.contact.Contact;
import pl.zalvelor.model.record.Location;

public final class WelreVexDetailsJsonAdapter extends JsonAdapter<WelreVexDetails> {
    /**
     * Key table whose order fixes the case numbers 0 to 2 in fromJson; reordering keys means
     * renumbering the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Location> locationAdapter;
    public final JsonAdapter<Description> descriptionAdapter;
    public final JsonAdapter<Contact> contactAdapter;

    /**
     * Looks up the three value adapters once, so every call reuses them; each lookup's string
     * argument is the field name attached to that adapter.
     */
    public WelreVexDetailsJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("location", "description", "contact");
        this.locationAdapter = moshi.adapter(Location.class, EmptySet.INSTANCE, "location");
        this.descriptionAdapter = moshi.adapter(Description.class, EmptySet.INSTANCE, "description");
        this.contactAdapter = moshi.adapter(Contact.class, EmptySet.INSTANCE, "contact");
    }

    @Override
    public WelreVexDetails fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Description description = null;
        reader.beginObject();
        pl.zalvelor.model.record.Location location = null;
        Contact contact = null;
        while(reader.hasNext()) {
            // Index of the matching key, or -1 for an unknown one; a key that appears twice keeps
            // its later value.
            switch(reader.selectName(this.options)) {
                case 0: {
                    final pl.zalvelor.model.record.Location locationValue = this.locationAdapter.fromJson(reader);
                    if(locationValue == null) {
                        throw Util.unexpectedNull("location", "location", reader);
                    }
                    location = locationValue;
                    break;
                }
                case 1: {
                    final Description descriptionValue = this.descriptionAdapter.fromJson(reader);
                    if(descriptionValue == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    description = descriptionValue;
                    break;
                }
                case 2: {
                    final Contact contactValue = this.contactAdapter.fromJson(reader);
                    if(contactValue == null) {
                        throw Util.unexpectedNull("contact", "contact", reader);
                    }
                    contact = contactValue;
                    break;
                }
                case -1: {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        // Closing the object before the required checks means a missing key is reported after the
        // whole object has been consumed; with several keys absent, the error names the first one
        // in the order location, description, contact.
        reader.endObject();
        if(location == null) {
            throw Util.missingProperty("location", "location", reader);
        }
        if(description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if(contact == null) {
            throw Util.missingProperty("contact", "contact", reader);
        }
        // Arguments follow the constructor's order, which matches the key order in options.
        return new WelreVexDetails(location, description, contact);
    }

    @Override
    public void toJson(JsonWriter writer, WelreVexDetails welreVexDetails) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null details object is refused rather than written as JSON null.
        if(welreVexDetails == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("location");
        this.locationAdapter.toJson(writer, welreVexDetails.location);
        writer.name("description");
        this.descriptionAdapter.toJson(writer, welreVexDetails.description);
        writer.name("contact");
        this.contactAdapter.toJson(writer, welreVexDetails.contact);
        writer.endObject();
    }

    /**
     * Fixed label naming the adapted type, shown when the adapter itself is printed.
     */
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(WelreVexDetails)";
    }
}
