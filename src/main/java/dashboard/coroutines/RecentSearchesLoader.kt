/*
 * Loads recent searches into mutableRecentSearches, wrapping each record in RecentSearchItem. When
 * the user flow reports not logged in, it returns at once and leaves the list untouched.
 */
package dashboard.coroutines

import app.navigation.DefaultArgs
import pl.zalvelor.ui.dashboard.DashboardViewModel
import logging.ErrorLogger

class RecentSearchesLoader(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        if (!viewModel.appDataRepository.userFlow.value.loggedIn) {
            return
        }
        // One placeholder is used here. On failure it is removed by equality with
        // DefaultArgs.INSTANCE, and any other entries are kept.
        if (viewModel.mutableRecentSearches.value.isEmpty()) {
            viewModel.mutableRecentSearches.value = listOf(DefaultArgs.INSTANCE)
        }
        viewModel.recentsRepository.recentsSearches().onSuccess { searches ->
            viewModel.mutableRecentSearches.value = searches.records.map { RecentSearchItem(it) }
        }.onFailure { t ->
            viewModel.mutableRecentSearches.value =
                viewModel.mutableRecentSearches.value.filterNot { it == DefaultArgs.INSTANCE }
            ErrorLogger.log("recents/searches FAIL $t")
        }
    }
}
