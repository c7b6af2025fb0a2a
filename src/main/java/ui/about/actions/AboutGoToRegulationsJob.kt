package ui.about.actions

import pl.zalvelor.R
import pl.zalvelor.ui.about.AboutViewModel

/**
 * R.string.URL_NO_TERMS is a resource id; whoever handles GoToWebBrowser resolves it.
 */
internal suspend fun aboutGoToRegulationsJob(model:AboutViewModel){
    model.events.send(AboutViewModel.UiEvent.GoToWebBrowser(R.string.URL_NO_TERMS))


}
