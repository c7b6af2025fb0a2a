/*
 * Bundles a contact with its id and its message, phone and optional callback endpoints, for Moshi
 * JSON and Android parcels. The parcel writer and CREATOR must handle the fields in the same
 * order: contact, id, then the three endpoint strings.
 */
package pl.zalvelor.model.contact

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ContactWrapper(
    val contact: Contact,
    val id: Int,
    val messageEndpoint: String,
    val phoneEndpoint: String,
    val callbackEndpoint: String? = null,
): Parcelable {

    // The contact screens read the id under this name.
    val contactId get() = id

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        contact.writeToParcel(out, flags)
        out.writeInt(id)
        out.writeString(messageEndpoint)
        out.writeString(phoneEndpoint)
        out.writeString(callbackEndpoint)
    }

    companion object CREATOR : Parcelable.Creator<ContactWrapper?> {
        /**
         * Reads in the order the fields were written. A null message or phone endpoint fails the
         * !! check, while a null callback endpoint stays null.
         */
        override fun createFromParcel(parcel: Parcel) = ContactWrapper(
            contact = Contact.CREATOR.createFromParcel(parcel),
            id = parcel.readInt(),
            messageEndpoint = parcel.readString()!!,
            phoneEndpoint = parcel.readString()!!,
            callbackEndpoint = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ContactWrapper>(size)
    }
}
