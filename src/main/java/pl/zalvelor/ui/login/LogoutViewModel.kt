/*
 * Backs a logout dialog through ListItemActions. It supplies string resource ids for the dialog's
 * texts and emits a LogoutEvent on a shared flow when cancel or negative is clicked, for an
 * observer to collect.
 */
package pl.zalvelor.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.investment.ListItemActions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.zalvelor.R

class LogoutViewModel : ViewModel(), ListItemActions {

    /**
     * Has no replay, so an event emitted while nothing is collecting is lost; with collectors
     * present, emit suspends until each has received it.
     */
    private val eventChannel = MutableSharedFlow<LogoutEvent>()
    val events = eventChannel

    override fun getCount(): Int
        = R.string.logout_text
    override fun getIndex(): Int?
        = R.string.logout
    override fun getPosition(): Int?
        = null

    override fun onCancelClicked() {
        viewModelScope.launch {
            eventChannel.emit(LogoutEvent.CancelEvent)
        }
    }

    override fun onPositiveClicked() {
    }

    override fun onNegativeClicked() {
        viewModelScope.launch {
            eventChannel.emit(LogoutEvent.NegativeEvent)
        }
    }

    sealed class LogoutEvent {

        object CancelEvent : LogoutEvent()
        object NegativeEvent : LogoutEvent()

    }
}
