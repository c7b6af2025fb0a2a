/*
 * Holds a contact record made of person, phone and message, an optional rooms value and a callback
 * flag. The record moves as JSON through a generated adapter, or between Android components as a
 * Parcelable. Person, phone and message are required, while rooms may be null. Parcel writing and
 * the creator's reading walk the same field sequence, with each nested object writing itself in
 * turn, so the two methods must be changed together.
 */
package pl.zalvelor.model.contact;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Contact implements Parcelable {

    public static final Creator<Contact> CREATOR = new ContactCreator();

    public final Person person;
    public final boolean callback;
    public final Phone phone;
    public final Message message;
    public final Rooms rooms;
    /**
     * The contact form reads callback under this name.
     */
    public final boolean callbackAvailable;

    @Override
    public String toString() {
        return "Contact(person=" + person + ", callback=" + callback + ", phone=" + phone +
                ", message=" + message + ", rooms=" + rooms + ')';
    }

    public Contact(Person person, boolean callback, Phone phone, Message message,
                   Rooms rooms) {
        Intrinsics.checkNotNullParameter(person, "person");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(message, "message");
        this.person = person;
        this.callback = callback;
        this.phone = phone;
        this.message = message;
        this.rooms = rooms;
        // callbackAvailable is always a copy of callback, so equals, hashCode and toString only
        // need to consult callback.
        this.callbackAvailable = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contact)) return false;
        Contact contact = (Contact) o;
        if (!Intrinsics.areEqual(person, contact.person)) return false;
        if (callback != contact.callback) return false;
        if (!Intrinsics.areEqual(phone, contact.phone)) return false;
        if (!Intrinsics.areEqual(message, contact.message)) return false;
        if (!Intrinsics.areEqual(rooms, contact.rooms)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = person.hashCode();
        boolean callbackValue = callback;
        // The flag adds 1 when true and 0 when false. For example, with callback true the result
        // is 31 * hash(person) + 1 before phone is mixed in. A null rooms likewise adds 0 at the
        // end.
        result = 31 * result + (callbackValue ? 1 : 0);
        result = 31 * result + phone.hashCode();
        result = 31 * result + message.hashCode();
        return 31 * result + (rooms == null ? 0 : rooms.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        person.writeToParcel(out, flags);
        out.writeInt(callback ? 1 : 0);
        phone.writeToParcel(out, flags);
        message.writeToParcel(out, flags);
        Rooms rooms = this.rooms;
        // Rooms is preceded by a presence int: 0 means null, and 1 is followed by the Rooms data,
        // so the reader knows whether anything follows.
        if (rooms == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            rooms.writeToParcel(out, flags);
        }
    }

    public static final class ContactCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Object value = Person.CREATOR.createFromParcel(parcel);
            Person person = (Person) value;
            // Any non-zero int counts as true, which matches the 1 or 0 that writeToParcel stores.
            boolean callback = parcel.readInt() != 0;
            value = Phone.CREATOR.createFromParcel(parcel);
            Phone phone = (Phone) value;
            value = Message.CREATOR.createFromParcel(parcel);
            Message message = (Message) value;
            // The presence int written ahead of rooms decides whether a Rooms is read. A value of
            // 0 yields null without consuming any more of the parcel.
            if (parcel.readInt() == 0) {
                value = null;
            } else {
                value = Rooms.CREATOR.createFromParcel(parcel);
            }
            return new Contact(person, callback, phone, message, (Rooms) value);
        }

        @Override
        public Object[] newArray(int size) {
            return new Contact[size];
        }
    }
}
