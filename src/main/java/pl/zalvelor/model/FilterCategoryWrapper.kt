/*
 * Holds one filter category (name, category alias, checked state), read from JSON through its
 * adapter and passed between Android components as a Parcelable.
 */
package pl.zalvelor.model

import android.os.Parcel
import android.os.Parcelable
import app.repository.FiltersRepository
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterCategoryWrapper(
    val name: String = "",
    val alias: FiltersRepository.CategoryType,
    val isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The enum travels as its constant name, and valueOf on the read side throws
        // IllegalArgumentException for any name that is not a current constant.
        parcel.writeString(alias.name)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterCategoryWrapper> {
        /**
         * The !! on each string throws if null comes back, which the write side never produces.
         */
        override fun createFromParcel(parcel: Parcel) = FilterCategoryWrapper(
            parcel.readString()!!,
            FiltersRepository.CategoryType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterCategoryWrapper>(size)
    }
}
