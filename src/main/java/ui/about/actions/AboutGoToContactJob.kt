/*
 * Emits an OpenBrowser event carrying the contact URL's string resource id.
 */
package ui.about.actions

import pl.zalvelor.R
import pl.zalvelor.ui.about.AboutViewModel

internal suspend fun aboutGoToContactJob(model:AboutViewModel){
    model.events.emit(AboutViewModel.Event.OpenBrowser(R.string.URL_NO_CONTACT))


}
