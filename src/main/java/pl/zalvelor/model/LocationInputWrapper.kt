/*
 * Holds a chosen location input, its display text and an optional map position, and writes them to
 * and reads them from an Android Parcel in one fixed order.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

@JsonClass(generateAdapter = true)
data class LocationInputWrapper(
        val locationInput: SearchCriteria.Location.Input,
        val rawDisplay: String,
        val positionOnMap: LatLng? = null,
) : Parcelable {

    // The input and its text under the names the search screen reads a chosen location by.
    val location get() = locationInput
    val label get() = rawDisplay

    /**
     * createFromParcel must read in the same order: input, then text, then position.
     * writeParcelable also accepts a null position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        locationInput.writeToParcel(parcel, flags)
        parcel.writeString(rawDisplay)
        parcel.writeParcelable(positionOnMap, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocationInputWrapper> {
        /**
         * The input is written and read through its own methods, with no type name in the parcel,
         * so its place first in the order is fixed.
         */
        override fun createFromParcel(parcel: Parcel): LocationInputWrapper =
            LocationInputWrapper(
                locationInput = SearchCriteria.Location.Input.CREATOR.createFromParcel(parcel),
                rawDisplay = parcel.readString()!!,
                positionOnMap = parcel.readParcelable(LocationInputWrapper::class.java.classLoader),
            )

        override fun newArray(size: Int): Array<LocationInputWrapper?> = arrayOfNulls(size)
    }
}
