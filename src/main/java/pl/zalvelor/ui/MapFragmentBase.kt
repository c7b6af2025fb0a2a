package pl.zalvelor.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Base of the screens that show a MapView. The subclass assigns mapView in onCreateView, creates
 * it and asks for the map; this class keeps the map once it is ready and forwards the fragment's
 * lifecycle to the MapView.
 */
abstract class MapFragmentBase : Fragment(), OnMapReadyCallback {

    lateinit var mapView: MapView

    /**
     * Null until the map is ready.
     */
    @JvmField var mapCallbacks: GoogleMap? = null

    override fun onMapReady(googleMap: GoogleMap) {
        setMapCallbacks(googleMap)
    }

    /**
     * Keeps the ready map; subclasses add their own set-up after calling super.
     */
    open fun setMapCallbacks(googleMap: GoogleMap) {
        mapCallbacks = googleMap
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::mapView.isInitialized) mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        mapCallbacks = null
        super.onDestroyView()
    }
}
