/*
 * Emits GoToVideo with the given url to request opening the video.
 */
package app.gallery

import app.gallery.GalleryHalfStepViewModel.UiEvent

internal suspend fun GalleryHalfStepViewModel.onGoToVideoClickedCoroutine(url: String) {
    eventChannel.emit(UiEvent.GoToVideo(url))
}
