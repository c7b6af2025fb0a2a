/*
 * Handles a category click by logging it and switching the view model to that category's alias.
 */
package search

import timber.log.Timber
import pl.zalvelor.model.FilterCategoryWrapper

suspend fun categoryClickedCoroutine(
    viewModel: SearchViewModel,
    category: FilterCategoryWrapper
) {
    Timber.d("Filters, ChangeCategory")
    viewModel.changeCategory(category.alias)
}
