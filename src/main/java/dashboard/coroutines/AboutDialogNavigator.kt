/*
 * Handles a request by emitting a BackRequest event on the view model's events stream.
 */
package dashboard.coroutines

import pl.zalvelor.ui.dashboard.DashboardViewModel
import pl.zalvelor.ui.dashboard.DashboardViewModel.ViewEvent

class AboutDialogNavigator(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(ViewEvent.BackRequest)
    }
}
