/*
 * Holds the record map screen's view state and a channel of one-off events (close, satellite,
 * reset, map) for the screen to consume. The state starts as the location's map data in plain map
 * mode. Each public property refers to the same object as its mutable twin.
 */
package app.recordmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pl.zalvelor.model.record.Location

class RecordMapViewModel(
    location: Location
) :
    ViewModel() {

    val mutableState: MutableLiveData<ViewState?> = MutableLiveData(null)
    val state: MutableLiveData<ViewState?> = mutableState

    /**
     * This is a rendezvous channel, so each send suspends until a receiver takes the event.
     */
    val mutableEvents = Channel<Event>()
    val events: Channel<Event> = mutableEvents

    init {
        state.value = ViewState(
            mapData = location.map!!,
            streetView = false,
            satellite = false,
            map = true
        )
    }

    data class ViewState(
        val mapData: Location.Map,
        val streetView: Boolean,
        val satellite: Boolean,
        val map: Boolean
    )

    sealed class Event {

        object CloseEvent : Event()
        object SatelliteEvent : Event()
        object ResetEvent : Event()
        object MapEvent : Event()

    }

    fun close() {
        viewModelScope.launch { mutableEvents.send(Event.CloseEvent) }
    }


    interface Factory {
        fun create(location: Location): RecordMapViewModel
    }



}
