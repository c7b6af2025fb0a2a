/*
 * Rebuilds criteria and filters only when the checked box's parameter is already selected, then
 * always starts a search and logs it.
 */
package search

import logging.ErrorLogger
import pl.zalvelor.model.FilterWrapper

internal suspend fun SearchViewModel.onFilterChecked(filter: FilterWrapper.Checkbox) {
    if (selectedValues.contains(filter.filter.parameter)) {
        fillCriteriaFromFilters()
        setFilters(false)
    }

    startSearch()
    ErrorLogger.log("Filters, fiterChecked: $filter")
}
