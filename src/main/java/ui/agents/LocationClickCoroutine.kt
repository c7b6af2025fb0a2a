/*
 * Emits a location request carrying the current locationInput to the request flow.
 */
package ui.agents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AgentsSearchViewModel.onLocationClicked() {
  viewModelScope.launch {
    requestChannel.emit(AgentsSearchViewModel.Request.LocationRequest(locationInput))
  }
}
