/*
 * Shows a map on which a search area is outlined as a polygon, then hands that area back to the
 * previous screen. The fragment inflates the map layout, binds a DrawPolygonViewModel built from
 * navigation arguments, and forwards each lifecycle callback to the MapView. If the view model
 * still holds its default position, a GPS lookup runs and marks GPS work done; otherwise it is
 * marked done at once. While the view is started, view model events either return the search
 * location as a fragment result, navigate up, draw a polygon from points, or move the camera and
 * hide the loader.
 */
package pl.zalvelor.ui.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.MapDetailsBinding
import app.location.GpsTracker
import camera.CameraPositionData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import pl.zalvelor.R
import search.DrawPolygonMapReadyCallback
import search.DrawPolygonViewModel
import search.DrawPolygonViewModelFactory
import search.SearchDrawPolygonOnMapFragmentArgs

@AndroidEntryPoint(Fragment::class)
class SearchDrawPolygonOnMapFragment : Hilt_SearchDrawPolygonOnMapFragment() {

    @Inject
    lateinit var viewModelFactory: DrawPolygonViewModel.Factory
    // The injected factory under the name the view model's creation reads it by.
    val searchDrawPolygonOnMapViewModelFactory get() = viewModelFactory

    /**
     * Assigned from the binding in onCreateView; the lifecycle overrides below all read it, so any
     * call before the view exists throws.
     */
    lateinit var _mapView: MapView
    /**
     * While null, the null-safe calls below store a null polygon handle and skip camera moves.
     */
    var googleMap: GoogleMap? = null
    lateinit var gpsHelper: GpsTracker

    private val args: SearchDrawPolygonOnMapFragmentArgs by navArgs()
    /**
     * Created lazily on first access, combining the injected factory with drawOnMapObject from the
     * navigation arguments.
     */
    val viewModel: DrawPolygonViewModel by viewModels {
        DrawPolygonViewModelFactory(
            factory = this@SearchDrawPolygonOnMapFragment.searchDrawPolygonOnMapViewModelFactory,
            drawOnMapObject = args.drawOnMapObject
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MapDetailsBinding.inflate(
            inflater,
            container,
            false
        ).also { binding ->
            with(binding) {
                // Ties data binding observers to the view's lifecycle, so they stop when the view
                // is destroyed even if the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@SearchDrawPolygonOnMapFragment.viewModel
                _mapView = this.map
            }

            gpsHelper = GpsTracker(this@SearchDrawPolygonOnMapFragment).apply {
                enabled = false
                canShowDialog = false

                // A found location becomes the map's start position
                onLocation = { location ->
                    this@SearchDrawPolygonOnMapFragment.viewModel.setStartPosition(
                        startPositionFromGps = LatLng(location.latitude, location.longitude)
                    )
                    this@SearchDrawPolygonOnMapFragment.viewModel.setGpsDone()
                }

                // A status report without a location still marks GPS done, so the flow goes on
                // when no fix arrives.
                onStatus = {
                    this@SearchDrawPolygonOnMapFragment.viewModel.setGpsDone()
                }
            }
        }.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A GPS check runs only while the view model still holds its default position; a position
        // already set skips GPS.
        if (viewModel.isDefaultPosition.value) {
            gpsHelper.checkRationale()
        } else {
            viewModel.setGpsDone()
        }

        // The MapView needs the saved state before getMapAsync, and every later lifecycle step
        // forwarded to it.
        _mapView.onCreate(savedInstanceState)
        _mapView.getMapAsync(
            DrawPolygonMapReadyCallback(this@SearchDrawPolygonOnMapFragment, view)
        )

        // Collection starts on each STARTED and is cancelled on STOPPED, so no navigation or
        // drawing happens while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect {
                    when (it) {
                        is DrawPolygonViewModel.Event.Done -> {
                            // The receiving screen must listen with this exact request key and
                            // read this exact bundle key.
                            val resultBundle = bundleOf(
                                "SearchDrawPolygonOnMapFragment/KEY_DRAWED_POLYGON" to viewModel.searchLocation.value
                            )
                            setFragmentResult("SearchDrawPolygonOnMapFragment/ACTION_DRAWED_MAP_POLYGON", resultBundle)

                            // The result is set before leaving, so the listener gets it when the
                            // previous screen resumes.
                            findNavController().navigateUp()
                        }

                        is DrawPolygonViewModel.Event.GoBack -> findNavController().navigateUp()

                        is DrawPolygonViewModel.Event.ChangePolylineToPolygon -> {
                            // Null or empty point lists draw nothing and leave polygonHandle as it
                            // was.
                            if (!it.polygonPoints.isNullOrEmpty()) {
                                // With no attached context, the colors fall back to black border
                                // and light gray fill.
                                val colorBorder = context?.getColor(R.color.orange) ?: Color.BLACK
                                val colorFill = context?.getColor(R.color.orange_fill) ?: Color.LTGRAY

                                // The handle holds the Polygon added to the map, or null when
                                // googleMap is not yet set.
                                viewModel.polygonHandle.setValue(googleMap?.let { map ->
                                    val polygonOptions = PolygonOptions().apply {
                                        addAll(it.polygonPoints)
                                        strokeColor(colorBorder)
                                        strokeWidth(
                                            this@SearchDrawPolygonOnMapFragment
                                                .requireContext()
                                                .resources
                                                .getDimension(R.dimen.map_polygon_stroke_width)
                                        )
                                        fillColor(colorFill)
                                    }
                                    val polygonMap = map.addPolygon(polygonOptions)
                                    polygonMap
                                })
                            }
                        }

                        is DrawPolygonViewModel.Event.SetCameraStartPosition -> {
                            val context = requireContext()
                            // LatLngZoom maps to a center and zoom; Bounds reads mapPadding as a
                            // dimension resource and rounds it to whole pixels, e.g. 15.6 becomes
                            // 16.
                            val cameraUpdateRes =
                                when (val cameraUpdateRes = it.cameraUpdate) {
                                    is CameraPositionData.LatLngZoom -> CameraUpdateFactory.newLatLngZoom(
                                        cameraUpdateRes.latLng,
                                        cameraUpdateRes.zoom
                                    )

                                    is CameraPositionData.Bounds -> CameraUpdateFactory.newLatLngBounds(
                                        cameraUpdateRes.latLngBounds,
                                        context.resources.getDimension(
                                            cameraUpdateRes.mapPadding
                                        ).roundToInt()
                                    )
                                }
                            // The camera jumps without animation; the loader is hidden even when
                            // the map is null and no move happens.
                            googleMap?.moveCamera(cameraUpdateRes)

                            viewModel.hideLoader()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Fragment state resumes first, then the map.
        super.onResume()
        _mapView.onResume()
    }

    override fun onPause() {
        // The map pauses before the fragment does, the reverse of onResume.
        _mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed with the view, before the fragment tears the view down, since a new
        // MapView comes with each onCreateView.
        _mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        _mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        _mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        _mapView.onStop()
    }
}
