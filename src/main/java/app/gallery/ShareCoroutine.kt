/*
 * When the share use case's reply is acknowledged, bumps the primary counter and sets the heart
 * flag to true; failures are only logged. ShareEvent is emitted in every case, after the result is
 * handled.
 */
package app.gallery

import app.gallery.GalleryHalfStepViewModel.UiEvent
import logging.ErrorLogger

internal suspend fun GalleryHalfStepViewModel.shareCoroutine() {
    this.shareRepository.execute(
        state.value.id, state.value.type
    ).apply {
        onSuccess { share ->
            if (share.affected.acknowledged == true) {
                heartRepository.adjustPrimaryCounter(true)
                state.value.heart.value = true
                mutableState.value = state.value
            }
        }
        onFailure {
            ErrorLogger.logError(it)
        }
    }
    eventChannel.emit(UiEvent.ShareEvent(state.value.share))
}
