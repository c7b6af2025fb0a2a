/*
 * Returns a suspend lambda that starts the loader in its own coroutine, then emits Reset without
 * waiting for it.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import app.location.showLoaderWithDefaultDelay
import kotlinx.coroutines.launch

fun SaveNotificationsClickedAction(viewModel: RecordListViewModel) = suspend {
    viewModel.viewModelScope.launch { viewModel.showLoaderWithDefaultDelay() }

    viewModel.events.emit(RecordListViewModel.Event.Reset)
}
