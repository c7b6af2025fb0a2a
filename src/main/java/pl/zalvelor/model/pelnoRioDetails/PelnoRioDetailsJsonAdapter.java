/*
 * Converts PelnoRioDetails to and from a JSON object with keys location, description, contact and
 * filters, each handed to the Moshi adapter for that part's type. fromJson walks the keys once,
 * skips unknown ones and rejects an explicit null for a known key immediately; once the object is
 * closed it raises a missing-property error for the first of the four keys not seen. toJson writes
 * the four keys in the same fixed order and refuses a null input.
 */
package pl.zalvelor.model.pelnoRioDetails;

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

public final class PelnoRioDetailsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Filters> filtersAdapter;
    public final JsonAdapter<Location> locationAdapter;
    public final JsonAdapter<Contact> contactAdapter;
    public final JsonAdapter<Description> descriptionAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PelnoRioDetails details = (PelnoRioDetails) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (details != null) {
            writer.beginObject();
            writer.name("location");
            this.locationAdapter.toJson(writer, details.location);
            writer.name("description");
            this.descriptionAdapter.toJson(writer, details.description);
            writer.name("contact");
            this.contactAdapter.toJson(writer, details.contact);
            writer.name("filters");
            this.filtersAdapter.toJson(writer, details.filters);
            writer.endObject();
            return;
        }
        // A null PelnoRioDetails is refused, so callers wanting JSON null must wrap the adapter
        // with nullSafe.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared.
        Location location = null;
        Description description = null;
        Contact contact = null;
        Filters filters = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // location, index 0, is handled in the else branch below; indices 1 to 3 are
                // description, contact and filters.
                if (index != 0) {
                    if (index == 1) {
                        description = this.descriptionAdapter.fromJson(reader);
                        if (description == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }
                    } else if (index == 2) {
                        contact = this.contactAdapter.fromJson(reader);
                        if (contact == null) {
                            throw Util.unexpectedNull("contact", "contact", reader);
                        }
                    } else if (index == 3) {
                        // An error thrown while parsing the nested Filters object propagates out
                        // of this call unchanged.
                        filters = this.filtersAdapter.fromJson(reader);
                        if (filters == null) {
                            throw Util.unexpectedNull("filters", "filters", reader);
                        }
                    }
                } else {
                    location = this.locationAdapter.fromJson(reader);
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader);
                    }
                }
            } else {
                // An unknown key is consumed whole, including any nested value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // With both location and contact absent, the error names location, because the checks
        // follow key order.
        if (location == null) {
            throw Util.missingProperty("location", "location", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (contact == null) {
            throw Util.missingProperty("contact", "contact", reader);
        }
        if (filters != null) {
            return new PelnoRioDetails(location, description, contact, filters);
        }
        throw Util.missingProperty("filters", "filters", reader);
    }

    public PelnoRioDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key order here fixes the selectName indices: 0 location, 1 description, 2 contact, 3
        // filters.
        JsonReader.Options options = JsonReader.Options.of("location", "description", "contact", "filters");
        this.options = options;
        // The last argument names the field for Moshi's messages; the JSON key itself comes from
        // the option table.
        JsonAdapter<Location> locationAdapter = moshi.adapter(Location.class, EmptySet.INSTANCE, "location");
        this.locationAdapter = locationAdapter;
        JsonAdapter<Description> descriptionAdapter = moshi.adapter(Description.class, EmptySet.INSTANCE, "description");
        this.descriptionAdapter = descriptionAdapter;
        JsonAdapter<Contact> contactAdapter = moshi.adapter(Contact.class, EmptySet.INSTANCE, "contact");
        this.contactAdapter = contactAdapter;
        JsonAdapter<Filters> filtersAdapter = moshi.adapter(Filters.class, EmptySet.INSTANCE, "filters");
        this.filtersAdapter = filtersAdapter;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelnoRioDetails)";
    }
}
