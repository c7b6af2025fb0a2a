/*
 * Emits the stored cameraUpdate to event collectors as a SetCameraStartPosition event.
 */
package search

internal suspend fun DrawPolygonViewModel.mapLoadedCamera() {
    _events.emit(DrawPolygonViewModel.Event.SetCameraStartPosition(cameraUpdate))
}
