package camera

import androidx.annotation.DimenRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * A camera move as the drawing screen's view model names it; the moves themselves are
 * CameraPositionData's two kinds, which the screen turns into a CameraUpdate.
 */
sealed interface MapCameraUpdate {
    companion object {
        fun NewLatLngZoom(latLng: LatLng, zoom: Float): MapCameraUpdate =
            CameraPositionData.LatLngZoom(latLng, zoom)

        fun NewLatLngBounds(latLngBounds: LatLngBounds, @DimenRes mapPadding: Int): MapCameraUpdate =
            CameraPositionData.Bounds(latLngBounds, mapPadding)
    }
}
