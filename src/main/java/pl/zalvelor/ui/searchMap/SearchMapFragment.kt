package pl.zalvelor.ui.searchMap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.l_2
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.v0_2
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
import databinding.FragmentSearchMapBinding
import app.grid.MapItem
import app.grid.Point2
import app.grid.Viewport
import app.viewmodel.investment.RecordPrimaryBaseData
import j1.c_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.splash.CustomMapMarkerBitmap
import pl.zalvelor.R
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.ui.view.CustomMapMarker
import r5.a_2
import r5.d_2
import r5.m_2
import r5.n_2
import app.main.ToAdRecordDirections
import app.searchmap.MapTouchListener
import app.searchmap.SearchMapFragmentArgs
import app.searchmap.SearchMapViewModel
import app.searchmap.SearchMapViewModel.ViewAction
import app.searchmap.SearchMapViewModelFactory
import app.searchmap.ToFiltersAction
import t5.e_2
import t5.f_2
import app.util.AppHelpers
import w9.o_2
import w9.r_2

/**
 * Map screen for a search: draws one marker per result position, keeps them in step with the view
 * model's DrawMarkers actions, and handles navigation to filters, the list and record details.
 */
class SearchMapFragment : Hilt_SearchMapFragment() {

    var markerZIndex: Float = 0f

