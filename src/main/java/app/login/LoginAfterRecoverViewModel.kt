/*
 * Backs the screen shown after account recovery by exposing the email kept in the shared login
 * view model and turning goBack calls into one-time navigation events. The shared view model is
 * passed in by the caller through the assisted factory.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.zalvelor.ui.login.LoginSharedViewModel

class LoginAfterRecoverViewModel @AssistedInject constructor(
    @Assisted(value = "loginSharedViewModel") loginSharedViewModel: LoginSharedViewModel
): ViewModel() {
    sealed class NavigationEvent {
        object GoBackEvent : NavigationEvent()
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(value = "loginSharedViewModel") loginSharedViewModel: LoginSharedViewModel): LoginAfterRecoverViewModel
    }
    val emailState = loginSharedViewModel.emailState
    // use to fire one-time navigation events
    private val _events = MutableSharedFlow<NavigationEvent>()
    /**
     * With no replay or buffer, a GoBackEvent emitted while nothing collects is lost.
     */
    val events: MutableSharedFlow<NavigationEvent> = _events

    fun goBack() {
        viewModelScope.launch {
            _events.emit(NavigationEvent.GoBackEvent)
        }
    }
}
