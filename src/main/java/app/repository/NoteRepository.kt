/*
 * Adds and deletes notes on ads, investments and investment ads through the shared API service;
 * additions wrap the text in an AddNoteRequest and pass the reply through unwrapResult.
 */
package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.AddNoteRequest

class NoteRepository(
    val api: ApiComponents
) {
    suspend fun addAdNote(id: Int, note: String) = api.service.addAdNote(id, AddNoteRequest(note)).unwrapResult()
    suspend fun addInvestmentNote(id: Int, note: String) = api.service.addInvestmentNote(id, AddNoteRequest(note)).unwrapResult()
    suspend fun addInvestmentAdNote(id: Int, note: String) = api.service.addInvestmentAdNote(id, AddNoteRequest(note)).unwrapResult()

    /**
     * Deletions report true only for a raw HTTP code of exactly 200, so 204 gives false; errors
     * thrown by the call are not caught here.
     */
    suspend fun deleteAdNote(id: Int, noteId: Int) = api.service.deleteAdNote(id, noteId).raw().code == 200
    suspend fun deleteInvestmentNote(investmentId: Int, noteId: Int) = api.service.deleteInvestmentNote(investmentId, noteId).raw().code == 200
    suspend fun deleteInvestmentAdNote(adId: Int, noteId: Int) = api.service.deleteInvestmentAdNote(adId, noteId).raw().code == 200

}
