/*
 * Fetches featured records once and splits them by position into the search-used and featured
 * flows, mapping each record to a primary list item. On failure both flows keep their previous
 * values and the error is logged.
 */
package dashboard.coroutines

import mappers.toRecordListItemPrimary
import pl.zalvelor.model.ListRecord
import pl.zalvelor.ui.dashboard.DashboardViewModel
import logging.ErrorLogger

class FeaturedLoader(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.featuredRepository.featuredRecords().onSuccess { featured ->
            // Even-indexed records feed the search-used list, odd-indexed ones the featured list
            val searchUsedRecords: List<ListRecord>? = featured.records?.filterIndexed { index, _ -> index % 2 == 0 }
            // With five records, indices 0, 2 and 4 land here and 1 and 3 in the featured list;
            // null records give both flows an empty list.
            viewModel.searchUsedFlow.value = searchUsedRecords?.map { it.data.toRecordListItemPrimary() } ?: emptyList()

            val featuredRecords: List<ListRecord>? = featured.records?.filterIndexed { index, _ -> index % 2 != 0 }
            viewModel.featuredListFlow.value = featuredRecords?.map { it.data.toRecordListItemPrimary() } ?: emptyList()
        }.onFailure { t ->
            ErrorLogger.log("recents/searches FAIL $t")
        }
    }

}
