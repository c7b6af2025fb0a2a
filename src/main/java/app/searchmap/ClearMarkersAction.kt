/*
 * Emits ViewAction.ClearMarkers on the shared actions flow for its collectors.
 */
package app.searchmap

import app.searchmap.SearchMapViewModel.ViewAction

suspend fun SearchMapViewModel.clearMarkersAction() {
    actions.emit(ViewAction.ClearMarkers)
}
