/*
 * Sends a SatelliteEvent into the record map view model's event channel.
 */
package app.recordmap

import app.recordmap.RecordMapViewModel.Event

object SatelliteCoroutine {

    suspend fun run(viewModel: RecordMapViewModel) {

        viewModel.mutableEvents.send(Event.SatelliteEvent)
    }
}
