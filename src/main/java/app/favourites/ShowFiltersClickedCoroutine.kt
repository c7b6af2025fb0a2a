package app.favourites

import pl.zalvelor.ui.wishList.WishListViewModel

suspend fun WishListViewModel.showFiltersClickedCoroutine() {
    // With no filter selected, no dialog event is sent.
    viewState.selectedFilter.value?.let {
        eventsChannel.emit(WishListViewModel.ViewEvent.ShowFiltersDialog(it, favouritesRepository.filters.value))
    }
}
