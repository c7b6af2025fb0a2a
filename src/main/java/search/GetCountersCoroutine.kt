/*
 * Fetches the result count for the current criteria and writes it into the view state.
 * countingResults is set while the request runs, and on failure the counter falls back to zero.
 */
package search

import logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.getCounters() = with(viewState) {
    // Criteria are filled from the filters first, so the log line and the request both use the
    // current selection.
    fillCriteriaFromFilters()
    value = viewStateData.value.copy(
        countingResults = true
    )
    ErrorLogger.logDebug("Filt, getConters:" + criteriaHolder.criteria)
    val result = searchRepository.api(criteria = criteriaHolder.criteria)
    if (result.isSuccess) {
        result.getOrThrow().apply {
            viewState.value = viewStateData.value.copy(
                resultsCounter = this.result.total,
                resultsCounterLabel = this.result.label,
                countingResults = false
            )

        }
    }
    // On failure the counter is zeroed and the label cleared, so countingResults is reset on both
    // outcomes.
    result.exceptionOrNull()?.let {
        ErrorLogger.logException("search counters", it)
        viewState.value = viewStateData.value.copy(
            resultsCounter = 0,
            resultsCounterLabel = null,
            countingResults = false
        )
    }
}

/** The count as the block the view model hands to viewModelScope.launch. */
fun GetCountersCoroutine(viewModel: SearchViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.getCounters() }
