package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the start-up splash: shown until the handshake delay sets [visible] to false; the
 * Splash view observes [state] and fades itself out then.
 */
class SplashViewModel : ViewModel() {
    val visible = MutableStateFlow(true)

    val state: StateFlow<Boolean> = visible
}
