package search

import logging.ErrorLogger

internal suspend fun SearchViewModel.getCounters() = with(viewState) {
    // Criteria are filled from the filters before the request, so it uses the current filter
    // values.
    fillCriteriaFromFilters()
    value = viewStateData.value.copy(
        countersLoading = true
    )
    ErrorLogger.logDebug("Filt, getConters:" + criteriaHolder.criteria)
    val result = searchRepository.api(criteria = criteriaHolder.criteria)
    if (result.isSuccess) {
        result.getOrThrow().apply {
            viewState.value = viewStateData.value.copy(
                counters = this.result.total,
                countersLabel = this.result.label,
                countersLoading = false
            )

        }
    }
    // On failure the counters reset to 0 with no label. Both the success and failure paths clear
    // countersLoading.
    result.exceptionOrNull()?.let {
        ErrorLogger.logException("search counters", it)
        viewState.value = viewStateData.value.copy(
            counters = 0,
            countersLabel = null,
            countersLoading = false
        )
    }
}
