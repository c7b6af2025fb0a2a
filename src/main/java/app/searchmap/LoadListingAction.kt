package app.searchmap

import app.searchmap.SearchMapViewModel.ViewAction

/**
 * Only a marker reload is requested here; no view-model state is touched.
 */
suspend fun SearchMapViewModel.loadListingAction() {
    actions.emit(ViewAction.ReloadMarkers)
}
