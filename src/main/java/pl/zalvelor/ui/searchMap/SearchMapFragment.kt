/*
 * Shows search results as markers on a Google map and turns the view model's actions into map
 * updates, navigation and bottom-sheet changes. Actions are collected while the view is STARTED. A
 * DrawMarkers action is saved in pendingMapUpdate, then either refreshes the existing markers or
 * runs the one-time setupMap. When the map arrives later, setMapCallbacks replays the saved
 * action. isMapSetUp is reset on start, pause and stop, so the next draw repeats the full setup.
 * markerMap holds one live marker per position and is reconciled on every update by marking and
 * sweeping.
 */
package pl.zalvelor.ui.searchMap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import cameraidle.CameraIdleHandler
import cameramove.CameraMoveHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.BaseMapScreenBinding as FragmentSearchMapBinding
import app.grid.MapItem
import app.grid.Point2
import app.grid.Viewport
import app.viewmodel.investment.RecordPrimaryBaseData
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.splash.CustomMapMarkerBitmap
import pl.zalvelor.R
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.ui.view.CustomMapMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.main.ToAdRecordDirections
import app.main.ToListDirections
import app.main.ToPelnoRioDirections
import app.searchmap.MapTouchListener
import app.searchmap.SearchMapFragmentArgs
import app.searchmap.SearchMapViewModel
import app.searchmap.SearchMapViewModel.ViewAction
import app.searchmap.SearchMapViewModelFactory
import app.searchmap.ToFiltersAction
import app.searchmap.loadMarkers
import app.util.setupMapBounds
import kotlin.jvm.internal.Ref

class SearchMapFragment : Hilt_SearchMapFragment() {

    /**
     * Grows by one for every item updateMarkers processes and is never reset, so each newly
     * created marker sits above every earlier one. For example, a first update of three items
     * gives z 0, 1, 2, and new markers in a later update start at 3.
     */
    @JvmField var markerZIndex: Float = 0f

