/*
 * Opens a recent search: picks an analytics source, stores the given criteria in the holder, then
 * emits a see-ads request built from them.
 */
package search

import analytics2.AnalyticsEvent
import app.location.ValueHolder
import search.SearchViewModel.SearchRequest2.SeeAdsRequest
import pl.zalvelor.model.SearchCriteria

suspend fun goToRecentCoroutine(
    viewModel: SearchViewModel,
    criteria: SearchCriteria
) {
    // The source is read before the criteria are replaced, so it reflects the state before this
    // call. Only a null location together with isLocationMissing gives FiltersNewRecent.
    val source = if (viewModel.criteriaHolder.criteria.location == null && viewModel.isLocationMissing) {
        AnalyticsEvent.ScreenSource.FiltersNewRecent
    } else {
        AnalyticsEvent.ScreenSource.FiltersRecent
    }
    viewModel.criteriaHolder.criteria = criteria
    viewModel.searchEvents.emit(
        ValueHolder(
            SeeAdsRequest(
                searchCriteria = viewModel.criteriaHolder.criteria,
                false,
                source = source.screenName
            )
        )
    )
}
