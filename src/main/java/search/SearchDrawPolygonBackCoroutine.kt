package search

private suspend fun drawPolygonBackCoroutine(
    viewModel: SearchDrawPolygonOnMapViewModel
) {
    // Emits a new GoBack instance on every call; this function sets no state.
    viewModel.events.emit(SearchDrawPolygonOnMapViewModel.Event.GoBack())
}
