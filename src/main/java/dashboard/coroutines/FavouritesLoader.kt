/*
 * Loads favourites filtered by the HEARTS type into the view model's mutableFavourites state. Two
 * DefaultArgs placeholders are seeded only when the list is empty, before the repository call.
 */
package dashboard.coroutines

import app.util.toFavouritesModel
import app.util.unwrapResult
import app.navigation.DefaultArgs
import pl.zalvelor.model.WishListFilter
import pl.zalvelor.ui.dashboard.DashboardViewModel
import logging.ErrorLogger

class FavouritesLoader(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        if (viewModel.mutableFavourites.value.isEmpty()) {
            viewModel.mutableFavourites.value = listOf(DefaultArgs.INSTANCE, DefaultArgs.INSTANCE)
        }

        val favouritesResult = viewModel.favouritesRepository.getFavourites(1, WishListFilter.WishListFilterType.HEARTS.id).unwrapResult()
        // Success replaces the list outright. Failure strips only the DefaultArgs placeholders,
        // keeping real items from an earlier load, then logs the error.
        favouritesResult.onSuccess { favourites ->
            viewModel.mutableFavourites.value = favourites.records.map { it.toFavouritesModel() }
        }.onFailure { t ->
            viewModel.mutableFavourites.value = viewModel.mutableFavourites.value.filter { it !is DefaultArgs }
            ErrorLogger.log("favourites FAIL $t")
        }
    }
}
