package notifications

import app.notifications.DisableAndRemoveNotification
import app.notifications.NotificationsRecordViewState
import app.notifications.NotificationsViewModel
import app.notifications.RemoveItemCoroutine

/**
 * The notifications screen's two list actions under the names it calls them by: turning the
 * notifications off (the device is deleted and the list emptied) and removing one notification.
 */
suspend fun disableAndRemoveNotification(viewModel: NotificationsViewModel) =
    DisableAndRemoveNotification(viewModel)()

suspend fun removeItem(
    viewModel: NotificationsViewModel,
    t: NotificationsRecordViewState,
    it: List<NotificationsRecordViewState>
) = RemoveItemCoroutine.removeItem(viewModel, t, it)
