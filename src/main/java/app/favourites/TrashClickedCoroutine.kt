/*
 * Removes a record item from favourites by type and id, then re-selects the current filter, if
 * any, on the favourites repository.
 */
package app.favourites

import pl.zalvelor.ui.wishList.WishListViewModel

suspend fun FavouriteListItem.trashClickedCoroutine(model: WishListViewModel) {
    if (this is FavouritesRecordViewState) {
        val repository = model.filterRepository.favouritesRepository
        val id = data.id
        // Any type other than the two literals falls through to the ad deletion.
        when (data.getType()) {
            "investment" -> repository.deleteFavouriteInvestment(id)
            "investmentad" -> repository.deleteFavouriteInvestmentAd(id)
            else -> repository.deleteFavouriteAd(id)
        }
        model.viewState.selectedFilter.value?.let { model.favouritesRepository.selectFilter(it) }
    }
}
