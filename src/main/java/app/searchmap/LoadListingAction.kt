package app.searchmap

import app.searchmap.SearchMapViewModel.ViewAction

/**
 * Only a marker reload is requested here; no view-model state is touched.
 */
suspend fun SearchMapViewModel.loadListingAction() {
    actions.emit(ViewAction.ReloadMarkers)
}

/** The reload under the name the screen asks for it by once the map has loaded. */
suspend fun SearchMapViewModel.loadMarkers() = loadListingAction()
