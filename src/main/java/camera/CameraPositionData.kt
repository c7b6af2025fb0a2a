package camera

import androidx.annotation.DimenRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Where a map camera should go: a point at a zoom level, or bounds fitted with a padding given as
 * a dimension resource. The screen turns it into a CameraUpdate once it has a context.
 */
sealed class CameraPositionData : MapCameraUpdate {
    data class LatLngZoom(val latLng: LatLng, val zoom: Float) : CameraPositionData()
    data class Bounds(val latLngBounds: LatLngBounds, @DimenRes val mapPadding: Int) : CameraPositionData()
}
