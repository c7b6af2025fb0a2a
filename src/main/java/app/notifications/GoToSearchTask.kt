/*
 * Sends a SearchClicked event on the view model's action channel for the screen to act on.
 */
package app.notifications

import app.location.Event

internal class GoToSearchTask(private val viewModel: NotificationsViewModel) {
  suspend operator fun invoke() {
    viewModel.actionChannel.emit(Event(NotificationsViewModel.NotificationsEvent.SearchClicked))
  }
}
