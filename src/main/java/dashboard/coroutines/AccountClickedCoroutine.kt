/*
 * Sends a sign-out request event when the current user is logged in, and a sign-in request
 * otherwise.
 */
package dashboard.coroutines

import pl.zalvelor.model.user.User
import pl.zalvelor.ui.dashboard.DashboardViewModel
import app.navigation.send

suspend fun onAccountClicked(viewModel: DashboardViewModel) {
    // The cast throws ClassCastException unless appState currently holds a User.
    val notifier = viewModel.appState.value as User

    if (notifier.loggedIn) {
        viewModel.events.send(
            DashboardViewModel.ViewEvent.SignOutRequest
        )
    } else {
        viewModel.events.send(
            DashboardViewModel.ViewEvent.SignInRequest
        )
    }
}
