package search

import logging.ErrorLogger

internal suspend fun SearchViewModel.getCounters() = with(viewState) {
    // Criteria are filled from the filters before the request, so it uses the current filter
    // values.
    fillCriteriaFromFilters()
    value = viewState.value.copy(
        countingResults = true
    )
    ErrorLogger.debug("Filt, getConters:" + criteriaHolder.criteria)
    val result = searchRepository.getSearchCounter(criteria = criteriaHolder.criteria)
    if (result.isSuccess) {
        result.getOrThrow().apply {
            viewState.value = viewState.value.copy(
                resultsCounter = this.result.total,
                resultsCounterLabel = this.result.label,
                countingResults = false
            )

        }
    }
    // On failure the counters reset to 0 with no label. Both the success and failure paths clear
    // countersLoading.
    result.exceptionOrNull()?.let {
        ErrorLogger.error("search counters", it)
        viewState.value = viewState.value.copy(
            resultsCounter = 0,
            resultsCounterLabel = null,
            countingResults = false
        )
    }
}
