package app.notifications

/**
 * State of the "save this search as an alert" box on the results list: Idle until the user asks,
 * then Success or Error after the saved search was sent. The box's row binding reads it as
 * notifications.NotificationsBoxState, the one class behind both names.
 */
typealias NotificationsBoxWrapper = notifications.NotificationsBoxState
