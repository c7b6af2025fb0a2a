/*
 * Holds a person's name, optional photo string and gender for Moshi JSON and Android parcels. The
 * parcel round trip writes the name, the photo and the gender's name, in that order.
 */
package pl.zalvelor.model.contact

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import pl.zalvelor.model.Gender

@JsonClass(generateAdapter = true)
data class Person(
    val name: String,
    val photo: String?,
    val gender: Gender = Gender.male
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(photo)
            writeString(gender.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Person?> {
        /**
         * Gender comes back through Gender.valueOf on the written name, so the writer and reader
         * must agree on gender names.
         */
        override fun createFromParcel(parcel: Parcel): Person {
            return Person(
                name = parcel.readString()!!,
                photo = parcel.readString(),
                gender = Gender.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Person>(size)
    }
}
