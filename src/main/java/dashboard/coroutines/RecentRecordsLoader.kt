package dashboard.coroutines

import app.navigation.DefaultArgs
import listing.toRecordListItemPrimary
import pl.zalvelor.ui.dashboard.DashboardViewModel
import logging.ErrorLogger

class RecentRecordsLoader(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        // Placeholders are set only on first load, so reloads keep existing records shown.
        if (viewModel.favouritesFlow.value.isEmpty()) {
            viewModel.favouritesFlow.value = listOf(DefaultArgs, DefaultArgs)
        }
        // Null records clear the list. Failure strips the placeholders but keeps earlier records.
        viewModel.recentsRepository.recentsRecords().onSuccess { records ->
            viewModel.favouritesFlow.value = records.records?.map {
                it.data.toRecordListItemPrimary()
            } ?: emptyList()
        }.onFailure { t ->
            viewModel.favouritesFlow.value = viewModel.favouritesFlow.value.filter { it !is DefaultArgs }
            ErrorLogger.log("recents/records FAIL $t")
        }
    }
}
