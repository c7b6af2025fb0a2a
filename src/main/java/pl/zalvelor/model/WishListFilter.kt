/*
 * Holds a filter type and four Int values and makes them Parcelable by hand. writeToParcel and
 * CREATOR must read and write the fields in the same order, or the values come back shifted.
 */
package pl.zalvelor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WishListFilter(
        val type: WishListFilterType,
        val displayNameWithCounter: Int,
        val displayName: Int,
        val counter: Int,
        val icon: Int) : Parcelable {
    /**
     * The id strings play no part in parcelling; only the constant name is written.
     */
    @Keep
    enum class WishListFilterType(val id: String) {
        HEARTS("hearts"),
        NOTES("notes"),
        CONTACTS("contacts")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListFilter> = object : Parcelable.Creator<WishListFilter> {
            override fun createFromParcel(parcel: Parcel): WishListFilter {
                // Values are read back in the order writeToParcel writes them. valueOf throws
                // IllegalArgumentException if the stored name matches no constant.
                return WishListFilter(WishListFilterType.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<WishListFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant's name, e.g. "HEARTS", rather than its id "hearts".
        out.writeString(this.type.name)
        out.writeInt(this.displayNameWithCounter)
        out.writeInt(this.displayName)
        out.writeInt(this.counter)
        out.writeInt(this.icon)
    }
}
