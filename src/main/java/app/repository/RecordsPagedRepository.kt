/*
 * Loads search results page by page and turns each reply into list items: a header, the records,
 * an optional notification offer item and a trailing loader item. Until initialized is set,
 * loadPage returns only a placeholder page. retry sets the flag and invalidates boundaryCallback,
 * so the real loading starts only after it runs. loadRawPage searches by criteria when it is set,
 * and otherwise by notification with pageIndex and agentId. Failures are routed to errorHandler,
 * and both results and failures are reported as PageAction values on channel.
 */
package app.repository

import app.api.ApiException
import app.bottombar.state.SearchOrder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mappers.toRecordListItemPrimary
import app.location.ErrorViewModel
import logging.ErrorLogger
import app.navigation.AdItem
import app.navigation.DefaultArgs
import app.navigation.EmptyArgs
import app.navigation.HeaderPair
import app.navigation.IdArgs
import app.navigation.NoArgs
import app.navigation.ToggleState
import app.viewmodel.investment.RecordListItem
import pl.zalvelor.R
import pl.zalvelor.model.ListRecord
import pl.zalvelor.model.ResultPaging
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.SearchRequest
import pl.zalvelor.model.SearchResponse

class RecordsPagedRepository(
    private val searchRepository: SearchRepository,
    private val errorHandler: ErrorViewModel,
) : PagedRepository<AdItem>() {
    /**
     * Sent as the notification id when criteria is null. On a 400 error for page 1, a value above
     * zero makes loadPage emit RetryAfterError instead of ResetFilters.
     */
    var pageIndex = 0
    var criteria: SearchCriteria? = null
    /**
     * When non-null, it is sent as the notification key, and the sort order is left out of that
     * request.
     */
    var agentId: String? = null
    /**
     * While false, loadPage returns the placeholder page and never calls the search.
     */
    var initialized = false
    /**
     * The loader item from the placeholder page, hidden after the first successful load.
     */
    var progressItem: ToggleState? = null
    var paging = SearchOrder()

    // The paging state under the names the results screen uses
    val pagingSource get() = boundaryCallback
    /**
     * These four properties read and write the same backing fields as pageIndex, criteria's
     * neighbours and paging, so both names stay in step.
     */
    var refreshTrigger: Boolean
        get() = initialized
        set(value) { initialized = value }
    var sorting: SearchOrder
        get() = paging
        set(value) { paging = value }
    var listIndex: Int
        get() = pageIndex
        set(value) { pageIndex = value }
    var listId: String?
        get() = agentId
        set(value) { agentId = value }

    override suspend fun loadPage(loadType: LoadType, page: Int): Page<AdItem> {
        if (!initialized) {
            progressItem = ToggleState(true)
            // A placeholder page: page 1 of 1, holding the two fixed items and the loader.
            return Page(1, 1, listOf(NoArgs.INSTANCE, DefaultArgs.INSTANCE, progressItem!!))
        }

        val result = loadRawPage(page)
        val e = result.exceptionOrNull()
        if (e != null) {
            ErrorLogger.error("search list", e)
            // Only a failed first page is shown as a full error. Later pages just register a retry
            // that reloads through boundaryCallback.
            if (page == 1) {
                if (e is ApiException) {
                    if (e.code == 400) {
                        if (pageIndex > 0) {
                            channel.emit(PageAction.RetryAfterError)
                        } else {
                            errorHandler.retryCallbackRef?.clear()
                            errorHandler.state.value = ErrorViewModel.mapToErrorState(
                                null,
                                ErrorViewModel.ErrorState.`copy$default`(errorHandler.state.value as ErrorViewModel.ErrorState, true, false, 0, 0, 0, 0, false, 124)
                            )
                            channel.emit(PageAction.ResetFilters)
                        }
                    }
                }
                errorHandler.onError(e) { GlobalScope.launch { boundaryCallback?.invalidate() } }
            } else {
                errorHandler.setRetryCallback { GlobalScope.launch { boundaryCallback?.invalidate() } }
            }
            // Page 1 of 0 pages with no items, so no further pages are requested after a failure.
            return Page(1, 0, emptyList())
        } else {
            val response = result.getOrThrow()
            errorHandler.hideError()
            progressItem?.hideLoaderDelayed(500)
            channel.emit(PageAction.OnPageLoaded(response.criteria, response.result))
            val criteriaHolder = SearchCriteriaHolder().apply {
                this.criteria = response.criteria
            }
            val result: List<AdItem>
            val r = response.result
            val total = r.total
            if (page == 1) {
                val headerPair: List<AdItem>
                // With no hits, the header is a message chosen by validLocation, and the list
                // holds only the offer item when one is offered.
                val adItems = if (total == 0) {
                    val text = IdArgs(
                        if (r.validLocation) R.string.search_no_results else R.string.search_no_results_invalid_criteria
                    )
                    headerPair = listOf(text)
                    if (r.notifications?.offer == true) {
                        listOf(EmptyArgs())
                    } else emptyList()
                } else {
                    var category = criteriaHolder.category.getDisplayName()
                    var locationName =
                        if (r.locationDisplay != "") r.locationDisplay else criteriaHolder.locationName
                    // With a location set, the location name is shown first
                    if (criteriaHolder.criteria.location?.input != null) {
                        category = if (r.locationDisplay != "") r.locationDisplay else criteriaHolder.locationName
                        locationName = criteriaHolder.category.getDisplayName()
                    }
                    headerPair = listOf(HeaderPair(category, locationName, r.orderAvailable))
                    insertNotifications(response.records.mapRecords(), r.notifications)
                }
                result = headerPair + adItems
            } else {
                result = insertNotifications(response.records.mapRecords(), r.notifications)
            }

            // Switches off the last loader item already in the list, which is the one appended
            // below the previous page.
            liveData?.value?.filterIsInstance<ToggleState>()?.lastOrNull()?.currentState?.value =
                false

            // For example, page 2 of 5 loaded with APPEND adds a loader item, while page 5 of 5 or
            // any BEFORE load adds none.
            val hasMore = r.page < r.pages && loadType != LoadType.BEFORE
            return Page(
                r.page, r.pages,
                result + if (hasMore) {
                    listOf(ToggleState(false))
                } else listOf()
            )
        }
    }

    private fun List<ListRecord>.mapRecords() =
        map { it.data.toRecordListItemPrimary() }

    // Puts the notification offer item at its position within the page
    private fun insertNotifications(
        ads: List<AdItem>,
        notifications: ResultPaging.Notifications?
    ): List<AdItem> = if (notifications?.offer == true) {
        // The position counts from 1, and the value is clamped to the list size. For example,
        // position 3 with 10 ads puts the offer after two ads, and position 9 with 4 ads puts it
        // at the end.
        val i = minOf(notifications.position - 1, ads.size)
        val leftList = ads.subList(0, i)
        val rightList = ads.subList(i, ads.size)
        leftList + EmptyArgs() + rightList
    } else ads

    private suspend fun loadRawPage(page: Int): Result<SearchResponse> {
        ErrorLogger.debug("LoadPage: $page")
        return if (criteria != null) {
            searchRepository.search(
                SearchRequest(
                    criteria = criteria!!,
                    page = page,
                    ordertype = paging.orderType,
                    ordermethod = paging.orderMethod
                )
            )
        } else {
            // The order type and method are sent only when agentId is null.
            searchRepository.searchByNotification(
                id = pageIndex, key = agentId, page = page,
                orderType = if (agentId == null) paging.orderType else null,
                orderMethod = if (agentId == null) paging.orderMethod else null
            )
        }
    }

    /**
     * Only the first call has an effect: it sets initialized and reloads. Later calls, or a call
     * made while boundaryCallback is null, do nothing.
     */
    override fun retry(loadType: LoadType) {
        ErrorLogger.debug("realResultState: $initialized")
        boundaryCallback?.let {
            if (!initialized) {
                initialized = true
                it.invalidate()
            }
        }
    }

    /**
     * Events sent on channel for the screen: page results with their criteria, a request to reset
     * filters, or a retry after a 400 error.
     */
    sealed class PageAction : LoadParams() {
        data class OnPageLoaded(val resultCriteria: SearchCriteria, val result: ResultPaging) : PageAction()
        object ResetFilters : PageAction()
        object RetryAfterError : PageAction()
    }
}
