/*
 * Emits a GoToWebBrowser event carrying the URL_NO_CALCULATOR string resource id, for the view to
 * open in a browser.
 */
package dashboard.coroutines

import pl.zalvelor.R
import pl.zalvelor.ui.dashboard.DashboardViewModel
import pl.zalvelor.ui.dashboard.DashboardViewModel.ViewEvent

class CreditCalculatorNavigator(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(ViewEvent.GoToWebBrowser(R.string.URL_NO_CALCULATOR))
    }
}
