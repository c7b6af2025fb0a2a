package pelnorio

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mappers.toFavouritesEventRecord

internal suspend fun PelnoRioViewModel.AddNoteCoroutine() {
    // noteState is set to 2 before the empty check, so an empty note leaves it at 2 and sends
    // nothing.
    eventsWrapper.noteSendStatus.value = 2
    if (eventsWrapper.newNoteText.value == "") {
        return
    }

    val primary = stateRef.value.primary
    val result = noteUseCase.addNote(
        primary.id,
        eventsWrapper.newNoteText.value,
        primary.type
    )

    result.onSuccess {
        errorHandler.hideError()
        // If the events list is null it stays null, and the new note is not appended.
        eventsWrapper.eventsList.value = eventsWrapper.eventsList.value?.plus(
            it.event.toFavouritesEventRecord(
                stateRef.value.primary.id,
                stateRef.value.primary.type
            )
        )
        eventsWrapper.newNoteText.value = ""
        sendEventForCallChangeData(stateRef.value.primary.heart.value)
        eventsWrapper.noteSendStatus.value = 3

        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.NoteAddEvent(
                // Analytics record type code derived from the record type
                when (stateRef.value.primary.type) {
                    "investment" -> 2
                    "investmentad" -> 3
                    else -> 1
                },
                stateRef.value.primary.analytics,
                argsSource
            )
        )
    }

    result.onFailure {
        errorHandler.onErrorPopup(it) {
            // The retry reruns the whole coroutine and re-reads noteText at that time.
            viewModelScope.launch { AddNoteCoroutine() }
        }
    }
}
