/*
 * Emits a bottom-select request for the current filter, and does nothing while no filter has
 * loaded.
 */
package ui.agents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AgentsSearchViewModel.onFilterClicked() {
  viewModelScope.launch {
    selectedFilter.value?.let {
      requestChannel.emit(AgentsSearchViewModel.Request.BottomSelectRequest(it))
    }
  }
}
