package ui.about.actions

import pl.zalvelor.R
import pl.zalvelor.ui.about.AboutViewModel

/**
 * R.string.URL_NO_TERMS is a resource id; whoever handles OpenBrowser resolves it.
 */
internal suspend fun aboutGoToRegulationsJob(model:AboutViewModel){
    model.events.emit(AboutViewModel.Event.OpenBrowser(R.string.URL_NO_TERMS))


}
