/*
 * Reloads search-map data when the camera settles after a user gesture. It turns the map's visible
 * bounds into a Viewport and checks it against the view model's cached data and investment
 * viewports. When they no longer cover the new view, it rebuilds the search criteria with the new
 * bounds and calls fetchMapData. Implementors supply the fragment, map and two Ref holders, so the
 * holders can be shared with other camera callbacks.
 */
package gms.maps.stubs

import app.grid.Viewport
import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.Ref
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.ui.searchMap.SearchMapFragment

// Camera-idle handling of the search map, behind the public GoogleMap.OnCameraIdleListener
abstract class OnCameraIdleListenerStub() : GoogleMap.OnCameraIdleListener {
    // State shared with the camera move-start handler of SearchMapFragment
    abstract val moveStartReason: Ref.ObjectRef<Int?>
    abstract val fragment: SearchMapFragment
    abstract val map: GoogleMap
    /**
     * Zoom level from before the move, held in a Ref so it can be shared; it is read here but
     * never written.
     */
    abstract val prevZoom: Ref.FloatRef

    // Runs each time the camera stops moving
    final override fun onCameraIdle() {
        // Each abstract property is read once per idle event, and the locals are used from then
        // on.
        val touchOrigin = moveStartReason
        val searchMapFragment = fragment
        val googleMap = map
        val zoomState = prevZoom

        // Only a move with origin 1 (a user gesture) can trigger a reload; any other value, null
        // included, does nothing.
        when (touchOrigin.element) {
            1 -> {
                searchMapFragment.viewModel.apply {
                    val bounds = googleMap.projection.visibleRegion.latLngBounds
                    val newViewport = Viewport(
                        bounds.northeast.latitude,
                        bounds.southwest.longitude,
                        bounds.southwest.latitude,
                        bounds.northeast.longitude
                    )
                    val prevZoom = zoomState.element
                    val currZoom = googleMap.cameraPosition.zoom
                    timber.log.Timber.d("XXX prevZoom: $prevZoom, newZoom: $currZoom")
                    val sameInvViewport = investmentDataViewport.intersects(newViewport)
                    // Zooming out, for example from 12 to 11 (a difference of -1), clears
                    // previousMarkers; zooming in or staying at the same zoom keeps them.
                    if (currZoom - prevZoom < 0) previousMarkers = emptyList()
                    val sameDataViewport = dataViewport.intersects(newViewport)
                    // A reload happens if either cached viewport no longer intersects the new one.
                    // Because of short-circuiting, proceedMarkersForViewport runs only when both
                    // still intersect, and a false result from it also forces a reload.
                    if (!sameDataViewport ||
                        !sameInvViewport ||
                        !proceedMarkersForViewport(newViewport, !hasFullResult)
                    ) {
                        // A null searchCriteria throws, so a reload needs criteria to be set
                        // already. The new location holds the viewport as a southwest [south,
                        // west] and northeast [north, east] pair.
                        val newCriteria = this.searchCriteria?.let { mainCriteria ->
                            val newLocation = SearchCriteria.MapLocation(
                                SearchCriteria.Location.NoPolygon(
                                    viewport = listOf(
                                        listOf(newViewport.south, newViewport.west),
                                        listOf(newViewport.north, newViewport.east)
                                    )
                                )
                            )
                            // Only the location is replaced; all other criteria are kept.
                            mainCriteria.copy(location = newLocation)
                        } ?: throw NullPointerException("null cannot be cast to non-null type pl.zalvelor.model.SearchCriteria")
                        timber.log.Timber.d("XXX go to viewport: ${newCriteria.location?.polygon?.viewport}, investments:${!sameInvViewport}")
                        // Investments are fetched again only when the investment viewport stopped
                        // intersecting, and the displayed criteria are left unchanged.
                        fetchMapData(
                            criteria = newCriteria,
                            includeInvestments = !sameInvViewport,
                            updateCriteriaDisplay = false
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
