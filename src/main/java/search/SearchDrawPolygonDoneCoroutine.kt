package search

private suspend fun drawPolygonDoneCoroutine(
    viewModel: SearchDrawPolygonOnMapViewModel
) {
    // Emits a new Done instance on every call; this function sets no state.
    viewModel.events.emit(SearchDrawPolygonOnMapViewModel.Event.Done())
}
