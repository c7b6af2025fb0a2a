/*
 * A retry callback for the error handler that relaunches the filters set-up in the view model's
 * scope.
 */
package search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class InitFiltersRetryAction(private val viewModel: SearchViewModel): () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            initFiltersAndCriteria(viewModel)
        }
    }
}
