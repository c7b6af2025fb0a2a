package app.adrecord

import analytics2.AnalyticsEvent
import kotlinx.coroutines.runBlocking
import mappers.toFavouritesEventRecord

internal suspend fun AdRecordViewModel.addNote() {
    // Status is set before the empty check, so empty input still changes it.
    favouritesEvents.noteSendStatus.value = 2
    // Empty input returns here and makes no repository call.
    if (favouritesEvents.newNoteText.value == "") return

    val advertId = stateHolder.value.primary.id
    val note = favouritesEvents.newNoteText.value
    val advertType = stateHolder.value.primary.type

    eventRepository.addNote(advertId, note, advertType)
        .onSuccess {
            errorHandler.hideError()
            val list = favouritesEvents.eventsList
            val currentList = list.value
            // If the list holds null it stays null, and the new note is dropped from it.
            list.value = currentList?.plus(
                it.event.toFavouritesEventRecord(
                    stateHolder.value.primary.id,
                    stateHolder.value.primary.type
                )
            )
            favouritesEvents.newNoteText.value = ""
            sendEventForCallChangeData(stateHolder.value.primary.heart.value)
            favouritesEvents.noteSendStatus.value = 3
            val adTypePointed = when (stateHolder.value.primary.type) {
                "investmentad" -> 3
                "investment" -> 2
                else -> 1
            }
            analyticsHelper.log(
                AnalyticsEvent.RecordEvent.NoteAddEvent(
                    adTypePointed,
                    stateHolder.value.primary.analytics,
                    argsSource
                )
            )
        }.exceptionOrNull()?.let {
            // The retry reruns the whole of addNote and blocks the calling thread until it
            // finishes.
            errorHandler.onErrorPopup(it) { runBlocking { addNote() } }
        }
}
