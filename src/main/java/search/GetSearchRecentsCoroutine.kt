/*
 * Loads recent searches, records in the view state whether any exist and publishes them to
 * mapItems as RecentSearchItem entries; failures are only logged.
 */
package search

import logging.ErrorLogger
import dashboard.coroutines.RecentSearchItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.getSearchRecents() {

    val result = recentsRepository.recentsSearches()
    result.exceptionOrNull()?.let {
        ErrorLogger.logFailure("recents/searches FAIL $it")
    } ?: {
        val recentsSearchesResponse = result.getOrThrow()
        viewState.value = viewState.value.copy(
            recentSearchesAvaliable = result.getOrThrow().records.size > 0
        )
        val items = mutableListOf<RecentSearchItem>()
        for (rr in recentsSearchesResponse.records) {
            items.add(
                RecentSearchItem(
                    record = rr,
                )
            )
        }
        mapItems.value = items
    }()


}

/** The recents load as the block the view model hands to viewModelScope.launch. */
fun GetSearchRecentsCoroutine(viewModel: SearchViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.getSearchRecents() }
