package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

/**
 * Emits AboutViewModel's ShowPrivacy event, which opens the privacy screen.
 */
internal suspend fun aboutGoToPrivacyJob(model:AboutViewModel){
    model.events.emit(AboutViewModel.Event.ShowPrivacy.INSTANCE)


}
