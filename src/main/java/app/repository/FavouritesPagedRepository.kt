/*
 * Loads favourites one page at a time for the selected filter type, and publishes the filter list
 * and an empty-list flag through state flows. loadPage fetches the page and builds filter entries
 * from the response counters. On a non-empty first page it puts a header item before the records,
 * and it appends a loader item while more pages remain. If an initial load finds that the selected
 * filter is not offered, it switches to the first offered filter and loads again. selectFilter and
 * retry flip autoRefreshEnabled, which loadPage checks before doing any work.
 */
package app.repository

import app.bottombar.state.WishList
import app.favourites.EmptyFavourites
import app.favourites.FavouriteListItem
import app.location.ErrorViewModel
import app.navigation.ToggleState
import app.util.toFavouritesModel
import app.util.unwrapResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import pl.zalvelor.R
import pl.zalvelor.model.Favourites
import pl.zalvelor.model.WishListFilter
import pl.zalvelor.model.WishListFilter.WishListFilterType

class FavouritesPagedRepository(
    appDataRepository: UserPreferences,
    private val favouritesRepository: FavouritesRepository,
    private val errorHandler: ErrorViewModel
) : PagedRepository<FavouriteListItem>() {

    var selectedFilter: MutableStateFlow<WishListFilterType> =
        MutableStateFlow(WishListFilterType.HEARTS)

    val filters: MutableStateFlow<List<WishListFilter>> = MutableStateFlow(emptyList())

    val isListEmpty: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * While false, loadPage skips the request and returns an empty page. selectFilter flips this
     * flag, and retry only ever sets it back to true.
     */
    private var autoRefreshEnabled = true

    override suspend fun loadPage(loadType: LoadType, page: Int): Page<FavouriteListItem> {
        if (!autoRefreshEnabled)
            return Page(1, 1, emptyList())

        // Emitted before the request, so listeners see a refresh even when the fetch then fails.
        channel.emit(Action.RefreshRequested)
        val type = selectedFilter.value.id

        val favouritesResponse: Result<Favourites> =
            favouritesRepository.getFavourites(page, type).unwrapResult()

        val favourite = favouritesResponse.exceptionOrNull()
        if (favourite != null) {
            if (page == 1)
                // A failure on the first page shows the error with a retry that invalidates the
                // boundary callback. Later pages only register that retry. runBlocking holds the
                // calling thread until invalidate returns.
                errorHandler.onError(favourite) { runBlocking { boundaryCallback?.invalidate() } }
            else
                errorHandler.setRetryCallback { runBlocking { boundaryCallback?.invalidate() } }
            // Failures return an empty page numbered 1 of 1, and no error is thrown.
            return Page(1, 1, emptyList())
        }

        val favouritesResult: Favourites = favouritesResponse.getOrThrow()
        val categoriesCounters = favouritesResult.counters

        val categories: MutableList<WishListFilter> = mutableListOf()

        categories += WishListFilter(
            WishListFilterType.HEARTS,
            R.string.filter_display_name_heart_with_counter,
            R.string.filter_display_name_heart,
            categoriesCounters.hearts,
            R.drawable.wish_list_ic_filter_heart_selector
        )

        categories += WishListFilter(
            WishListFilterType.NOTES,
            R.string.filter_display_name_notes_with_counter,
            R.string.filter_display_name_notes,
            categoriesCounters.notes,
            R.drawable.wish_list_ic_filter_note_selector
        )

        categories += WishListFilter(
            WishListFilterType.CONTACTS,
            R.string.filter_display_name_contacts_with_counter,
            R.string.filter_display_name_contacts,
            categoriesCounters.contacts,
            R.drawable.wish_list_ic_filter_contact_selector
        )

        val wishList = WishList(
            favouritesResult.records,
            ArrayList(categories.filterNot { category -> category.counter == 0 }),
            favouritesResult.result
        )

        errorHandler.hideError()
        // A non-empty first page gets EmptyFavourites.instance (the filter header) before its
        // records. An empty first page stays empty.
        val favouritesList: List<FavouriteListItem> = if (page == 1) {
            if (!wishList.records.isEmpty())
                listOf(EmptyFavourites.instance) + wishList.records.map { it.toFavouritesModel() }
            else
                emptyList()
        } else
            wishList.records.map { it.toFavouritesModel() }

        if (loadType == LoadType.INITIAL) {
            filters.value = wishList.filters
            isListEmpty.value = wishList.records.isEmpty()
            // Example: with NOTES selected and a notes counter of 0, NOTES is missing from the
            // list, so HEARTS (the first entry left) becomes selected and the same load type and
            // page are fetched again. If no filters are offered, the selection stays and the page
            // counts as loaded.
            val filterUnavailable = wishList.filters.find { it.type == selectedFilter.value } == null
            if (filterUnavailable && wishList.filters.isNotEmpty()) {
                selectedFilter.value = filters.value[0].type
                return loadPage(loadType, page)
            } else
                channel.emit(Action.OnInitialPageLoaded())
        }

        (liveData?.value as? List<Any>?)?.let { list ->
            val lastToggle = list.findLast { item ->
                item is ToggleState
            } as? ToggleState
            // Turns off the last loader already in the shown list before the new page is added.
            lastToggle?.currentState?.value = false
        }

        // A ToggleState (the page loader) follows the items only while more pages remain, and never
        // for a BEFORE load.
        val favouritesListItems: List<FavouriteListItem> =
            if (wishList.result.page < wishList.result.pages && loadType != LoadType.BEFORE)
                listOf(ToggleState(false))
            else
                emptyList()

        return Page(
            wishList.result.page,
            wishList.result.pages,
            favouritesList + favouritesListItems
        )
    }


    /**
     * Acts only when a boundary callback exists and auto refresh is off. It turns auto refresh
     * back on and invalidates, and in every other case it does nothing.
     */
    override fun retry(loadType: LoadType) {
        boundaryCallback?.let {
            if (!autoRefreshEnabled) {
                autoRefreshEnabled = true
                it.invalidate()
            }
        }
    }

    // selectFilter under the name the wish-list screen calls it by
    fun setFilter(filter: WishListFilter) = selectFilter(filter)

    /**
     * The selected type always changes. The flag flip and the invalidate happen only when a
     * boundary callback is set.
     */
    fun selectFilter(selectFilter: WishListFilter) {
        selectedFilter.value = selectFilter.type
        boundaryCallback?.apply {
            autoRefreshEnabled = !autoRefreshEnabled
            invalidate()
        }
    }

    /**
     * RefreshRequested goes out at the start of each loadPage that fetches. OnInitialPageLoaded
     * goes out after an initial load that keeps its filter or has no filters.
     */
    sealed class Action : LoadParams() {
        object RefreshRequested : Action()
        data class OnInitialPageLoaded(val void: Void? = null) : Action()
    }
}
