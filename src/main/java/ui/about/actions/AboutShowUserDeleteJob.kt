package ui.about.actions

import pl.zalvelor.ui.about.AboutViewModel

internal suspend fun aboutShowUserDeleteJob(model:AboutViewModel){
    // Sends ShowPrivacyPolicy, then sets loading; nothing here sets isLoading back to false.
    model.events.send(AboutViewModel.UiEvent.ShowPrivacyPolicy)
    model.isLoading.value= true
}
