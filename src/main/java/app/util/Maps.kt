@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Poland, the area the listings are in.
 */
private val MAP_BOUNDS = LatLngBounds(LatLng(49.0, 14.07), LatLng(54.84, 24.15))

/**
 * Keeps the map's camera over the listings' area, so the map cannot be panned away from it.
 */
fun setupMapBounds(googleMap: GoogleMap) {
    googleMap.setLatLngBoundsForCameraTarget(MAP_BOUNDS)
}
