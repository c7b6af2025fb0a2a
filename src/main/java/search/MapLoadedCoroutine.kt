/*
 * Emits the current polygonPoints, including any restored at init, as ChangePolylineToPolygon.
 */
package search

internal suspend fun DrawPolygonViewModel.mapLoaded() {
    _events.emit(DrawPolygonViewModel.Event.ChangePolylineToPolygon(polygonPoints.value))
}
