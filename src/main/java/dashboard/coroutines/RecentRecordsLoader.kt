/*
 * Loads recent records into mutableRecentRecords, mapping each to a primary list item. Two
 * DefaultArgs placeholders are seeded only when the list is empty, before the repository call.
 */
package dashboard.coroutines

import app.navigation.DefaultArgs
import mappers.toRecordListItemPrimary
import pl.zalvelor.ui.dashboard.DashboardViewModel
import logging.ErrorLogger

class RecentRecordsLoader(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        if (viewModel.mutableRecentRecords.value.isEmpty()) {
            viewModel.mutableRecentRecords.value = listOf(DefaultArgs.INSTANCE, DefaultArgs.INSTANCE)
        }
        // Null records on success give an empty list. Failure removes only the placeholders and
        // keeps earlier items, then logs the error.
        viewModel.recentsRepository.recentsRecords().onSuccess { records ->
            viewModel.mutableRecentRecords.value = records.records?.map {
                it.data.toRecordListItemPrimary()
            } ?: emptyList()
        }.onFailure { t ->
            viewModel.mutableRecentRecords.value = viewModel.mutableRecentRecords.value.filter { it !is DefaultArgs }
            ErrorLogger.log("recents/records FAIL $t")
        }
    }
}
