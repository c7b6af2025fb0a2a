package ui.agents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AgentsSearchViewModel2.onBackButtonClick() {
  // The launch is cancelled if the ViewModel is cleared before the emit finishes.
  viewModelScope.launch {
    channel.emit(AgentsSearchViewModel2.ViewModelAction.Close.INSTANCE)
  }
}
