package welrevex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mappers.toInvestmentAdViewState

/**
 * Loads the next page of the other units of this unit's investment with the stored search
 * request. A first page replaces the list and later pages are appended; the next request then
 * asks for the page after the one the response reports. A failure offers a retry.
 */
suspend fun recordFetchCoroutine(viewModel: WelreVexViewModel) {
    val request = viewModel._state.value.investmentAdSearchNextRequest
    viewModel.investmentAdRepository.investmentAdSearch(viewModel._state.value.primary.id, request)
        .onSuccess { response ->
            val previous = if (response.result.page == 1) emptyList() else viewModel._state.value.investmentAds
            viewModel._state.value = viewModel._state.value.copy(
                investmentAds = previous + response.records.map { it.toInvestmentAdViewState() },
                investmentAdSearchNextRequest = request.copy(page = response.result.page + 1)
            )
        }
        .onFailure {
            viewModel.errorHandler.setRetryCallback {
                viewModel.viewModelScope.launch { recordFetchCoroutine(viewModel) }
            }
        }
}
