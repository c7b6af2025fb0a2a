/*
 * Backs a confirmation for clearing the user. The negative action runs the repository's clear
 * request and keeps busy set while it runs. On success it hides the error popup, emits Success and
 * drops both lists held by the navigation holder. On failure it shows an error popup with a retry.
 * Cancel emits Success without clearing anything.
 */
package pl.zalvelor.ui.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.ErrorViewModel
import app.location.FragmentHolder
import app.repository.UserRepository
import app.viewmodel.investment.ListItemActions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.zalvelor.R

class UserClearViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val navigationHelper: FragmentHolder,
    private val errorHandler: ErrorViewModel
) : ViewModel(), ListItemActions {

    /**
     * replay = 1 keeps the latest Result, so a collector that subscribes after the emit still
     * receives it, and a collector that subscribes again sees it a second time.
     */
    private val events = MutableSharedFlow<Result>(replay = 1)
    val eventFlow = events

    val textResId: Int = R.string.user_clear_text
    override fun getCount(): Int = textResId

    override fun getPosition(): Int? { return null }
    override fun getIndex(): Int? { return R.string.clear }

    @JvmField
    val busy = MutableStateFlow(false)

    override fun onCancelClicked() {
        viewModelScope.launch {
            events.emit(Result.Success)
        }
    }

    override fun onNegativeClicked() {
        // Taps that arrive while a clear is running are ignored.
        if (busy.value) return

        viewModelScope.launch { clearUser() }
    }

    sealed class Result {
        object Success : Result()
    }

    override fun onPositiveClicked() {}

    // The negative handler's name for onNegativeClicked.
    fun onSelect() = onNegativeClicked()

    private suspend fun clearUser() {
        // busy is set before the suspending call and reset in both the success branch and the
        // failure branch.
        busy.value = true
        userRepository.clearUser()
            .onSuccess { user ->
                errorHandler.hidePopupError()
                events.emit(Result.Success)
                navigationHelper.primaryList = null
                navigationHelper.secondaryList = null
                busy.value = false
            }.onFailure { error ->
                busy.value = false
                // The error popup offers a retry of the clear request
                errorHandler.onErrorPopup(error) {
                    // The retry calls clearUser() directly, so it does not go through the busy check
                    // in onNegativeClicked.
                    viewModelScope.launch { clearUser() }
                }
            }
    }
}

// The clear screen's name for the user repository's clear request.
private suspend fun UserRepository.clearUser() = userClear()
