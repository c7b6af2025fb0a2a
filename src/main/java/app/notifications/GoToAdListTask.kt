/*
 * Sends an AdOpened event with the given ad title and id on the view model's action channel.
 */
package app.notifications

import app.location.Event

internal class GoToAdListTask(
  private val viewModel: NotificationsViewModel,
  private val adId: Int,
  private val adTitle: String?
) {
  suspend operator fun invoke() {
    viewModel.actionChannel.emit(Event(NotificationsViewModel.NotificationsEvent.AdOpened(adTitle, adId)))
  }
}
