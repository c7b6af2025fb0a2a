package util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import geo.toLatLngBounds

/** The smallest bounds holding every point, under the name the search view model calls it by. */
fun boundsOf(points: List<LatLng>): LatLngBounds = points.toLatLngBounds()
