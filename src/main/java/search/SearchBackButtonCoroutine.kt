package search

import app.location.ValueHolder

suspend fun backButtonClickCoroutine(
    viewModel: SearchViewModel
) {
    // EmptyRequest goes through the same ValueHolder wrapper as other search events.
    viewModel.searchEvents.send(ValueHolder(SearchViewModel.SearchRequest2.EmptyRequest))
}
