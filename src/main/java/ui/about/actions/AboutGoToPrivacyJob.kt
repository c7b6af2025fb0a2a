package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

/**
 * Emits AboutViewModel's NavigateBack event, not the privacy screen's event of that name.
 */
internal suspend fun aboutGoToPrivacyJob(model:AboutViewModel){
    model.events.send(AboutViewModel.UiEvent.NavigateBack)


}
