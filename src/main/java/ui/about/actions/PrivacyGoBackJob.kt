/*
 * Emits NavigateBack on the privacy model's events; no state changes.
 */
package ui.about.actions

import pl.zalvelor.ui.about.AboutPrivacyViewModel

internal suspend fun privacyGoBackJob(model: AboutPrivacyViewModel){
     model.events.emit(AboutPrivacyViewModel.UiEvent.NavigateBack.INSTANCE)

}
