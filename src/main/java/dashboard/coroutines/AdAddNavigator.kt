/*
 * Asks the view to open a web browser by emitting GoToWebBrowser with the URL_NO_ADD_AD string
 * resource id.
 */
package dashboard.coroutines

import pl.zalvelor.R
import pl.zalvelor.ui.dashboard.DashboardViewModel
import pl.zalvelor.ui.dashboard.DashboardViewModel.ViewEvent

class AdAddNavigator(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(ViewEvent.GoToWebBrowser(R.string.URL_NO_ADD_AD))
    }
}
