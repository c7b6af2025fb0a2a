package app.navigation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SaveNotificationsClickedAction(viewModel: RecordListViewModel) = suspend {
    // The loader runs in its own coroutine, so Reset is emitted without waiting.
    viewModel.viewModelScope.launch { viewModel.showLoaderDelayed() }

    viewModel.events.emit(RecordListViewModel.Event.Reset)
}
