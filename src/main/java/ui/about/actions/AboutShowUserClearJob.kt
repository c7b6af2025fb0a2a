/*
 * Emits ShowUserClear, then sets isLoading to true; nothing here resets it.
 */
package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

internal suspend fun aboutShowUserClearJob(model:AboutViewModel){
    model.events.emit(AboutViewModel.Event.ShowUserClear.INSTANCE)
    model.isLoading.value= true
}
