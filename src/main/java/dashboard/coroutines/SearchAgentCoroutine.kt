package dashboard.coroutines

import pl.zalvelor.ui.dashboard.DashboardViewModel

suspend fun onSearchAgentButtonClicked(viewModel: DashboardViewModel) {
    // This button only sends a refresh request.
    viewModel.mutableEvents.emit(
        DashboardViewModel.ViewEvent.RefreshRequest
    )
}
