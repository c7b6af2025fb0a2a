package app.notifications

/**
 * State of the "save this search as an alert" box on the results list: Idle until the user asks,
 * then Success or Error after the saved search was sent.
 */
enum class NotificationsBoxWrapper {
    Idle, Success, Error
}
