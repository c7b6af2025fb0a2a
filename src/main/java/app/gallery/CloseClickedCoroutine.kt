/*
 * Closing sends the empty event through the view model's event channel.
 */
package app.gallery

import pl.zalvelor.ui.gallery.GalleryFullViewModel

suspend fun GalleryFullViewModel.closeClicked() {
    eventChannel.emit(GalleryFullViewModel.Event.Empty.INSTANCE)
}
