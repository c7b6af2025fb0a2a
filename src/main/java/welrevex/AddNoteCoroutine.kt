package welrevex

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mappers.toFavouritesEventRecord

suspend fun addNoteCoroutine(viewModel: WelreVexViewModel) {
    // State 2 is set before the empty-text check, so it stays 2 when nothing is sent.
    viewModel.favouritesWrapper.noteState.value = 2

    if (viewModel.favouritesWrapper.noteText.value == "") {
        return
    }

    var noteResult = viewModel.favouritesRepository.addNote(
        viewModel.state.value.primary.id,
        viewModel.favouritesWrapper.noteText.value,
        viewModel.state.value.primary.type,
    )

    if (noteResult.isSuccess) {
        viewModel.errorHandler.emitSuccess()

        val notes = viewModel.favouritesWrapper.notes
        // A unit without notes yet holds null: the new note starts its list.
        notes.value = notes.value.orEmpty().plus(
            noteResult.getOrThrow().event.toFavouritesEventRecord(
                viewModel.state.value.primary.id,
                viewModel.state.value.primary.type
            )
        )
        // The text is cleared only after a successful add, once the note has been appended.
        viewModel.favouritesWrapper.noteText.value = ""

        viewModel.sendChangeData(viewModel.state.value.primary.heart.value)

        // State 3 is reached only on success; a failure leaves state 2.
        viewModel.favouritesWrapper.noteState.value = 3

        // Maps the record type to the product type reported to analytics.
        val productType = when (viewModel.state.value.primary.type) {
            "ad" -> 1
            "investment" -> 2
            "investmentad" -> 3
            else -> 1
        }

        viewModel.analyticsHelper.log(
            AnalyticsEvent.RecordEvent.NoteAddEvent(
                productType,
                viewModel.state.value.primary.analytics,
                viewModel.argsSource
            )
        )
    }

    noteResult.onFailure {
        viewModel.errorHandler.onErrorPopup(it) {
            // The retry callback is not suspending, so the retry is launched in the view model's
            // scope instead of blocking the calling thread.
            viewModel.viewModelScope.launch {
                addNoteRetry(viewModel)
            }
        }
    }
}

/**
 * The retry a failed note add offers: the same add again.
 */
suspend fun addNoteRetry(viewModel: WelreVexViewModel) = addNoteCoroutine(viewModel)
