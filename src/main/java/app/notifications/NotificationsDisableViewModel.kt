/*
 * Backs a prompt for turning notifications off and implements ListItemActions. It supplies string
 * resource ids for the prompt's labels and turns each click into an Event on a shared flow, which
 * the screen collects.
 */
package app.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserPreferences
import app.location.Event
import app.viewmodel.investment.ListItemActions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.zalvelor.R

class NotificationsDisableViewModel(
  internal val appDataRepository: UserPreferences
) : ViewModel(), ListItemActions {
  /**
   * Replay of 1 keeps the latest event, so a collector that subscribes after the click still gets
   * it.
   */
  private val eventChannel = MutableSharedFlow<Event<ViewModelEvent>>(1)
  val events: MutableSharedFlow<Event<ViewModelEvent>> = eventChannel

  /**
   * These return string resource ids, not numbers.
   */
  override fun getCount() = R.string.notifications_disable_text
  override fun getIndex() = R.string.notifications_create_turn_off
  override fun getPosition() = R.string.notifications_create_account

  override fun onPositiveClicked() {
    // emit suspends, so each click handler launches in viewModelScope, which ends when the view
    // model is cleared.
    viewModelScope.launch {
      eventChannel.emit(Event(ViewModelEvent.PositiveClick))
    }
  }

  override fun onCancelClicked() {
    viewModelScope.launch {
      eventChannel.emit(Event(ViewModelEvent.CancelClick))
    }
  }

  override fun onNegativeClicked() {
    viewModelScope.launch {
      eventChannel.emit(Event(ViewModelEvent.NegativeClick))
    }
  }

  // The sheet's turn-off button (the index label) disables (CancelClick, the screen's
  // ACTION_DISABLE); its card keeps notifications on (NegativeClick, ACTION_CANCEL)
  override fun onFooterClick() = onCancelClicked()
  override fun onCardClick() = onNegativeClicked()

  /**
   * PositiveClick, NegativeClick and CancelClick come only from the three click handlers.
   */
  sealed class ViewModelEvent {
    object PositiveClick : ViewModelEvent()
    object NegativeClick : ViewModelEvent()
    object CancelClick : ViewModelEvent()
  }

  interface Factory {
    fun create(): NotificationsDisableViewModel
  }
}
