/*
 * Returns a suspend lambda that emits the whole wrapper with the location read when it is invoked.
 */
package app.navigation

import pl.zalvelor.model.CriteriaWrapper

fun GoToAdFiltersAction(viewModel: RecordListViewModel, wrapper: CriteriaWrapper) = suspend {
    viewModel.events.emit(
            RecordListViewModel.Event.CriteriaWrapperChanged(
                    wrapper,
                    viewModel.location
            )
    )
}
