/*
 * Restores the search criteria into the view model, taking them from its own searchCriteria or
 * else from the stored criteria wrapper. It then derives the view state (ad type, radius, location
 * text, camera bounds for a drawn polygon) from the criteria holder. If the holder is not
 * search-ready, it fills the criteria from the filters. Loading the filters hides any error on
 * success, or shows one with a retry action that reruns this whole set-up; the search is started
 * either way.
 */
package search

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import geo.toLatLngBounds
import app.repository.FiltersRepository
import app.repository.LocationsRepository
import pl.zalvelor.model.SearchCriteria

internal suspend fun initFiltersAndCriteria(
    viewModel: SearchViewModel,
) {
    var criteriaFromArgs = viewModel.searchCriteria
    if (criteriaFromArgs == null) {
        // The display text is copied only when a stored wrapper exists, and the wrapper is read
        // again below for its criteria.
        viewModel.appDataRepository.getCriteriaWrapper()?.let {
            viewModel.criteriaDisplay = it.criteriaDisplay
        }
        criteriaFromArgs = viewModel.appDataRepository.getCriteriaWrapper()?.searchCriteria
    }


    if (criteriaFromArgs != null) {
        with(criteriaFromArgs) {
            Timber.d("Filters, set criteria from args ${location?.input} ${criteriaFromArgs.filters}")
            viewModel.criteriaHolder.criteria = criteriaFromArgs
            viewModel.viewState.value = viewModel.viewState.value.copy(
                locationTypeInput = location?.type == SearchCriteria.Location.LocationType.input
            )
            // let's set polygon for map
            (location).takeIf { loc ->
                loc?.type == SearchCriteria.Location.LocationType.map
            }?.apply {
                // Camera bounds are set only for a map-type location whose polygon has at least
                // one point; other locations leave the camera unchanged.
                if ((polygon?.polygon ?: emptyList()).isNotEmpty()) {
                    location!!.polygon?.let { noPolygon ->
                        viewModel.cameraBounds.value = noPolygon.toLatLngs().toLatLngBounds()
                    }
                }
            }
        }
    }

    viewModel.setCategory(viewModel.criteriaHolder.getCategory(), false)

    val isSearchEmpty = viewModel.criteriaHolder.isSearchEmpty()

    // Only the exact value "forRent" selects rent; any other value, including a missing one, gives
    // FOR_SALE.
    val adType = viewModel.criteriaHolder.getFilterValue("transaction").let {
        if (it == "forRent") {
            FiltersRepository.AdType.FOR_RENT
        } else {
            FiltersRepository.AdType.FOR_SALE
        }
    }


    // A missing input location gives a radius of 0. Non-empty display text wins over the holder's
    // location name, so an empty string falls back to that name.
    viewModel.viewState.value = viewModel.viewState.value.copy(
        currentAdType = adType,
        distance =
        viewModel.criteriaHolder.criteria.location?.input?.radius ?: 0,

        locationQuery = viewModel.criteriaDisplay?.locationDisplay?.takeIf { it.isNotEmpty() } ?: viewModel.criteriaHolder.getLocationName(),

        distanceVisibility = isSearchEmpty,

        distanceItem = LocationsRepository.findDistanceOption(viewModel.criteriaHolder.criteria.location?.input?.radius ?: 0)
    )

    if (!viewModel.criteriaHolder.isSearchReady()) {
        viewModel.fillCriteriaFromFilters()
    }
    try {
        viewModel.setFilters(true)
        viewModel.errorHandler.hideError()
    } catch (t: Throwable) {
        // The retry action relaunches this same function, so a retry redoes every step above.
        viewModel.errorHandler.showError(t, InitFiltersRetryAction(viewModel))
    }
    viewModel.startSearch()
}

/** The filters' set-up as the block the view model hands to viewModelScope.launch. */
fun InitFiltersCoroutine(viewModel: SearchViewModel): suspend CoroutineScope.() -> Unit =
    { initFiltersAndCriteria(viewModel) }
