package geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The smallest bounds that contain every point of the list; the list must not be empty.
 */
fun List<LatLng>.toLatLngBounds(): LatLngBounds {
    val builder = LatLngBounds.builder()
    forEach { builder.include(it) }
    return builder.build()
}
