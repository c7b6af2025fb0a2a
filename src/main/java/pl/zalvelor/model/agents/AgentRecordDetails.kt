/*
 * Holds an agent's profile texts, an active-ads flag, the offered services and a Contact, and
 * writes all of them to a Parcel field by field. AgentRecordDetailsCreator rebuilds the object by
 * reading the same fields in the same order, so both methods must change together.
 */
package pl.zalvelor.model.agents

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import pl.zalvelor.model.contact.Contact

@JsonClass(generateAdapter = true)
data class AgentRecordDetails(
    val aboutMeDescription: String?,
    val importantThingsDescription: String?,
    val strengthsDescription: String?,
    val experienceDescription: String?,
    val appreciatedDescription: String?,
    val privatelyDescription: String?,
    val hasActiveAds: Boolean = false,
    val services: List<Services>,
    val contact: Contact,
) : Parcelable {
    /**
     * Nested service entry whose two texts default to empty strings; it parcels itself as two
     * strings.
     */
    @JsonClass(generateAdapter = true)
    data class Services(
        val name: String = "",
        val description: String = "",
    ) : Parcelable {
        class ServicesCreator : Parcelable.Creator<Services> {
            override fun createFromParcel(parcel: Parcel) =
                Services(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Services?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Services> = ServicesCreator()
        }
    }

    class AgentRecordDetailsCreator : Parcelable.Creator<AgentRecordDetails> {
        /**
         * Named arguments are evaluated in the order written, so the reads here match the write
         * order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = AgentRecordDetails(
            aboutMeDescription = parcel.readString(),
            importantThingsDescription = parcel.readString(),
            strengthsDescription = parcel.readString(),
            experienceDescription = parcel.readString(),
            appreciatedDescription = parcel.readString(),
            privatelyDescription = parcel.readString(),
            hasActiveAds = parcel.readInt() != 0,
            services = List(parcel.readInt()) {
                Services.CREATOR.createFromParcel(parcel)
            },
            contact = Contact.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<AgentRecordDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable descriptions go through writeString, which keeps null, so readString
        // returns null again.
        dest.writeString(aboutMeDescription)
        dest.writeString(importantThingsDescription)
        dest.writeString(strengthsDescription)
        dest.writeString(experienceDescription)
        dest.writeString(appreciatedDescription)
        dest.writeString(privatelyDescription)
        // The Boolean travels as an Int, 1 for true and 0 for false; the creator reads any nonzero
        // value as true.
        dest.writeInt(if (hasActiveAds) 1 else 0)
        // The count comes first so the creator knows how many Services to read before the Contact.
        dest.writeInt(services.size)
        services.forEach { services ->
            services.writeToParcel(dest, flags)
        }
        contact.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentRecordDetails> = AgentRecordDetailsCreator()
    }
}
