/*
 * Sends a MapEvent into the record map view model's event channel.
 */
package app.recordmap

import app.recordmap.RecordMapViewModel.Event

object MapCoroutine {

    suspend fun run(viewModel: RecordMapViewModel) {

        viewModel.mutableEvents.send(Event.MapEvent)
    }
}
