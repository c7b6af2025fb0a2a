package notifications

import pl.zalvelor.R

/**
 * State of the "save this search as an alert" box on the results list, as its row binding shows
 * it: Idle until the user asks, then Success or Error once the saved search was sent. A null
 * label hides the label line, a null icon leaves the icon's space empty.
 */
enum class NotificationsBoxState(
    @JvmField val visible: Boolean,
    @JvmField val labelRes: Int?,
    @JvmField val textRes: Int,
    @JvmField val iconRes: Int?
) {
    Idle(true, R.string.notifications_box_label, R.string.notifications_box_text, R.drawable.ic_notification_bar),
    Success(true, null, R.string.notifications_box_success, R.drawable.ic_notification_bar_active),
    Error(true, null, R.string.notifications_box_error, null)
}
