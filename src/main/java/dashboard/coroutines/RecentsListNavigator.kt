/*
 * Emits GoToListByRecents with the search criteria given at construction, asking the view to show
 * a list for those criteria.
 */
package dashboard.coroutines

import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.ui.dashboard.DashboardViewModel
import pl.zalvelor.ui.dashboard.DashboardViewModel.ViewEvent

class RecentsListNavigator(private val viewModel: DashboardViewModel, val criteria: SearchCriteria) {
    suspend operator fun invoke() {
        viewModel.events.emit(ViewEvent.GoToListByRecents(criteria))
    }
}
