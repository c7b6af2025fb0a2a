/*
 * Adds the typed note to the open record through the event repository, appends the returned event
 * to the shown favourites list and clears the input. On success it also logs an analytics event,
 * and on failure it raises an error popup that can retry.
 */
package app.adrecord

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mappers.toFavouritesEventRecord

internal suspend fun AdRecordViewModel.addNote() {
    // Status 2 is set before the empty check, so an empty input still leaves status 2; it becomes
    // 3 only after a successful add.
    favouritesEvents.status.value = 2
    if (favouritesEvents.input.value == "") return

    val advertId = state.value.primary.id
    val note = favouritesEvents.input.value
    val advertType = state.value.primary.type

    eventRepository.addNote(advertId, note, advertType)
        .onSuccess {
            errorHandler.clearError()
            val list = favouritesEvents.list
            val currentList = list.value
            // A record without notes yet holds null: the new note starts its list.
            list.value = currentList.orEmpty().plus(
                it.event.toFavouritesEventRecord(
                    state.value.primary.id,
                    state.value.primary.type
                )
            )
            favouritesEvents.input.value = ""
            sendEventForCallChangeData(state.value.primary.heart.value)
            favouritesEvents.status.value = 3
            // Maps the record type to a number for analytics: "investmentad" gives 3, "investment"
            // gives 2, and any other type gives 1.
            val adTypePointed = when (state.value.primary.type) {
                "investmentad" -> 3
                "investment" -> 2
                else -> 1
            }
            analyticsHelper.log(
                AnalyticsEvent.RecordEvent.NoteAddEvent(
                    adTypePointed,
                    state.value.primary.analytics,
                    source
                )
            )
        }.exceptionOrNull()?.let {
            // The retry reruns the whole of addNote in a new coroutine of the view model's scope.
            errorHandler.onErrorPopup(it) { viewModelScope.launch { addNote() } }
        }
}
