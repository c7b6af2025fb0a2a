/*
 * Emits GoBackEvent on the screen's event flow to request going back.
 */
package app.gallery

import app.gallery.GalleryHalfStepViewModel.UiEvent

internal suspend fun GalleryHalfStepViewModel.onGoBackClickedCoroutine() {
    eventChannel.emit(UiEvent.GoBackEvent)
}
