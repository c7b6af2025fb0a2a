/*
 * Routes note creation and deletion to the repository call for the record kind named by type, and
 * treats any other string as an ad.
 */
package app.zalberio

import app.repository.NoteRepository
import pl.zalvelor.model.FavouritesEventWrapper

class NoteUseCase(private val noteRepository: NoteRepository) {
    suspend fun addNote(id: Int, text: String, type: String): Result<FavouritesEventWrapper> {
        return when (type) {
            "investment" -> noteRepository.addInvestmentNote(id, text)
            "investmentad" -> noteRepository.addInvestmentAdNote(id, text)
            else -> noteRepository.addAdNote(id, text)
        }
    }

    /**
     * Unlike addNote, which returns the repository's Result unchanged, this wraps the call so a
     * thrown exception comes back as a failure.
     */
    suspend fun deleteNote(id: Int, noteId: Int, type: String): Result<Boolean> {
        return runCatching {
            when (type) {
                "investment" -> noteRepository.deleteInvestmentNote(id, noteId)
                "investmentad" -> noteRepository.deleteInvestmentAdNote(id, noteId)
                else -> noteRepository.deleteAdNote(id, noteId)
            }
        }
    }
}
