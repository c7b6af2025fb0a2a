package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

/**
 * Emits RateApp only; no model state changes in this job.
 */
internal suspend fun aboutRateAppJob(model:AboutViewModel){
    model.events.emit(AboutViewModel.Event.RateApp.INSTANCE)

}
