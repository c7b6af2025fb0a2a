package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

/**
 * Emits ShareApp only; isLoading stays untouched, unlike the show-user jobs.
 */
internal suspend fun aboutShareAppJob(model:AboutViewModel){
    model.events.emit(AboutViewModel.Event.ShareApp.INSTANCE)



}
