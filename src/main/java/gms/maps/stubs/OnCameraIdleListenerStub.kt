package gms.maps.stubs

import android.os.Parcel
import app.grid.Viewport
import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.Ref
import lambdas.MergedLambda
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.ui.searchMap.SearchMapFragment

// Implementation of the interface for IPC (Binder)
abstract class OnCameraIdleListenerStub() : l5.p("com.google.android.gms.maps.internal.IOnCameraIdleListener", 1) {
    // Handles the remote call 1 for the OnCameraIdleListener interface
    final override fun t(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        // Check if the incoming transaction code corresponds to the interface method
        if (code != 1) return false

        val stub = this

        // State captured by the camera idle lambda of SearchMapFragment
        val listener = (stub as r5.n_2).b as MergedLambda

        val touchOrigin = listener.moveStartReason as Ref.ObjectRef<Int?>
        val searchMapFragment = listener.fragment as SearchMapFragment
        val googleMap = listener.map as GoogleMap
        val zoomState = listener.prevZoom as Ref.FloatRef

        val DEFAULT_INDEX = SearchMapFragment.DEFAULT_INDEX

        // Only a move with origin 1 can trigger a reload; any other value, null included, just
        // gets the normal reply.
        when (touchOrigin.element) {
            1 -> {
                searchMapFragment.viewModel.apply {
                    val bounds = googleMap.projection.visibleRegion.latLngBounds
                    // Arguments run north, west, south, east, taken from the two corners of the
                    // visible bounds.
                    val newViewport = Viewport(
                        bounds.northeast.latitude,
                        bounds.southwest.longitude,
                        bounds.southwest.latitude,
                        bounds.northeast.longitude
                    )
                    val prevZoom = zoomState.element
                    val currZoom = googleMap.cameraPosition.zoom
                    dd.a_2.a.b("XXX prevZoom: $prevZoom, newZoom: $currZoom")
                    val sameInvViewport = investmentDataViewport.intersects(newViewport)
                    // Zooming out (for example from 12.0 to 11.0, giving -1.0) drops the
                    // previously shown markers before the viewport checks.
                    if (currZoom - prevZoom < 0) previousMarkers = emptyList()
                    val sameDataViewport = dataViewport.intersects(newViewport)
                    // proceedMarkersForViewport runs only if the new viewport intersects both
                    // cached viewports; if it returns false, data is fetched as well.
                    if (!sameDataViewport ||
                        !sameInvViewport ||
                        !proceedMarkersForViewport(newViewport, !hasFullResult)
                    ) {
                        // A null searchCriteria makes this throw instead of fetching.
                        val newCriteria = this.searchCriteria?.let { mainCriteria ->
                            val newLocation = SearchCriteria.MapLocation(
                                SearchCriteria.Location.NoPolygon(
                                    viewport = listOf(
                                        listOf(newViewport.west, newViewport.south),
                                        listOf(newViewport.north, newViewport.east)
                                    )
                                )
                            )
                            // Only the location is replaced; every other filter of the current
                            // criteria is kept.
                            mainCriteria.copy(location = newLocation)
                        } ?: throw NullPointerException("null cannot be cast to non-null type pl.zalvelor.model.SearchCriteria")
                        dd.a_2.a.b("XXX go to viewport: ${newCriteria.location?.polygon?.viewport}, investments:${!sameInvViewport}")
                        // Investments are requested only after the investment viewport was left;
                        // alerts are never requested here.
                        fetchMapData(
                            searchCriteria = newCriteria,
                            includingInvestments = !sameInvViewport,
                            includingAlerts = false
                        )
                    }
                }
            }

            else -> {}
        }
        reply.writeNoException()
        return true
    }
}
