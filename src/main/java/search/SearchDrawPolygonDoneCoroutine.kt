/*
 * Emits a done event from the polygon drawing view model.
 */
package search

suspend fun drawPolygonDoneCoroutine(
    viewModel: SearchDrawPolygonOnMapViewModel
) {
    viewModel._events.emit(DrawPolygonViewModel.Event.Done())
}
