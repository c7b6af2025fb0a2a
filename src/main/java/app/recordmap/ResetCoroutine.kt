/*
 * Sends a ResetEvent into the record map view model's event channel.
 */
package app.recordmap

import app.recordmap.RecordMapViewModel.Event

object ResetCoroutine {

    suspend fun run(viewModel: RecordMapViewModel) {

        viewModel.mutableEvents.send(Event.ResetEvent)
    }
}
