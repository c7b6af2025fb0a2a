package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

internal suspend fun aboutShowUserDeleteJob(model:AboutViewModel){
    // Sends ShowUserDelete, then sets loading; nothing here sets isLoading back to false.
    model.events.emit(AboutViewModel.Event.ShowUserDelete.INSTANCE)
    model.isLoading.value= true
}
