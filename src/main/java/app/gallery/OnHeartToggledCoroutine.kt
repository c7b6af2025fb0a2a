/*
 * Toggles the heart optimistically: the flag flips first, the use case gets the new value, and on
 * failure it flips back and the error is logged. On success CallChangeDataEvent is emitted from a
 * separate viewModelScope coroutine, so this function does not wait for a collector.
 */
package app.gallery

import androidx.lifecycle.viewModelScope
import app.gallery.GalleryHalfStepViewModel.UiEvent
import kotlinx.coroutines.launch
import logging.ErrorLogger

internal suspend fun GalleryHalfStepViewModel.onHeartToggledCoroutine() {
    state.value.heart.value = !state.value.heart.value
    this.heartRepository.execute(
        state.value.id, state.value.type, state.value.heart.value
    ).apply {
        onSuccess {
            val heart = state.value.heart.value
            viewModelScope.launch {
                eventChannel.emit(UiEvent.CallChangeDataEvent(heart))
            }
        }
        onFailure {
            state.value.heart.value = !state.value.heart.value
            ErrorLogger.logError(it)
        }
    }
}
