/*
 * Carries map drawing state between Android components as a Parcelable: an optional polygon, start
 * position and zoom. Fields are written in a fixed order, and createFromParcel must read them back
 * in exactly that order.
 */
package pl.zalvelor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import pl.zalvelor.model.SearchCriteria.Location.NoPolygon

@Keep
data class DrawOnMapObject(
    val noPolygon: NoPolygon?,
    val startPosition: LatLng?,
    val startZoom: Float?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1/0 flag precedes the polygon so the reader knows whether to call NoPolygon's creator,
        // because the polygon itself is written inline without class information.
        noPolygon.apply {
            parcel.writeInt(if (this != null) 1 else 0)
            this?.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(startPosition, flags)
        // A Parcel has no null float, so a flag marks presence: null writes only 0, while 15f
        // writes 1 and then 15.0.
        startZoom.apply {
            parcel.writeInt(if (this != null) 1 else 0)
            this?.let { parcel.writeFloat(it) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DrawOnMapObject> {
        /**
         * Reading out of write order would misalign every later field.
         */
        override fun createFromParcel(parcel: Parcel) = DrawOnMapObject(
            if (parcel.readInt() == 0) null else NoPolygon.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(DrawOnMapObject::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readFloat() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<DrawOnMapObject>(size)
    }
}
