/*
 * Logs the criteria and emits a see-ads request with them; the screen source is FiltersNew when
 * the location is missing and Filters otherwise.
 */
package search

import analytics2.AnalyticsEvent
import app.location.ValueHolder
import logging.ErrorLogger

internal suspend fun SearchViewModel.onSeeAdsClick() {
    ErrorLogger.log("Filters, criteria: ${criteriaHolder.value}")
    val screenSource = if (isLocationMissing) {
        AnalyticsEvent.ScreenSource.FiltersNew
    } else {
        AnalyticsEvent.ScreenSource.Filters
    }
    searchEvents.emit(ValueHolder(SearchViewModel.SearchRequest2.SeeAdsRequest(criteriaHolder.value, fromList, screenSource.screenName)))
}
