package search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pl.zalvelor.model.FilterWrapper

/**
 * The suspend lambda a select or range filter's binding launches when its clear icon is tapped,
 * built from the filter, the view model and a completion the binding leaves null: the filter goes
 * back to no value in the list and the count is run again.
 */
class ClearFilterCoroutine(
    private val filter: FilterWrapper,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cleared = when (filter) {
            is FilterWrapper.Select -> filter.copy(value = "")
            is FilterWrapper.Range -> filter.copy(valueFrom = "", valueTo = "")
            else -> return
        }
        viewModel.replaceFilter(filter, cleared)
        viewModel.onFiltersChanged()
    }
}