    @Inject
    lateinit var viewModelFactory: SearchMapViewModel.Factory
    // The injected factory under the name the view model's creation reads it by.
    val searchMapViewModelFactory get() = viewModelFactory
    /**
     * searchCriteria seeds the view model and the list navigation; coordinates are forwarded to
     * the filters screen.
     */
    val navArgs: SearchMapFragmentArgs by navArgs()
    /**
     * Created lazily from the injected factory, so it must not be touched before injection has
     * run.
     */
    val viewModel: SearchMapViewModel by viewModels {
        SearchMapViewModelFactory(searchMapViewModelFactory, navArgs.searchCriteria)
    }
    /**
     * Keyed by the item's toPosition(), so items sharing a position end up with one marker.
     */
    @JvmField var markerMap = hashMapOf<Point2, MapMarker>()
    var bottomCard: CardView? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Latest marker data, kept so a map that becomes ready after the action arrived can still be
     * drawn. It is never cleared.
     */
    var pendingMapUpdate: ViewAction.DrawMarkers? = null
    /**
     * Guards setupMap so it runs once per start cycle; onStart, onPause and onStop set it back to
     * false.
     */
    var isMapSetUp = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Placed after super.onAttach, where a Hilt fragment is injected, because reaching
        // viewModel needs the injected factory.
        viewModel.analyticsHelper.log(AnalyticsEvent.ScreenView.ScreenViewDefault(5))
        // Back navigates to the records list with the current search criteria.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(
                    ToListDirections(navArgs.searchCriteria, -1, 1, "null", "other")
                )
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback is only active while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSearchMapBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_map, container, false
        )
        // Lets bound observables follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // This is the no-results card that ClearMarkers expands and ReloadMarkers hides.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.noRecordsBinding.searchCard)
        mapView = binding.mapView
        bottomCard = binding.mapWrapperCard
        return binding.root
    }

    /**
     * The view references are dropped here so the fragment does not keep the destroyed view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomCard = null
        bottomSheetBehavior = null
    }

    override fun onStop() {
        super.onStop()
        isMapSetUp = false
    }

    /**
     * If a DrawMarkers action came in before the map, it is drawn now. setupMap returns at once if
     * the map is already set up.
     */
    override fun setMapCallbacks(googleMap: GoogleMap) {
        super.setMapCallbacks(googleMap)
        pendingMapUpdate?.let { action ->
            setupMap(
                googleMap = googleMap,
                viewport = action.viewport,
                markers = action.markers
            )
        }
    }

    /**
     * Mark and sweep: every entry is first marked unused. Each incoming item is then either
     * reused, which marks it, or drawn as a new marker, which is unmarked-free by default. Finally
     * the entries left unmarked are removed from the map. For example, with A and B on the map and
     * new items B and C, B is kept, C is added and A is removed.
     */
    fun updateMarkers(
        googleMap: GoogleMap,
        markers: List<MapItem>,
        forceRecreate: Boolean
    ) {

        markerMap.entries.forEach { entry -> entry.value.isInCurrentSet = false }

        markers.forEach { recordMarker ->

            val latLang =
                recordMarker.toPosition().let { LatLng(it.latitude, it.longitude) }
            val mapMarker = markerMap[recordMarker.toPosition()]

            // forceRecreate redraws even existing markers. Their isActive flag is carried into the
            // new icon and entry, so the active state survives the redraw.
            if ((mapMarker == null) || (forceRecreate)) {
                val markerBitmap = CustomMapMarker(
                    requireContext()
                ).getWidgetView(
                    recordMarker.key,
                    mapMarker?.isActive ?: false
                )
                val options: MarkerOptions = MarkerOptions()
                options.position(latLang)
                options.icon(markerBitmap.descriptor)
                options.zIndex(markerZIndex)

                // The old marker is removed before its replacement is stored, so a position never
                // shows two markers.
                mapMarker?.mapMarker?.remove()
                val _marker: Marker? = googleMap.addMarker(options)
                markerMap[recordMarker.toPosition()] =
                    _marker?.let { MapMarker(
                        mapMarker = it,
                        markerData = recordMarker,
                        customMapMarkerBitmap = markerBitmap,
                        isActive = mapMarker?.isActive ?: false
                    ) }!!
            } else {
                mapMarker.isInCurrentSet = true
            }
            // Incremented for reused markers too, not only for new ones.
            markerZIndex += 1

        }
        // Removes the entry from the hash map and its marker from the map in one pass.
        markerMap.entries.removeIf { source ->
            if (!source.value.isInCurrentSet) {
                source.value.mapMarker.remove()
                true
            } else {
                false
            }
        }

    }

    data class ClickedMarkerResult(
        @JvmField val prevActiveMarker: MapMarker?,
        @JvmField val currentActiveMarker: MapMarker,
        @JvmField val isNewMarker: Boolean
    )


    /**
     * Configures the map and draws the first markers. Padding has to be set before the camera move
     * so the bounds fit inside the padded area. After that, the camera and touch listeners are
     * attached and marker loading starts.
     */
    @SuppressLint("ClickableViewAccessibility", "PotentialBehaviorOverride")
    fun setupMap(
        googleMap: GoogleMap, viewport: Viewport, markers: List<MapItem>
    ) {
        if (isMapSetUp) {
            return
        }
        isMapSetUp = true

        /**
         * These holders are shared by the move-start and idle handlers, so both read and write the
         * same marker id and zoom. The zoom starts at 10.
         */
        val markerDetailsHolder = Ref.ObjectRef<Int?>()
        val mapZoomHolder = Ref.FloatRef()
        mapZoomHolder.element = 10f

        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = true

        googleMap.uiSettings.isTiltGesturesEnabled = false

        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        googleMap.uiSettings.isTiltGesturesEnabled = false

        setupMapBounds(googleMap)

        /**
         * The minimum zoom works out to 9.
         */
        googleMap.setMinZoomPreference(11f - 2f)

        /**
         * The padding is given as left, top, right, bottom. getDimension returns pixels as a
         * Float, which toInt truncates.
         */
        run {
            val space1: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_left).toInt()
            val space2: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_top).toInt()
            val space3: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_right).toInt()
            val space4: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_bottom).toInt()
            googleMap.setPadding(space1, space2, space3, space4)
        }

        /**
         * LatLngBounds needs the minimum latitude to be no greater than the maximum.
         * newLatLngBounds with a padding argument needs the map view to have been laid out
         * already.
         */
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds(
                    LatLng(viewport.minLat, viewport.minLng),
                    LatLng(viewport.maxLat, viewport.maxLng)
                ),
                0
            )
        )

        /**
         * A fresh setup rebuilds every marker, whatever markerMap already holds.
         */
        updateMarkers(googleMap = googleMap, markers = markers, forceRecreate = true)

        val onCameraMove = CameraMoveHandler(
            markerDetailsHolder,
            this,
            googleMap,
            mapZoomHolder
        )

        googleMap.setOnCameraMoveStartedListener(onCameraMove)

        val onCameraIdle = CameraIdleHandler(
            markerDetailsHolder,
            this,
            googleMap,
            mapZoomHolder
        )

        googleMap.setOnCameraIdleListener(onCameraIdle)


        // The click listener captures nothing: a map click is consumed without any action.
        val onMapClick = GoogleMap.OnMapClickListener { }
        googleMap.setOnMapClickListener(onMapClick)

        /**
         * The holder starts at 0,0 and is handed to MapTouchListener so it can keep touch
         * coordinates between events.
         */
        val touchListenerHolder = Ref.ObjectRef<TouchPoint>()
        touchListenerHolder.element = TouchPoint()

        /**
         * The listener goes on the wrapper card, not on the map. If the view is already gone,
         * nothing is attached.
         */
        bottomCard?.setOnTouchListener(
            MapTouchListener(
                touchListenerHolder, this, googleMap
            )
        )

        /**
         * Launched in the view model's scope, so loading is not cancelled when the view's
         * lifecycle ends.
         */
        viewModel.viewModelScope.launch {
            viewModel.loadMarkers()
        }

    }

    /**
     * Links a drawn marker to its item and icon. isInCurrentSet defaults to true so a freshly
     * created entry survives updateMarkers' sweep.
     */
    data class MapMarker(
        @JvmField val mapMarker: Marker,
        @JvmField val markerData: MapItem,
        val customMapMarkerBitmap: CustomMapMarkerBitmap,
        @JvmField var isActive: Boolean = false,
        @JvmField var isInCurrentSet: Boolean = true
    ) {
        // The bitmap as a field, under the name the map's touch listener reads it by.
        @JvmField val markerBitmap = customMapMarkerBitmap
    }

    /**
     * Mutable coordinates shared through a reference holder with the map touch listener.
     */
    data class TouchPoint(
        @JvmField var touchX: Float = 0f,
        @JvmField var touchY: Float = 0f,
    )


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Together with the collector restarting at STARTED, this makes the first DrawMarkers after a
     * restart run the full setupMap.
     */
    override fun onStart() {
        super.onStart()
        isMapSetUp = false
    }

    override fun onPause() {
        super.onPause()
        isMapSetUp = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView has to receive onCreate before getMapAsync is requested.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        //hides bottom sheet - no results card by default
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // Collection stops when the view drops below STARTED and restarts when it reaches STARTED
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.actionsCopy.collect { action ->
                    when (action) {

                        is ViewAction.GoToFilters -> {
                            findNavController().navigate(
                                ToFiltersAction(
                                    criteria = action.criteriaWrapper.searchCriteria,
                                    showRecordsIfEmpty = false,
                                    showCardMap = true,
                                    updateRecordsListFlag = true,
                                    coordinates = navArgs.coordinates,
                                    criteriaDisplay = action.criteriaWrapper.criteriaDisplay
                                )
                            )
                        }

                        is ViewAction.DrawMarkers -> {
                            // Saved before the map check, so when mapCallbacks is still null the
                            // action is only kept for setMapCallbacks.
                            pendingMapUpdate = action
                            mapCallbacks?.let {

                                // Once the map is set up, only the differences are applied.
                                // Otherwise setupMap draws everything with forceRecreate.
                                if (isMapSetUp) {
                                    updateMarkers(
                                        googleMap = it,
                                        markers = action.markers,
                                        forceRecreate = false
                                    )
                                } else {
                                    setupMap(
                                        googleMap = it,
                                        viewport = action.viewport,
                                        markers = action.markers
                                    )
                                }

                            }
                        }

                        is ViewAction.GoToList -> {
                            findNavController().navigate(
                                ToListDirections(action.searchCriteria, -1, 1, "null", "other")
                            )
                        }

                        is ViewAction.GoToRecord -> {
                            if (action.record is AdRecordPrimary) {
                                // Registered before navigating so a heart toggle made on the
                                // record screen flows back into the view model. A new registration
                                // under the same key replaces the earlier listener.
                                setFragmentResultListener("AdRecordFragment/ACTION_HEART_TOGGLED") { _, result ->
                                    val item = result.getParcelable<RecordPrimaryBaseData?>(
                                        "AdRecordFragment/KEY_ITEM"
                                    )!!
                                    val enabled =
                                        result.getBoolean("AdRecordFragment/KEY_HEART_ENABLED")
                                    viewModel.updateHeartState(item, enabled)
                                }
                                findNavController().navigate(
                                    ToAdRecordDirections(
                                        action.record,
                                        null,
                                        "",
                                        "searchMap"
                                    )
                                )
                            } else if (action.record is PelnoRioPrimary) {
                                // The same pattern as for ad records, but under the PelnoRio
                                // fragment's result keys.
                                setFragmentResultListener("PelnoRioFragment/ACTION_HEART_TOGGLED") { _, result ->
                                    val item = result.getParcelable<RecordPrimaryBaseData?>(
                                        "PelnoRioFragment/KEY_ITEM"
                                    )!!
                                    val enabled =
                                        result.getBoolean("PelnoRioFragment/KEY_HEART_ENABLED")
                                    viewModel.updateHeartState(item, enabled)
                                }
                                findNavController().navigate(
                                    ToPelnoRioDirections(
                                        action.record,
                                        null,
                                        "",
                                        action.searchCriteria,
                                        false,
                                        "searchMap"
                                    )
                                )
                            }
                        }

                        is ViewAction.ClearMarkers -> {
                            // Only the no-results sheet changes here; the markers on the map are
                            // left untouched.
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        is ViewAction.ReloadMarkers -> {
                            // Hides the no-results sheet again; the markers are not changed here
                            // either.
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }

            }
        }

    }
}
