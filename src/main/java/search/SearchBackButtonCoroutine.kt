/*
 * Handles the back button by emitting an empty search request on the view model's search events.
 */
package search

import app.location.ValueHolder
import search.SearchViewModel.SearchRequest2.EmptyRequest

suspend fun backButtonClickCoroutine(
    viewModel: SearchViewModel
) {
    viewModel.searchEvents.emit(ValueHolder(EmptyRequest))
}
