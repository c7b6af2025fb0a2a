package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

/**
 * Emits ShowUserDelete only; no model state changes in this job.
 */
internal suspend fun aboutRateAppJob(model:AboutViewModel){
    model.events.send(AboutViewModel.UiEvent.ShowUserDelete)

}
