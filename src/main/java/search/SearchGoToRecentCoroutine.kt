package search

import analytics2.AnalyticsEvent
import app.location.ValueHolder
import pl.zalvelor.model.SearchCriteria

suspend fun goToRecentCoroutine(
    viewModel: SearchViewModel,
    criteria: SearchCriteria
) {
    val source = if (viewModel.criteriaHolder.criteria.location == null && viewModel.isLocationMissing) {
        AnalyticsEvent.ScreenSource.FiltersNewRecent
    } else {
        AnalyticsEvent.ScreenSource.FiltersRecent
    }
    viewModel.criteriaHolder.criteria = criteria
    viewModel.searchEvents.send(
        ValueHolder(
            SearchViewModel.SearchRequest2.SeeAdsRequest(
                searchCriteria = viewModel.criteriaHolder.criteria,
                false,
                source = source.screenName
            )
        )
    )
}
