/*
 * Turns each page action from the records repository's flow into view-model updates, and invoke
 * suspends for as long as that collection runs. A loaded page stores and persists the criteria,
 * records the location and resets the notice box and loading state. Only the first page also sets
 * map visibility, emits Close and logs a page view. A retry action goes back, a reset action
 * clears the saved criteria and the pending navigation, and any other value is ignored.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import app.repository.PagedRepository
import app.repository.RecordsPagedRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import pl.zalvelor.model.CriteriaDisplay
import pl.zalvelor.model.CriteriaWrapper
import app.notifications.NotificationsBoxWrapper
import analytics2.AnalyticsEvent.SearchEvent.PageViewEvent

class InitAction(private val viewModel: RecordListViewModel) {

    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.recordsRepository.flow.collect(InitResultCollector(viewModel))
    }

    private class InitResultCollector(
        private val viewModel: RecordListViewModel
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            when (value) {
                is RecordsPagedRepository.PageAction.OnPageLoaded -> {

                    viewModel.criteriaLiveData.value = CriteriaWrapper(
                            value.criteria,
                            CriteriaDisplay(value.result.locationDisplay)
                    )
                    // Saves the wrapper assigned just above by reading it back from the holder.
                    viewModel.appDataRepository.saveCriteria(viewModel.criteriaLiveData.value)
                    viewModel.location = value.result.coordinates

                    viewModel.viewState.notificationsBoxWrapper.value = NotificationsBoxWrapper.Idle
                    viewModel.viewState.loading.value = false

                    with(value.result) {
                        if (page == 1) {
                            viewModel.viewState.showMap.value = showMap
                            // Close is emitted in a separate coroutine, so this collector goes on
                            // without waiting on event subscribers.
                            viewModel.viewModelScope.launch {
                                viewModel.events.emit(RecordListViewModel.Event.Close)
                            }
                            // The analytics value is replaced only when the page carries one, so
                            // the log below can reuse an earlier value.
                            value.result.analytics?.let { viewModel.analytics = it }
                            viewModel.analyticsHelper.log(
                                    PageViewEvent(
                                            viewModel.analytics,
                                            viewModel.source
                                    )
                            )
                        }
                    }
                }
                is RecordsPagedRepository.PageAction.RetryAfterError -> {
                    // goBack runs in the view model's scope, outside this collector.
                    viewModel.viewModelScope.launch {
                        viewModel.goBack()
                    }
                }
                is RecordsPagedRepository.PageAction.ResetFilters -> {
                    viewModel.appDataRepository.saveCriteria(null)
                    viewModel.navigationHelper.pending = null
                }
            }
        }
    }
}

// The page's criteria under the name the list's start reads them by
private val RecordsPagedRepository.PageAction.OnPageLoaded.criteria get() = resultCriteria
