package ui.agents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AgentsListMapViewModel.onBackButtonClick() {
  // The launch is cancelled if the ViewModel is cleared before the emit finishes.
  viewModelScope.launch {
    channel.emit(AgentsSearchViewModel2.ViewModelAction.Close.INSTANCE)
  }
}

// The agent record's header button (the record binding's click id 1): its one action goes to the screen.
fun AgentsRecordViewModel.onBackButtonClick() {
  viewModelScope.launch {
    eventChannel.emit(AgentsRecordViewModel.Action.NoOpAction)
  }
}
