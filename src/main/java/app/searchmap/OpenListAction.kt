/*
 * Emits GoToList with only the wrapper's searchCriteria; returns silently while criteriaWrapper is
 * null.
 */
package app.searchmap

import app.searchmap.SearchMapViewModel.ViewAction

suspend fun SearchMapViewModel.openListAction() {
    val wrapper = criteriaWrapper ?: return
    actions.emit(ViewAction.GoToList(wrapper.searchCriteria))
}
