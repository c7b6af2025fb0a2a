/*
 * Emits a go-back event from the polygon drawing view model.
 */
package search

suspend fun drawPolygonBackCoroutine(
    viewModel: SearchDrawPolygonOnMapViewModel
) {
    viewModel._events.emit(DrawPolygonViewModel.Event.GoBack())
}
