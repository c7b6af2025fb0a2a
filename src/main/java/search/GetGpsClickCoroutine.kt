/*
 * Emits Dismiss on the location view model's event flow when GPS is requested.
 */
package search

import search.SearchLocationViewModel.ViewEvent

internal suspend fun SearchLocationViewModel.getGpsClickCoroutine() {
    eventChannel.emit(ViewEvent.Dismiss)
}
