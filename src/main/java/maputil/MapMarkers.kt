package maputil

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import pl.zalvelor.model.record.Location

/** Zoom at which a record's location is shown. */
const val RECORD_MAP_ZOOM = 15f

/**
 * Puts the record's marker on the map and moves the camera to it. A preview map (the small map in
 * record details) takes no gestures. A null location draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun drawMarkerOnMap(googleMap: GoogleMap, context: Context, mapData: Location.Map?, isPreview: Boolean) {
    if (mapData == null) return
    googleMap.addMarker(MarkerOptions().position(LatLng(mapData.latitude, mapData.longitude)))
    googleMap.uiSettings.setAllGesturesEnabled(!isPreview)
    moveCameraToMap(googleMap, mapData)
}

/**
 * Moves the camera back to the record's location.
 */
fun moveCameraToMap(googleMap: GoogleMap, mapData: Location.Map) {
    googleMap.moveCamera(
        CameraUpdateFactory.newLatLngZoom(LatLng(mapData.latitude, mapData.longitude), RECORD_MAP_ZOOM)
    )
}
