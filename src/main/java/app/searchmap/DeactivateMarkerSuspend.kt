/*
 * Deactivating a marker only emits ReloadMarkers; no local state changes here.
 */
package app.searchmap

import app.searchmap.SearchMapViewModel.ViewAction

suspend fun SearchMapViewModel.deactivateMarkerSuspend() {
    actions.emit(ViewAction.ReloadMarkers)
}
