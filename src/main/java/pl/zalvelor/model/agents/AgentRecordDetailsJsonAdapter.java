/*
 * Converts AgentRecordDetails to and from a JSON object with nine named properties, using per-type
 * Moshi adapters that are fetched once in the constructor. Writing emits every property in a fixed
 * order and refuses a null record. Reading accepts keys in any order and skips unknown ones. It
 * passes the description strings through as read, requires services and contact, and treats
 * hasActiveAds as optional. A bit mask records whether the flag was seen, and that decides between
 * the plain constructor and a reflective one that fills in defaults. The reflective constructor is
 * cached in a field that all calls share.
 */
package pl.zalvelor.model.agents;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.contact.Contact;

public final class AgentRecordDetailsJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first read that lacks hasActiveAds. It is volatile so a reference stored by
     * one thread is visible to others; concurrent first calls may each look it up and store the
     * same constructor.
     */
    public volatile Constructor<AgentRecordDetails> constructor;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Contact> contactAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<AgentRecordDetails.Services>> servicesAdapter;
    public final JsonAdapter<String> stringAdapter;

    public AgentRecordDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a position in this list, so the case labels in fromJson must stay in
        // step whenever a name is added or moved.
        this.options = JsonReader.Options.of("aboutMeDescription", "importantThingsDescription", "strengthsDescription", "experienceDescription", "appreciatedDescription", "privatelyDescription", "hasActiveAds", "services", "contact");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "aboutMeDescription");
        // Boolean.TYPE requests the adapter for the primitive boolean, which matches the primitive
        // flag parameter of the record's constructor.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasActiveAds");
        this.servicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, AgentRecordDetails.Services.class), EmptySet.INSTANCE, "services");
        this.contactAdapter = moshi.adapter(Contact.class, EmptySet.INSTANCE, "contact");
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AgentRecordDetails agentRecordDetails = (AgentRecordDetails) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null record is refused with an exception instead of being written as JSON null;
        // wrapping this adapter with nullSafe covers that case.
        if (agentRecordDetails != null) {
            writer.beginObject();
            writer.name("aboutMeDescription");
            this.stringAdapter.toJson(writer, agentRecordDetails.getAboutMeDescription());
            writer.name("importantThingsDescription");
            this.stringAdapter.toJson(writer, agentRecordDetails.getImportantThingsDescription());
            writer.name("strengthsDescription");
            this.stringAdapter.toJson(writer, agentRecordDetails.getStrengthsDescription());
            writer.name("experienceDescription");
            this.stringAdapter.toJson(writer, agentRecordDetails.getExperienceDescription());
            writer.name("appreciatedDescription");
            this.stringAdapter.toJson(writer, agentRecordDetails.getAppreciatedDescription());
            writer.name("privatelyDescription");
            this.stringAdapter.toJson(writer, agentRecordDetails.getPrivatelyDescription());
            writer.name("hasActiveAds");
            // Writes the flag and then the name of the following "services" property.
            this.booleanAdapter.toJson(writer, agentRecordDetails.getHasActiveAds()); writer.name("services");
            this.servicesAdapter.toJson(writer, agentRecordDetails.getServices());
            writer.name("contact");
            this.contactAdapter.toJson(writer, agentRecordDetails.getContact());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AgentRecordDetails)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // hasActiveAds and bool start as placeholders. If the key never appears, bool stays
            // FALSE and serves only as a filler argument, which the defaulting constructor
            // replaces.
            boolean hasActiveAds = false;
            reader.beginObject();
            Boolean bool = Boolean.FALSE;
            // All bits set means every defaultable parameter still needs its default. Only bit 6
            // (value 64) is ever cleared, and only for hasActiveAds.
            int mask = -1;
            String aboutMeDescription = null;
            String importantThingsDescription = null;
            String strengthsDescription = null;
            String experienceDescription = null;
            String appreciatedDescription = null;
            String privatelyDescription = null;
            List<AgentRecordDetails.Services> list = null;
            Contact contact = null;
            while (reader.hasNext()) {
                // selectName gives the index in options, or -1 for an unknown name. A repeated key
                // is read again, and its later value wins.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Consumes an unknown key together with its whole value, however deeply
                        // nested, so the following keys still line up.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Description strings get no null check and no mask bit. An explicit JSON
                        // null and a missing key therefore both leave null.
                        aboutMeDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        importantThingsDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        strengthsDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        experienceDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        appreciatedDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 5:
                        privatelyDescription = this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        bool = this.booleanAdapter.fromJson(reader);
                        if (bool == null) {
                            JsonDataException exception = Util.unexpectedNull("hasActiveAds", "hasActiveAds", reader);
                            throw exception;
                        }
                        // Clears bit 6: -1 & -65 = -65, which marks the flag as supplied.
                        mask &= -65;
                        break;
                    case 7:
                        list = this.servicesAdapter.fromJson(reader);
                        // An explicit JSON null for services or contact fails at once with
                        // unexpectedNull. A key that is missing altogether is reported with
                        // missingProperty only after the object ends.
                        if (list == null) {
                            JsonDataException exception = Util.unexpectedNull("services", "services", reader);
                            throw exception;
                        }
                        break;
                    case 8:
                        contact = this.contactAdapter.fromJson(reader);
                        if (contact == null) {
                            JsonDataException exception = Util.unexpectedNull("contact", "contact", reader);
                            throw exception;
                        }
                        break;
                }
            }
            reader.endObject();
            // -65 means the flag was read, so nothing needs a default and no reflection is used.
            // JSON carrying hasActiveAds, services and contact takes this branch; the same JSON
            // without hasActiveAds keeps -1 and takes the reflective one.
            if (mask == -65) {
                hasActiveAds = bool;
                // services is checked before contact, so when both are missing the error names
                // services.
                if (list == null) {
                    JsonDataException exception = Util.missingProperty("services", "services", reader);
                    throw exception;
                } else if (contact != null) {
                    return new AgentRecordDetails(aboutMeDescription, importantThingsDescription, strengthsDescription, experienceDescription, appreciatedDescription, privatelyDescription, hasActiveAds, list, contact);
                } else {
                    JsonDataException exception = Util.missingProperty("contact", "contact", reader);
                    throw exception;
                }
            } else {
                Constructor<AgentRecordDetails> localConstructor = this.constructor;
                if (localConstructor == null) {
                    // Looks up the constructor that takes the nine values plus an int mask and the
                    // Kotlin default-argument marker. For each mask bit still set, that
                    // constructor uses the declared default instead of the passed argument.
                    localConstructor = AgentRecordDetails.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, List.class, Contact.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructor = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "AgentRecordDetails::clas…his.constructorRef = it }");
                }
                // Eleven slots: the nine properties, the mask, and a null that only fills the
                // marker parameter.
                Object[] args = new Object[11];
                args[0] = aboutMeDescription;
                args[1] = importantThingsDescription;
                args[2] = strengthsDescription;
                args[3] = experienceDescription;
                args[4] = appreciatedDescription;
                args[5] = privatelyDescription;
                // When the flag was absent, this slot holds the FALSE placeholder. It is ignored
                // because bit 6 of the mask is still set.
                args[6] = bool;
                if (list == null) {
                    JsonDataException exception = Util.missingProperty("services", "services", reader);
                    throw exception;
                }
                args[7] = list;
                if (contact == null) {
                    JsonDataException exception = Util.missingProperty("contact", "contact", reader);
                    throw exception;
                }
                args[8] = contact;
                args[9] = mask;
                args[10] = null;
                // Failures here are checked exceptions that the catch below passes on unchanged.
                // Examples are NoSuchMethodException from the lookup, or InvocationTargetException
                // wrapping an error thrown inside the constructor.
                Object newInstance = localConstructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return (AgentRecordDetails) newInstance;
            }
        } catch (Throwable undeclared) {
            // Every throwable, including JsonDataException and IOException, leaves as the same
            // object and is not wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown. The
        // RuntimeException return type never produces a value; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
