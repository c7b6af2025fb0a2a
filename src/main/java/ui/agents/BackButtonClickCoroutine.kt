package ui.agents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AgentsListMapViewModel.onBackButtonClick() {
  // The launch is cancelled if the ViewModel is cleared before the emit finishes.
  viewModelScope.launch {
    channel.emit(AgentsListMapViewModel.ViewModelAction.Close)
  }
}
