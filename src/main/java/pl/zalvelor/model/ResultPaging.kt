/*
 * Carries paging data for a result list: sort options, an optional notification setting, location
 * details and analytics. It can be parsed from JSON or moved through an Android Parcel.
 * writeToParcel writes the fields in declaration order and the creator reads them back in that
 * same order, so the two must change together.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import pl.zalvelor.model.analytics.ApiAnalytics
import pl.zalvelor.model.location.Coordinates

@JsonClass(generateAdapter = true)
data class ResultPaging(
        val total: Int,
        val pages: Int,
        val page: Int,
        val orderAvailable: Boolean = false,
        val ordertype: String = "",
        val ordermethod: String = "",
        val notifications: Notifications?,
        val locationDisplay: String = "",
        val validLocation: Boolean = true,
        val coordinates: Coordinates? = null,
        val showMap: Boolean = false,
        val analytics: ApiAnalytics?,
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Notifications(val offer: Boolean, val position: Int) : Parcelable {
        /**
         * Writes offer as 1 or 0 and then position; createFromParcel reads them in that order and
         * treats any nonzero int as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt((if (offer) 1 else 0))
            parcel.writeInt(position)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Notifications> {
            override fun createFromParcel(parcel: Parcel): Notifications =
                Notifications(
                    offer = parcel.readInt() != 0,
                    position = parcel.readInt(),
                )

            override fun newArray(size: Int): Array<Notifications?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(pages)
        parcel.writeInt(page)
        parcel.writeInt((if (orderAvailable) 1 else 0))
        parcel.writeString(ordertype)
        parcel.writeString(ordermethod)
        // A 1 or 0 flag goes before each nullable nested object so the reader knows whether to
        // call that type's creator. Nested objects are written directly rather than with
        // writeParcelable, so no type name goes into the parcel.
        if (notifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notifications.writeToParcel(parcel, flags)
        }
        parcel.writeString(locationDisplay)
        parcel.writeInt((if (validLocation) 1 else 0))
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, flags)
        }
        parcel.writeInt((if (showMap) 1 else 0))
        if (analytics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            analytics.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResultPaging> {
        /**
         * The strings were written from non-null fields, so readString is expected to return a
         * value; a parcel laid out in any other way would throw at the !!.
         */
        override fun createFromParcel(parcel: Parcel): ResultPaging =
            ResultPaging(
                total = parcel.readInt(),
                pages = parcel.readInt(),
                page = parcel.readInt(),
                orderAvailable = parcel.readInt() != 0,
                ordertype = parcel.readString()!!,
                ordermethod = parcel.readString()!!,
                notifications = if (parcel.readInt() != 0) {
                    Notifications.CREATOR.createFromParcel(parcel)
                } else null,
                locationDisplay = parcel.readString()!!,
                validLocation = parcel.readInt() != 0,
                coordinates = if (parcel.readInt() != 0) {
                    Coordinates.CREATOR.createFromParcel(parcel)
                } else null,
                showMap = parcel.readInt() != 0,
                analytics = if (parcel.readInt() != 0) {
                    ApiAnalytics.CREATOR.createFromParcel(parcel)
                } else null,
            )

        override fun newArray(size: Int): Array<ResultPaging?> = arrayOfNulls(size)
    }
}
