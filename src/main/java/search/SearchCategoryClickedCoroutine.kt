package search

import dd.a_2
import pl.zalvelor.model.FilterCategoryWrapper

private suspend fun categoryClickedCoroutine(
    viewModel: SearchViewModel,
    category: FilterCategoryWrapper
) {
    a_2.a.b("Filters, ChangeCategory")
    // Only the alias is passed on; the rest of the wrapper is unused.
    viewModel.changeCategory(category.alias)
}
