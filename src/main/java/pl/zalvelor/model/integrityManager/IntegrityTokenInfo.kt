/*
 * Holds either an integrity token or an error message and code. Moshi turns it into JSON through
 * its generated adapter, and it moves between Android components as a Parcelable.
 */
package pl.zalvelor.model.integrityManager

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrityTokenInfo(
    val token: String = "",
    val errorMessage: String = "",
    val errorCode: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IntegrityTokenInfo> {
        /**
         * Reads the fields in the order writeToParcel writes them: two strings, then an int. If a
         * null string is read, the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): IntegrityTokenInfo {
            return IntegrityTokenInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<IntegrityTokenInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(errorMessage)
        parcel.writeInt(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
