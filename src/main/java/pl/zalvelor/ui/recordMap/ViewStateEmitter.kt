/*
 * Turns each view model event into an action on its fragment: switching the map between normal and
 * hybrid types, moving the camera back to the record's map data, or popping the back stack. The
 * map branches rely on fragment.mapCallbacks already being set, since each dereferences it with
 * !!.
 */
package pl.zalvelor.ui.recordMap

import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.flow.FlowCollector
import maputil.moveCameraToMap
import app.recordmap.RecordMapViewModel

class ViewStateEmitter constructor(private val fragment: RecordMapFragment) :
    FlowCollector<RecordMapViewModel.Event>
{
    override suspend fun emit(value: RecordMapViewModel.Event) {
        when (value) {
            is RecordMapViewModel.Event.MapEvent -> {
                // Assigns only when the type differs, so a repeated event leaves the map as it is.
                if (fragment.mapCallbacks!!.mapType != GoogleMap.MAP_TYPE_NORMAL) {
                    fragment.mapCallbacks!!.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }
            is RecordMapViewModel.Event.SatelliteEvent -> {
                if (fragment.mapCallbacks!!.mapType != GoogleMap.MAP_TYPE_HYBRID) {
                    fragment.mapCallbacks!!.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
            }
            is RecordMapViewModel.Event.ResetEvent -> {
                // Recenters on the same state mapData that the marker is drawn from.
                fragment.mapCallbacks!!
                    .run {
                        moveCameraToMap(
                            this,
                            fragment.viewModel.state.value!!
                                .mapData
                        )
                    }
            }
            is RecordMapViewModel.Event.CloseEvent -> {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
