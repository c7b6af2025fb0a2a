/*
 * Serves agent search results as paged list items. Until retry flips realResultDispatched and
 * invalidates, loadPage returns only a placeholder toggle. After that, each page is fetched
 * through agentsRepository using criteria. A successful load emits OnPageLoaded on the inherited
 * channel and switches off the previous trailing toggle in the current list. It then returns agent
 * rows, with a trailing toggle when more pages remain. Failures go to errorHandler with a callback
 * that invalidates from GlobalScope.
 */
package app.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.agents.AgentItem
import app.items.DetailText
import app.items.NoResultsItem
import app.location.ErrorViewModel
import logging.ErrorLogger
import app.navigation.AdItem
import app.navigation.FixedToggleState
import app.navigation.ToggleState
import pl.zalvelor.model.agents.SearchRequest
import pl.zalvelor.model.agents.SearchResponse

class AgentsPagedRepository(
    private val agentsRepository: AgentsRepository,
    private val errorHandler: ErrorViewModel
) : PagedRepository<AdItem>() {

    /**
     * Read only once realResultDispatched is true; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var criteria: SearchRequest.Criteria
    /**
     * Goes from false to true in retry and is never reset here.
     */
    private var realResultDispatched = false
    /**
     * Keeps the latest placeholder so a later successful load can hide its loader, delayed by 500.
     */
    private var loadingPlaceholder: FixedToggleState? = null

    /**
     * Passes the criteria returned by the server and the result summary to whatever collects the
     * channel.
     */
    sealed class PageLoadAction : LoadParams() {
        data class OnPageLoaded(val resultCriteria: SearchRequest.Criteria,
                                val result: SearchResponse.Result): PageLoadAction()
    }

    override suspend fun loadPage(loadType: LoadType, page: Int): Page<AdItem> {
        // A single placeholder page is served until retry() switches to real results
        if (!realResultDispatched) {
            ErrorLogger.debug("loadPage fake page:$page")
            val placeholder = FixedToggleState(true)
            loadingPlaceholder = placeholder
            return Page(1, 1, listOf(placeholder))
        }

        ErrorLogger.debug("loadPage page: $page on ${Thread.currentThread()}")
        val request = SearchRequest(criteria, page)
        agentsRepository.searchAgents(request).fold(
            onSuccess = { response ->
                errorHandler.hidePopupError()

                loadingPlaceholder?.hideLoaderDelayed(500)

                val criteria = response.criteria
                val result = response.result
                channel.emit(PageLoadAction.OnPageLoaded(criteria, result))
                val albums = if (page == 1) {
                    // A first page with zero total becomes a single NoResultsItem in place of the
                    // header and rows.
                    if (result.total == 0) {
                        listOf(NoResultsItem)
                    } else {
                        val region = response.criteria.location.query.orEmpty()
                        val header = listOf(DetailText(region))
                        // The region header heads the records. A blank location name gives an
                        // empty header text.
                        header + response.records.map(::AgentItem)
                    }
                } else {
                    // Pages after the first carry only agent rows and no header.
                    response.records.map(::AgentItem)
                }

                liveData?.value?.let { pagedList ->
                    val lastToggle = pagedList.lastOrNull { it is ToggleState }
                    // Only the last ToggleState is switched off, so the previous page's trailing
                    // toggle stops showing before the new page adds its own.
                    if (lastToggle != null) {
                        (lastToggle as ToggleState).currentState.value = false
                    }
                }

                val loadMore = result.page < result.pages
                        && loadType != LoadType.BEFORE

                val loadingIndicator =
                    if (loadMore) {
                        // The toggle is placed after the records and only appears when more
                        // pages follow and the load is not BEFORE.
                        listOf(ToggleState(false))
                    } else {
                        // For example, result.page 2 of 5 with an AFTER load adds a toggle, while
                        // page 5 of 5 adds none.
                        emptyList<ToggleState>()
                    }

                return Page(result.page, result.pages, albums + loadingIndicator)
            },
            onFailure  = { error ->
                ErrorLogger.error("agents list", error)
                if(page == 1) {
                    // A first-page failure shows a popup whose action invalidates. Later pages
                    // only register a retry callback, with no popup.
                    errorHandler.onErrorPopup(error) {
                        GlobalScope.launch { boundaryCallback?.invalidate() }
                    }
                }
                else {
                    errorHandler.setRetryCallback {
                        GlobalScope.launch { boundaryCallback?.invalidate() }
                    }
                }
                return Page(1, 0, emptyList())
            }
        )

    }

    /**
     * loadType is ignored. Only the first call made while a boundaryCallback exists sets the flag
     * and invalidates. With no callback, the flag stays false.
     */
    override fun retry(loadType: LoadType) {
        ErrorLogger.debug("realResultState: " + realResultDispatched)

        boundaryCallback?.takeIf { !realResultDispatched }?.let {
            realResultDispatched = true
            it.invalidate()
        }
    }
}