    @Inject
    lateinit var searchMapViewModelFactory: SearchMapViewModel.SearchMapViewModelFactory
    val navArgs: SearchMapFragmentArgs by navArgs()
    val viewModel: SearchMapViewModel by viewModels {
        SearchMapViewModelFactory(searchMapViewModelFactory, navArgs.searchCriteria)
    }
    var markerMap = hashMapOf<Point2, MapMarker>()
    var bottomCard: CardView? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Holds the latest DrawMarkers so setMapCallbacks can run the full setup when the map arrives
     * after the action.
     */
    var pendingMapUpdate: ViewAction.DrawMarkers? = null
    /**
     * Reset in onStart, onPause and onStop so the next DrawMarkers after a return to the screen
     * runs setupMap again, not just updateMarkers.
     */
    var isMapSetUp = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.analyticsHelper.log(AnalyticsEvent.ScreenView.ScreenViewDefault(5))
        // Back navigates to the records list with the current search criteria.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(
                    r_2.X(navArgs.searchCriteria)
                )
            }
        }
        // Bound to this fragment's lifecycle, so back is intercepted only while the fragment is at
        // least STARTED. The callback is removed when the fragment is destroyed.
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
        // Ties binding observers to the view, not the fragment, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Throws if searchCard does not carry a BottomSheetBehavior inside a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.noRecordsBinding.searchCard)
        mapView = binding.mapView
        bottomCard = binding.mapWrapperCard
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        isMapSetUp = false
    }

    override fun setMapCallbacks(googleMap: a_2) {
        super.setMapCallbacks(googleMap)
        pendingMapUpdate?.let { action ->
            setupMap(
                googleMap = googleMap,
                viewport = action.viewport,
                markers = action.markers
            )
        }
    }

    fun updateMarkers(
        googleMap: a_2,
        markers: List<MapItem>,
        forceRecreate: Boolean
    ) {

        // Mark-and-sweep: every entry starts as stale, entries matched by the incoming list are
        // marked again, and the removeIf below drops the rest from markerMap. An empty list
        // therefore clears markerMap.
        markerMap.entries.forEach { entry -> entry.value.isInCurrentSet = false }

        markers.forEach { recordMarker ->

            val latLang =
                recordMarker.toPosition().let { LatLng(it.latitude, it.longitude) }
            // Entries are keyed by position, so two items at the same position share one entry.
            // Without forceRecreate the first one kept wins; with it, the later item overwrites
            // the earlier.
            val mapMarker = markerMap[recordMarker.toPosition()]

            // forceRecreate rebuilds even existing entries. The previous entry's isActive is
            // carried into the new bitmap so a selected marker keeps its look.
            if ((mapMarker == null) || (forceRecreate)) {
                val markerBitmap = CustomMapMarker(
                    requireContext()
                ).getWidgetView(
                    recordMarker.key,
                    mapMarker?.isActive ?: false
                )
                val options: f_2 = f_2()
                options.s = latLang
                options.v = markerBitmap.descriptor
                options.F = markerZIndex

                val _marker: e_2? = try {
                    val r0 = googleMap.a.P0(options)
                    if (r0 != null) {
                        e_2(r0)
                    } else {
                        null
                    }
                } catch (e: RemoteException) {
                    throw c_2(e)
                }
                markerMap[recordMarker.toPosition()] =
                    _marker?.let { MapMarker(
                        mapMarker = it,
                        markerData = recordMarker,
                        customMapMarkerBitmap = markerBitmap
                    ) }!!
            } else {
                mapMarker.isInCurrentSet = true
            }
            // Grows once per item, whether new or kept, and is never reset. Later items therefore
            // get a higher value. For example, a setup with 3 items leaves it at 3f, and the next
            // update starts there.
            markerZIndex += 1

        }
        // Sweep step: only entries re-marked in this pass survive.
        markerMap.entries.removeIf { source -> !source.value.isInCurrentSet }

    }

    data class ClickedMarkerResult(
        val prevActiveMarker: MapMarker?,
        val currentActiveMarker: MapMarker,
        val isNewMarker: Boolean
    )


    @SuppressLint("ClickableViewAccessibility", "PotentialBehaviorOverride")
    fun setupMap(
        googleMap: a_2, viewport: Viewport, markers: List<MapItem>
    ) {
        /**
         * Guard makes setupMap run at most once until isMapSetUp is reset. This also stops
         * setMapCallbacks and the action collector from setting up twice.
         */
        if (isMapSetUp) {
            return
        }
        isMapSetUp = true

        val markerDetailsHolder = o_2<MapMarker?>()
        val mapZoomHolder = w9.m_2()
        /**
         * Shared start value for the move and idle handlers below, which both read the same
         * holder.
         */
        mapZoomHolder.s = 10f

        try {
            (googleMap.b().t as s5.f_2).V0(true)
        } catch (e: RemoteException) {
            throw c_2(e)
        }
        try {
            (googleMap.b().t as s5.f_2).s1()
        } catch (e: RemoteException) {
            throw c_2(e)
        }
        try {
            (googleMap.b().t as s5.f_2).X(true)
        } catch (e: RemoteException) {
            throw c_2(e)
        }

        googleMap.b().h()

        googleMap.e(1)

        googleMap.b().h()

        AppHelpers.setupMapBounds(googleMap)

        try {
            // Passes 9f.
            googleMap.a.r1(11f - 2f)
        } catch (e: RemoteException) {
            throw c_2(e)
        }

        try {
            val space1: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_left).toInt()
            val space2: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_top).toInt()
            val space3: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_right).toInt()
            val space4: Int =
                requireContext().resources.getDimension(R.dimen.search_map_padding_bottom).toInt()
            googleMap.a.o0(space1, space2, space3, space4)
        } catch (e: RemoteException) {
            throw c_2(e)
        }

        /**
         * Padding 0 here; screen-edge spacing comes from the dimension values set just above.
         */
        googleMap.c(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds(
                    LatLng(viewport.minLat, viewport.minLng),
                    LatLng(viewport.maxLat, viewport.maxLng)
                ),
                0
            )
        )

        /**
         * forceRecreate on setup, so every item gets a fresh marker even if markerMap still holds
         * entries from before.
         */
        updateMarkers(googleMap = googleMap, markers = markers, forceRecreate = true)

        val onCameraMove = CameraMoveHandler(
            markerDetailsHolder,
            this,
            googleMap,
            mapZoomHolder
        )

        try {
            googleMap.a.i0(n_2(onCameraMove))
        } catch (e: RemoteException) {
            throw c_2(e)
        }

        val onCameraIdle = CameraIdleHandler(
            4,
            markerDetailsHolder,
            mapZoomHolder,
            googleMap
        )

        try {
            googleMap.a.A0(m_2(onCameraIdle))
        } catch (e: RemoteException) {
            throw c_2(e)
        }


        val onMapClick = l_2(14)
        try {
            googleMap.a.v0(d_2(onMapClick))
        } catch (e: RemoteException) {
            throw c_2(e)
        }

        val touchListenerHolder = o_2<TouchPoint>()
        touchListenerHolder.s = TouchPoint()

        bottomCard?.setOnTouchListener(
            MapTouchListener(
                touchListenerHolder, this, googleMap
            )
        )

        /**
         * Started only after the camera and click handlers are registered. It runs in
         * viewModelScope, so it is not cancelled when the view is destroyed.
         */
        viewModel.viewModelScope.launch {
            viewModel.loadMarkers()
        }

    }

    /**
     * isInCurrentSet is the mark used by updateMarkers' sweep. It defaults to true so newly
     * created entries survive the pass that made them.
     */
    data class MapMarker(
        val mapMarker: e_2,
        val markerData: MapItem,
        val customMapMarkerBitmap: CustomMapMarkerBitmap,
        var isActive: Boolean = false,
        var isInCurrentSet: Boolean = true
    )

    /**
     * Mutable so MapTouchListener can update the last touch coordinates in place through the
     * shared holder.
     */
    data class TouchPoint(
        var x: Float = 0f,
        var y: Float = 0f,
    )


    companion object {
        const val DEFAULT_INDEX = 0
    }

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

        //hides bottom sheet - no results card by default
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from onStart. Because onStart clears
            // isMapSetUp, the first DrawMarkers after a restart does a full setup.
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
                            // Stored even when the map is not ready yet. A null mapCallbacks skips
                            // drawing, and setMapCallbacks applies this action later.
                            pendingMapUpdate = action
                            mapCallbacks?.let {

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
                                r_2.X(action.searchCriteria)
                            )
                        }

                        is ViewAction.GoToRecord -> {
                            if (action.record is AdRecordPrimary) {
                                // Registered before navigating so heart toggles made on the record
                                // screen reach the view model. Results are delivered only for this
                                // exact request key, and registering again with the same key
                                // replaces the earlier listener.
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
                                // Same pattern as for ad records, under the investment record's
                                // own keys.
                                setFragmentResultListener("PelnoRioFragment/ACTION_HEART_TOGGLED") { _, result ->
                                    val item = result.getParcelable<RecordPrimaryBaseData?>(
                                        "PelnoRioFragment/KEY_ITEM"
                                    )!!
                                    val enabled =
                                        result.getBoolean("PelnoRioFragment/KEY_HEART_ENABLED")
                                    viewModel.updateHeartState(item, enabled)
                                }
                                findNavController().navigate(
                                    v0_2.x(
                                        action.record,
                                        null,
                                        action.startFlowId,
                                        "searchMap",
                                        6
                                    )
                                )
                            }
                        }

                        is ViewAction.ClearMarkers -> {
                            // ClearMarkers shows the no-results sheet; ReloadMarkers below hides
                            // it again.
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        is ViewAction.ReloadMarkers -> {
                            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }

            }
        }

    }
}
