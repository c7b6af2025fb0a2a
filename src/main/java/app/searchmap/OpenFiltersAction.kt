/*
 * Emits GoToFilters with the whole criteria wrapper; returns silently while criteriaWrapper is
 * null.
 */
package app.searchmap

import app.searchmap.SearchMapViewModel.ViewAction

suspend fun SearchMapViewModel.openFiltersAction() {
    val wrapper = criteriaWrapper ?: return
    actions.emit(ViewAction.GoToFilters(wrapper))
}
