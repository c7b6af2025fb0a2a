/*
 * Shows the search filters in a two-column grid bound to the view model and turns the view model's
 * one-shot search events into navigation or a map preview. Events come from a channel that is read
 * while the view is started. For select, range, location and polygon events, the fragment first
 * registers a fragment result listener and then opens the picker screen. The returned value is
 * written into the view model's filters or criteria, and then onFiltersChanged is called. Back
 * presses and empty requests follow one rule: go to the dashboard unless the screen was opened
 * with current location or with all results shown, otherwise pop the back stack.
 */
package pl.zalvelor.ui.search

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import analytics2.AnalyticsEvent
import app.location.FragmentHolder
import app.databinding.FilterScreenBinding
import logging.ErrorLogger
import app.main.ToListDirections
import pl.zalvelor.MainActivity
import pl.zalvelor.R
import pl.zalvelor.model.FilterWrapper
import pl.zalvelor.model.LocationInputWrapper
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.filter.FilterMultiCheckbox
import search.SearchFragmentArgs
import search.SearchViewModel
import search.SearchViewModelFactory
import search.ToBottomRange
import search.ToBottomSelect
import search.ToDrawPolygonOnMap
import search.ToLocationSearch
import search.ToSearchMap
import pl.zalvelor.util.findNavControllerSafely
import util.ViewListenerUtil
import app.repository.LocationsRepository

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Created lazily through the nav-args factory, so the first access reads the arguments bundle
   * and needs the fragment's navigation arguments to be present.
   */
  private val searchViewModel by viewModels<SearchViewModel> {
    SearchViewModelFactory(
      searchViewModelFactory,
      args.searchCriteria,
      args.criteriaDisplay,
      args.useCurrentLocation,
      args.showAllResults,
      args.coordinates
    )
  }

  private val args by navArgs<SearchFragmentArgs>()

  @Inject
  lateinit var viewModelFactory: SearchViewModel.Factory
  // The injected factory under the name the view model's creation reads it by.
  val searchViewModelFactory get() = viewModelFactory

  /**
   * Its state is set to null before each navigation to results.
   */
  @Inject
  lateinit var navigationHelper: FragmentHolder

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The callback is tied to this fragment's lifecycle, so it only handles back presses while the
    // fragment is started, and it is removed when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // When neither flag is set, back goes to the dashboard destination. When either flag is
          // set, back only pops the back stack. The empty-request event uses the same rule.
          if (!args.useCurrentLocation && !args.showAllResults) {
            findNavController().navigate(R.id.nav_dashboard, null)
          } else {
            findNavController().popBackStack()
          }
        }
      })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = FilterScreenBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = searchViewModel
    binding.filtersContainer.run {
      // Two spans per row; the lookup below decides which items fill a whole row.
      layoutManager = GridLayoutManager(binding.root.context, 2).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          // Items inside the filters list whose filter is not a FilterMultiCheckbox take both
          // spans; multi-checkbox items and any position past the list take one. For example,
          // [Select, MultiCheckbox, MultiCheckbox, Range] gives spans 2, 1, 1, 2, so the two
          // checkboxes share a row.
          override fun getSpanSize(pos: Int): Int =
            if (pos < searchViewModel.filters.value.orEmpty().size
              && searchViewModel.filters.value.orEmpty()[pos].filter !is FilterMultiCheckbox
            ) {
              2
            } else {
              1
            }
        }
      }
    }
    // Runs in the view model's scope, not the view's. The event with argument 2 is logged only
    // when isLocationMissing is true; the one with 3 is logged every time a view is created.
    searchViewModel.viewModelScope.launch {
      if (searchViewModel.isLocationMissing)
        searchViewModel.analyticsHelper.log(AnalyticsEvent.ScreenView.ScreenViewDefault(2))
      searchViewModel.analyticsHelper.log(AnalyticsEvent.ScreenView.ScreenViewDefault(3))
    }

  /*
   * On input focus it's possible that keyboard will cover focused view
   * by scrolling to input view we're keeping input always accessible
   */
    ViewListenerUtil.setImeVisibilityListener(binding.filtersContainer) { _, imeVis, _, keyboardHeight ->
      val mainLayoutParent: View = binding.filtersContainer
      // When nothing inside the list has focus, findFocus returns null and no scrolling happens.
      val mView = mainLayoutParent.findFocus()
      if (mView != null && imeVis.isVisible(WindowInsetsCompat.Type.ime())) {
        val focusedViewOnBottomCoord = ViewListenerUtil.getViewRect(mView).bottom
        val insideVisibleWindowBounds = Rect()
        binding.nestedScrollView.getWindowVisibleDisplayFrame(insideVisibleWindowBounds)
        val keyboardVisiblePartTopCoord = insideVisibleWindowBounds.bottom
        // Positive when the focused view's bottom lies below the visible window bottom. For
        // example, a bottom of 1500 and a visible frame ending at 1200 give 300, so the scroll
        // view scrolls down 300 pixels. Zero or less means the view is already above the keyboard.
        val focusedViewTopKeyboardDiff = focusedViewOnBottomCoord - keyboardVisiblePartTopCoord
        if (focusedViewTopKeyboardDiff > 0) {
          binding.nestedScrollView.scrollBy(0, focusedViewTopKeyboardDiff)
        }
      }
    }

    binding.filtersContainer.addItemDecoration(
      object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
          // Adds extra bottom space to an item that comes just before a multi-checkbox item.
          // Adapter positions are used as indexes into the filters list, so the adapter must show
          // that list in the same order.
          val index = parent.getChildAdapterPosition(view)
          // Views without a position and the last item are skipped. This also keeps the index + 1
          // lookup below inside the list.
          if (index == RecyclerView.NO_POSITION || index >= state.itemCount - 1)
            return
          // Spanning multi checkbox
          if (searchViewModel.filters.value.orEmpty()[index] is FilterWrapper.MultiCheckbox)
            return
          // For example, in [Select, Range, MultiCheckbox] only Range gets the extra margin.
          if (searchViewModel.filters.value.orEmpty()[index + 1] is FilterWrapper.MultiCheckbox)
            outRect.bottom = resources.getDimension(R.dimen.search_filters_multi_checkbox_section_top_additional_margin)
              .roundToInt()
        }
      }
    )

    return binding.root

  }

  override fun onStart() {
    super.onStart()
    (requireActivity() as MainActivity).toggleBottomBar()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
    // the next start. receiveAsFlow gives each channel element to a single collector.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        searchViewModel.searchEventsOut.receiveAsFlow().collect {
          // Each event is consumed only once
          if (it.hasBeenHandled) return@collect
          // The flag is set before handling, so an event with null content, or one whose handling
          // throws, is never processed again.
          it.hasBeenHandled = true
          val event = it.content ?: return@collect
          if (event is SearchViewModel.SearchRequest2.EmptyRequest) {
            if (!args.useCurrentLocation && !args.showAllResults) {
              findNavController().navigate(R.id.nav_dashboard, null)
            } else {
              findNavController().popBackStack()
            }
          } else if (event is SearchViewModel.SearchRequest2.SeeAdsRequest) {
            navigationHelper.state = null
            val navController = findNavController()
            if (!event.goToMap)
              // goToMap false opens the list destination with the criteria and source; true opens
              // the map with the criteria and no second value.
              navController.navigate(ToListDirections(event.searchCriteria, -1, 1, "null", event.source))
            else navController.navigate(ToSearchMap(event.searchCriteria, null))
          } else if (event is SearchViewModel.SearchRequest2.BottomSelectRequest) {
            // The listener is registered before navigating so the picker's result is delivered
            // here. Registering again for the same key replaces the earlier listener.
            setFragmentResultListener("SearchBottomSelectFragment/ACTION_VALUE_CHOOSED") { _, bundle ->
              bundle.getParcelable<FilterWrapper.Select>("SearchBottomSelectFragment/KEY_VALUE_CHOOSED")?.let { select ->
                val viewModel = searchViewModel
                ErrorLogger.debug("Filters select callback: $select")
                val filters = viewModel.filters
                // Each Select wrapper whose filter key matches the returned one is replaced, and
                // the others are kept. If none match, the list is unchanged but onFiltersChanged
                // still runs.
                filters.value = filters.value.orEmpty().map { filterWrapper ->
                  if (filterWrapper is FilterWrapper.Select && filterWrapper.filter.key == select.filter.key)
                    select
                  else filterWrapper
                }
                viewModel.onFiltersChanged()
              }
            }
            // When no nav controller is found, navigation is skipped but the listener stays
            // registered.
            this@SearchFragment.findNavControllerSafely()
              ?.navigate(ToBottomSelect(event.filterWrapper))
          } else if (event is SearchViewModel.SearchRequest2.BottomRangeRequest) {
            setFragmentResultListener("SearchBottomRangeFragment/ACTION_VALUE_CHOOSED") { _, bundle ->
              bundle.getParcelable<FilterWrapper.Range>("SearchBottomRangeFragment/KEY_VALUE_CHOOSED")?.let { range ->
                val viewModel = searchViewModel
                ErrorLogger.debug("Filters range callback: $range")
                val filters = viewModel.filters
                // The new list is built from filtersOut and stored into filters. Range wrappers
                // are matched on the key of their first field, so every Range filter needs at
                // least one field.
                filters.value = viewModel.filtersOut.value.orEmpty().map { filterWrapper ->
                  if (filterWrapper is FilterWrapper.Range
                    && filterWrapper.filter.fields[0].key == range.filter.fields[0].key
                  )
                    range
                  else filterWrapper
                }
                viewModel.onFiltersChanged()
              }
            }
            this@SearchFragment.findNavControllerSafely()
              ?.navigate(ToBottomRange(event.filterWrapper))
          } else if (event is SearchViewModel.SearchRequest2.LocationRequest) {
            setFragmentResultListener("SearchLocationFragment/ACTION_LOCATION_CHOOSED") { _, bundle ->
              val locationWrapper =
                bundle.getParcelable<LocationInputWrapper>("SearchLocationFragment/KEY_LOCATION_CHOOSED")!!
              val viewModel = searchViewModel
              ErrorLogger.debug("Filters location callback: $locationWrapper")
              // The criteria location is set before isSearchEmpty() is read below, so the UI state
              // reflects the new choice.
              viewModel.criteriaBuilder.criteria.location = SearchCriteria.InputLocation(locationWrapper.location)
              // An input without a radius is treated as 0 for both the UI state and the distance
              // option lookup.
              val radius = locationWrapper.locationInput.radius ?: 0
              val state = viewModel.uiState.value
              // An empty label falls back to the location's name, and then to an empty string when
              // the name is null.
              val locationText = if (locationWrapper.label != "") {
                locationWrapper.label
              } else {
                locationWrapper.location.name ?: ""
              }
              // The distance option is looked up for the radius, which is 0 when the input had
              // none.
              val distanceItem = LocationsRepository.findDistanceOption(radius)
              // copy keeps every other field of the current UI state unchanged.
              viewModel.uiState.value = state.copy(
                locationQuery = locationText,
                distanceVisibility = viewModel.criteriaHolder.isSearchEmpty(),
                distance = radius,
                distanceItem = distanceItem,
                inputStartPosition = locationWrapper.positionOnMap
              )
              viewModel.onFiltersChanged()
            }
            this@SearchFragment.findNavControllerSafely()
              ?.navigate(ToLocationSearch(event.initLocation, true, false))
          } else if (event is SearchViewModel.SearchRequest2.DrawSearchPolygonOnMapPreview) {
            // Show preview search polygon map
            childFragmentManager.beginTransaction()
              .replace(
                R.id.polygon_map_frame_layout,
                pl.zalvelor.ui.search.SearchPolygonMapFragment().apply {
                  // Each preview event puts a new preview fragment in the frame through the child
                  // fragment manager, replacing any earlier one. It gets the polygon and camera
                  // position through its arguments.
                  arguments = bundleOf(
                    "SearchPolygonMapFragment/KEY_PREVIEW_POLYGON" to event.previewPolygon,
                    "SearchPolygonMapFragment/KEY_CAMERA_POSITION" to event.cameraPosition
                  )
                }
              )
              .commit()
          } else if (event is SearchViewModel.SearchRequest2.DrawOnMapRequest) {
            // A null result parcel is ignored, and neither the location nor onFiltersChanged is
            // touched.
            setFragmentResultListener("SearchDrawPolygonOnMapFragment/ACTION_DRAWED_MAP_POLYGON") { _, bundle ->
              bundle.getParcelable<SearchCriteria.Location.NoPolygon>("SearchDrawPolygonOnMapFragment/KEY_DRAWED_POLYGON")
                ?.let { polygon ->
                  val viewModel = searchViewModel
                  // A polygon with points switches the view state away from typed location input,
                  // stores it as a map location and updates the location from it. Null or empty
                  // points reset the location instead.
                  if (polygon.points.orEmpty().isNotEmpty()) {
                    viewModel.viewState.value = viewModel.viewState.value.copy(locationTypeInput = false)
                    viewModel.criteriaBuilder.criteria.location = SearchCriteria.MapLocation(polygon)
                    viewModel.updateLocationFromMap()
                  } else {
                    viewModel.resetLocation()
                  }
                  viewModel.onFiltersChanged()
                }
            }
            // Opened only after the listener above is in place, so the drawn polygon comes back to
            // it.
            findNavController().navigate(ToDrawPolygonOnMap(event.drawOnMapObject))
          }
        }
      }
    }
  }

}
