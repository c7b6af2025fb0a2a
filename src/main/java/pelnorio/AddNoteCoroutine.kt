/*
 * Adds the text in eventsWrapper.noteText as a note on the primary record through
 * favouritesRepository. On success it appends the returned event to eventsWrapper.events, clears
 * the input, sends a call change event and logs analytics. On failure, the retry offered by the
 * error popup relaunches this whole coroutine in viewModelScope.
 */
package pelnorio

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mappers.toFavouritesEventRecord

internal suspend fun PelnoRioViewModel.AddNoteCoroutine() {
    eventsWrapper.noteState.value = 2
    // An empty note returns here after noteState has already been set to 2, so no request is made.
    if (eventsWrapper.noteText.value == "") {
        return
    }

    val primary = stateRef.value.primary
    val result = favouritesRepository.addNote(
        primary.id,
        eventsWrapper.noteText.value,
        primary.type
    )

    result.onSuccess {
        errorHandler.clear()
        // An investment without notes yet holds null: the new note starts its list.
        eventsWrapper.events.value = eventsWrapper.events.value.orEmpty().plus(
            it.event.toFavouritesEventRecord(
                stateRef.value.primary.id,
                stateRef.value.primary.type
            )
        )
        eventsWrapper.noteText.value = ""
        sendCallChangeEvent(stateRef.value.primary.heart.value)
        eventsWrapper.noteState.value = 3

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
            viewModelScope.launch { AddNoteCoroutine() }
        }
    }
}
