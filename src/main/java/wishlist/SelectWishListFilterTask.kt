package wishlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel
import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel.WishListFilterEvent

/**
 * Launched by a filter row's click (WishListFilterItemBinding) after the row was marked selected:
 * asks the filter sheet to close with the clicked filter as the new one. The continuation slot is
 * the one the launching code passes (always null).
 */
class SelectWishListFilterTask(
    private val viewModel: WishListFilterViewModel,
    private val item: WishListFilterViewModel.WishListFilterViewState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the sheet collecting the events has taken it.
        viewModel.events.emit(WishListFilterEvent.CloseFiltersBottomSheetDialog(item.filter))
    }
}
