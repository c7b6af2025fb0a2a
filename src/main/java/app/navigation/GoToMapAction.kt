/*
 * Returns a suspend lambda that emits only the wrapper's search criteria, with the location read
 * when it is invoked.
 */
package app.navigation

import pl.zalvelor.model.CriteriaWrapper

fun GoToMapAction(viewModel: RecordListViewModel, wrapper: CriteriaWrapper) = suspend {
    viewModel.events.emit(
            RecordListViewModel.Event.CriteriaChanged(
                    wrapper.searchCriteria,
                    viewModel.location
            )
    )
}
