/*
 * Converts ContactWrapper to and from a JSON object with the keys contact, id, messageEndpoint,
 * phoneEndpoint and callbackEndpoint. Writing emits all five keys through type adapters obtained
 * from Moshi. Reading gathers the values and uses an int mask to track whether callbackEndpoint
 * appeared. If it appeared, the wrapper is built with the five-argument constructor; if not, with
 * a seven-argument constructor found by reflection and cached in constructorRef. Either path
 * requires contact, id, messageEndpoint and phoneEndpoint to be present and non-null.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ContactWrapperJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Contact> contactAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Filled lazily on the first read that needs the seven-argument constructor, then reused so
     * the reflective lookup is not repeated.
     */
    public volatile Constructor<ContactWrapper> constructorRef;

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        ContactWrapper contactWrapper = (ContactWrapper) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (contactWrapper == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("contact");
        this.contactAdapter.toJson(writer, contactWrapper.getContact());
        writer.name("id");
        // The id property is written under the JSON key "id".
        this.intAdapter.toJson(writer, Integer.valueOf(contactWrapper.getId()));
        writer.name("messageEndpoint");
        this.stringAdapter.toJson(writer, contactWrapper.getMessageEndpoint());
        writer.name("phoneEndpoint");
        this.stringAdapter.toJson(writer, contactWrapper.getPhoneEndpoint());
        writer.name("callbackEndpoint");
        // Only the callback endpoint goes through the nullable adapter, so a null value there is
        // handed to it rather than refused.
        this.nullableStringAdapter.toJson(writer, contactWrapper.getCallbackEndpoint());
        writer.endObject();
    }

    public ContactWrapperJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("contact", "id", "messageEndpoint", "phoneEndpoint", "callbackEndpoint");
        this.contactAdapter = moshi.adapter(Contact.class, EmptySet.INSTANCE, "contact");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        // messageEndpoint and phoneEndpoint share this adapter. Whether a null result is an error
        // is decided by the reading code, not by the adapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "messageEndpoint");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "callbackEndpoint");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set. Bit 4 (value 16) stands for parameter index 4,
            // callbackEndpoint, and is cleared once that key is read.
            int localMask = -1;
            Contact contact = null;
            Integer id = null;
            String messageEndpoint = null;
            String phoneEndpoint = null;
            String callbackEndpoint = null;
            while (reader.hasNext()) {
                int mask = reader.selectName(this.options);
                if (mask == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (mask == 0) {
                    if ((contact = (Contact) this.contactAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("contact", "contact", reader);
                    }
                } else if (mask == 1) {
                    if ((id = (Integer) this.intAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("id", "id",
                                reader);
                    }
                } else if (mask == 2) {
                    if ((messageEndpoint = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("messageEndpoint", "messageEndpoint", reader);
                    }
                } else if (mask == 3) {
                    if ((phoneEndpoint = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("phoneEndpoint", "phoneEndpoint", reader);
                    }
                } else if (mask == 4) {
                    callbackEndpoint = (String) this.nullableStringAdapter.fromJson(reader);
                    // The key counts as supplied even when its value is JSON null. -1 & -17 gives
                    // -17, which is every bit except bit 4, so the primary constructor then
                    // receives null.
                    localMask = localMask & -17;
                }
            }
            reader.endObject();
            // All optional values present: use the primary constructor, otherwise the defaults constructor.
            if (localMask == -17) {
                // Required values are checked only after the object closes, in the order contact,
                // id, messageEndpoint, phoneEndpoint.
                if (contact == null) {
                    throw Util.missingProperty("contact", "contact", reader);
                }
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                int idValue = id.intValue();
                if (messageEndpoint == null) {
                    throw Util.missingProperty("messageEndpoint", "messageEndpoint", reader);
                }
                if (phoneEndpoint == null) {
                    throw Util.missingProperty("phoneEndpoint", "phoneEndpoint", reader);
                }
                return new ContactWrapper(contact, idValue, messageEndpoint, phoneEndpoint, callbackEndpoint);
            }
            // Reached only when callbackEndpoint never appeared, so localMask is still -1.
            Constructor<ContactWrapper> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The signature lists the five property types, then an int mask and the marker
                // type, matching the seven-element array built below.
                Constructor<ContactWrapper> retValue =
                        ContactWrapper.class.getDeclaredConstructor(Contact.class, int.class,
                                String.class, String.class, String.class, int.class,
                                Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = retValue;
                localConstructor = retValue;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "ContactWrapper::class.ja\u2026his.constructorRef = it }");
            }
            // These checks repeat the primary path's checks because this branch is entered without
            // them. They run after the constructor lookup, so an incomplete object still triggers
            // and caches that lookup.
            if (contact == null) {
                throw Util.missingProperty("contact", "contact", reader);
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (messageEndpoint == null) {
                throw Util.missingProperty("messageEndpoint", "messageEndpoint", reader);
            }
            if (phoneEndpoint == null) {
                throw Util.missingProperty("phoneEndpoint", "phoneEndpoint", reader);
            }
            // Slot 5 carries the mask and slot 6 the marker, passed as null. The id stays boxed
            // because reflection unboxes it for the int parameter.
            Object[] objArr = new Object[7];
            objArr[0] = contact;
            objArr[1] = id;
            objArr[2] = messageEndpoint;
            objArr[3] = phoneEndpoint;
            objArr[4] = callbackEndpoint;
            objArr[5] = localMask;
            objArr[6] = null;
            ContactWrapper newInstance =
                    localConstructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance,
                    "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ContactWrapper)";
    }

    /**
     * Throws the given throwable as it is, even a checked one, because the cast to T is erased at
     * runtime. The declared RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
