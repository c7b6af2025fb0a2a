/*
 * Converts Contact to and from a JSON object with the keys person, callback, phone, message and
 * rooms, delegating each value to an adapter that Moshi supplies for its type. Writing emits all
 * five keys in that order. Reading collects values in any order and skips unknown keys. It then
 * checks that the four required values were seen before building the contact; only rooms may be
 * absent or null.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ContactJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> callbackAdapter;
    public final JsonAdapter<Message> messageAdapter;
    public final JsonAdapter<Person> personAdapter;
    public final JsonAdapter<Phone> phoneAdapter;
    public final JsonAdapter<Rooms> roomsAdapter;

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Contact contact = (Contact) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (contact == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("person");
        this.personAdapter.toJson(writer, contact.person);
        writer.name("callback");
        // The primitive flag is boxed so it can go through the Boolean adapter.
        this.callbackAdapter.toJson(writer, Boolean.valueOf(contact.callback));
        writer.name("phone");
        this.phoneAdapter.toJson(writer, contact.phone);
        writer.name("message");
        this.messageAdapter.toJson(writer, contact.message);
        // The rooms key is written even when rooms is null, leaving the null handling to the rooms
        // adapter.
        writer.name("rooms");
        this.roomsAdapter.toJson(writer, contact.rooms);
        writer.endObject();
    }

    public ContactJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order defines the indexes that selectName returns below: person 0, callback 1,
        // phone 2, message 3, rooms 4, and -1 for unknown keys.
        this.options = JsonReader.Options.of("person", "callback", "phone", "message", "rooms");
        this.personAdapter = moshi.adapter(Person.class, EmptySet.INSTANCE, "person");
        // Requested with the primitive type, matching Contact's non-null boolean field.
        this.callbackAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "callback");
        this.phoneAdapter = moshi.adapter(Phone.class, EmptySet.INSTANCE, "phone");
        this.messageAdapter = moshi.adapter(Message.class, EmptySet.INSTANCE, "message");
        this.roomsAdapter = moshi.adapter(Rooms.class, EmptySet.INSTANCE, "rooms");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Person person = null;
        Boolean callback = null;
        Phone phone = null;
        Message message = null;
        Rooms rooms = null;
        while (reader.hasNext()) {
            int mask = reader.selectName(this.options);
            if (mask == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                // Each required value that arrives as JSON null fails immediately with its key
                // name, and a repeated key simply overwrites the earlier value.
                if (mask != 0) {
                    if (mask != 1) {
                        if (mask != 2) {
                            if (mask != 3) {
                                // Rooms is stored without a null check, so an explicit JSON null
                                // and an absent key both leave it null.
                                if (mask == 4) {
                                    rooms = (Rooms) this.roomsAdapter.fromJson(reader);
                                }
                            } else if ((message = (Message) this.messageAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("message", "message", reader);
                            }
                        } else if ((phone = (Phone) this.phoneAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("phone", "phone", reader);
                        }
                    } else if ((callback = (Boolean) this.callbackAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("callback", "callback", reader);
                    }
                } else if ((person = this.personAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("person", "person", reader);
                }
            }
        }
        reader.endObject();
        // Missing required keys are reported in a fixed order (person, callback, phone, message),
        // so an empty object {} fails on person.
        if (person == null) {
            throw Util.missingProperty("person", "person", reader);
        }
        if (callback == null) {
            throw Util.missingProperty("callback", "callback", reader);
        }
        // Unboxing happens only after the null check above, so it cannot throw here.
        boolean callbackValue = callback;
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader);
        }
        if (message != null) {
            return new Contact(person, callbackValue, phone, message, rooms);
        }
        throw Util.missingProperty("message", "message", reader);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Contact)";
    }
}
