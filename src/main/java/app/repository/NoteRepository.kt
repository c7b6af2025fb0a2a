package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.AddNoteRequest

class NoteRepository(
    val api: ApiComponents
) {
    suspend fun addAdNote(id: Int, note: String) = unwrapResult(api.service.addAdNote(id, AddNoteRequest(note)))
    suspend fun addInvestmentNote(id: Int, note: String) = unwrapResult(api.service.addInvestmentNote(id, AddNoteRequest(note)))
    suspend fun addInvestmentAdNote(id: Int, note: String) = unwrapResult(api.service.addInvestmentAdNote(id, AddNoteRequest(note)))

    /**
     * Success means exactly HTTP 200. Any other status, including other 2xx codes, returns false.
     * Unlike the add calls, exceptions from these deletes are not caught here.
     */
    suspend fun deleteAdNote(id: Int, noteId: Int) = api.service.deleteAdNote(id, noteId).rawResponse.code == 200
    suspend fun deleteInvestmentNote(investmentId: Int, noteId: Int) = api.service.deleteInvestmentNote(investmentId, noteId).rawResponse.code == 200
    suspend fun deleteInvestmentAdNote(adId: Int, noteId: Int) = api.service.deleteInvestmentAdNote(adId, noteId).rawResponse.code == 200

}
