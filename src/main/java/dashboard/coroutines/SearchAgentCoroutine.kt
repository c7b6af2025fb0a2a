/*
 * Asks the dashboard to refresh by sending a RefreshRequest view event.
 */
package dashboard.coroutines

import pl.zalvelor.ui.dashboard.DashboardViewModel
import app.navigation.send

suspend fun onSearchAgentButtonClicked(viewModel: DashboardViewModel) {
    viewModel.events.send(
        DashboardViewModel.ViewEvent.RefreshRequest
    )
}
