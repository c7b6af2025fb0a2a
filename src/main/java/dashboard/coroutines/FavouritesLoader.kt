package dashboard.coroutines

import util.toFavouritesModel
import util.unwrapResult
import app.navigation.DefaultArgs
import pl.zalvelor.model.WishListFilter
import pl.zalvelor.ui.dashboard.DashboardViewModel
import logging.ErrorLogger

class FavouritesLoader(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        // Two placeholders are shown only on first load, so a reload keeps the current items
        // visible.
        if (viewModel.loadingFlow.value.isEmpty()) {
            viewModel.loadingFlow.value = listOf(DefaultArgs, DefaultArgs)
        }

        // Requests page 1 with the HEARTS filter. Failure removes only the placeholders, so items
        // from an earlier load stay.
        val favouritesResult = viewModel.favouritesRepository.getFavourites(1, WishListFilter.WishListFilterType.HEARTS.id).unwrapResult()
        favouritesResult.onSuccess { favourites ->
            viewModel.loadingFlow.value = favourites.records.map { it.toFavouritesModel() }
        }.onFailure { t ->
            viewModel.loadingFlow.value = viewModel.loadingFlow.value.filter { it !is DefaultArgs }
            ErrorLogger.log("favourites FAIL $t")
        }
    }
}
