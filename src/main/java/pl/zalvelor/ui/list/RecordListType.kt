package pl.zalvelor.ui.list

/**
 * Values of the list screen's listType argument: a search results list or a notification's
 * results list.
 */
object RecordListType {
    const val SEARCH = 1
    const val NOTIFICATIONS = 2
}
