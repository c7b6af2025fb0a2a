/*
 * Emits the current polygonPoints to event collectors as a ChangePolylineToPolygon event.
 */
package search

internal suspend fun DrawPolygonViewModel.closePolyline() {
    _events.emit(DrawPolygonViewModel.Event.ChangePolylineToPolygon(polygonPoints.value))
}
