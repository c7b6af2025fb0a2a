/*
 * Toggles a record's favourite flag optimistically through the view model, then asks the favourite
 * service to store it, reverting and logging on failure; items that are not records are ignored.
 */
package app.favourites

import app.viewmodel.investment.RecordPrimaryBaseData
import logging.ErrorLogger
import pl.zalvelor.ui.wishList.WishListViewModel

private suspend fun FavouriteListItem.heartToggleClickedCoroutine(model: WishListViewModel) {
    if (this is FavouritesRecordViewState) {
        val data = data

        // Flip the state locally first and flip it back if the request fails.
        model.setRecordFavourite(RecordPrimaryBaseData(data.getType(), data.id), !data.favoriteFlow.value, null)
        // favoriteFlow is read after the local flip, so the request carries the flipped value.
        val result = model.favouriteService.execute(data.id, data.getType(), data.favoriteFlow.value)
        result.onFailure {
            model.setRecordFavourite(RecordPrimaryBaseData(data.getType(), data.id), !data.favoriteFlow.value, null)
            ErrorLogger.logError(it)
        }
    }
}
