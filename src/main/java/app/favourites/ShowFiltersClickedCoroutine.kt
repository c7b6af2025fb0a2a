/*
 * Opens the filters dialog with the selected filter and the repository's filters, sending nothing
 * when no filter is selected.
 */
package app.favourites

import pl.zalvelor.ui.wishList.WishListViewModel
import app.navigation.send

suspend fun WishListViewModel.showFiltersClickedCoroutine() {
    viewState.selectedFilter.value?.let {
        eventsChannel.send(WishListViewModel.ViewEvent.ShowFiltersDialog(it, favouritesRepository.filters.value))
    }
}
