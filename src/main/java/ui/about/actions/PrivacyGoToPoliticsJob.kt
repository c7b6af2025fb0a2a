/*
 * Emits a newly constructed GoToWebBrowser event, passing no arguments.
 */
package ui.about.actions

import pl.zalvelor.ui.about.AboutPrivacyViewModel

internal suspend fun privacyGoToPoliticsJob(model: AboutPrivacyViewModel){
    model.events.emit(AboutPrivacyViewModel.UiEvent.GoToWebBrowser())

}
