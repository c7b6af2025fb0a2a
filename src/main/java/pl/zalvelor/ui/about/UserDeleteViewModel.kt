/*
 * Drives an account-deletion confirmation. The ListItemActions getters supply its string
 * resources, and the negative action runs the repository delete while isLoading blocks repeats.
 * The result is sent to the screen as an Action on a shared flow: Proceed after success or after a
 * failure popup, and Reauthenticate after an HTTP 403. On success the navigation holder's two
 * lists are cleared.
 */
package pl.zalvelor.ui.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.investment.ListItemActions
import app.location.ErrorViewModel
import app.location.FragmentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.api.ApiException
import pl.zalvelor.R
import app.repository.UserRepository

class UserDeleteViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val navigationHelper: FragmentHolder,
    private val errorHandler: ErrorViewModel
) : ViewModel(), ListItemActions {
    sealed class Action {
        object Proceed : Action()
        object Reauthenticate : Action()
    }

    /**
     * The replay of 1 keeps the most recent Action, so a collector that subscribes after the emit
     * still receives it.
     */
    private val eventFlow = MutableSharedFlow<Action>(1)

    /**
     * This exposes the mutable flow itself, not a read-only view.
     */
    val events = eventFlow

    /**
     * Returns a string resource ID, user_delete_text, not a number of items.
     */
    override fun getCount() = R.string.user_delete_text

    override fun getIndex(): Int? = R.string.user_delete

    override fun getPosition(): Int? = null

    @JvmField
    val isLoading = MutableStateFlow(false)

    override fun onCancelClicked() {
        viewModelScope.launch {
            eventFlow.emit(Action.Proceed)
        }
    }

    /**
     * Runs the delete. Success, 403 and every other failure each lead to exactly one of Proceed,
     * Reauthenticate or a popup.
     */
    override fun onNegativeClicked() {
        // Ignores a second tap while a delete started here has not finished.
        if (isLoading.value) {
            return
        }
        viewModelScope.launch {
            isLoading.value = true
            val result = userRepository.deleteUser()
            result.onSuccess {
                // The order is hide any earlier error popup, send Proceed, clear both holder
                // lists, then end loading.
                errorHandler.hidePopupError()
                eventFlow.emit(Action.Proceed)
                navigationHelper.primaryList = null
                navigationHelper.secondaryList = null
                isLoading.value = false
            }
            // Clearing the flag first re-enables the button whichever error branch follows.
            result.onFailure { error ->
                isLoading.value = false
                // 403 means the user has to sign in again before the account can be deleted
                if ((error as? retrofit2.HttpException)?.code() != 403) {
                    // The lambda passed to the popup emits Proceed in a new coroutine, because the
                    // lambda itself is not a suspend context.
                    errorHandler.onErrorPopup(error) {
                        viewModelScope.launch {
                            eventFlow.emit(Action.Proceed)
                        }
                    }
                } else {
                    eventFlow.emit(Action.Reauthenticate)
                    isLoading.value = false
                }
            }
        }
    }

    override fun onPositiveClicked() {

    }

    // The negative handler's name for onNegativeClicked.
    fun onSelect() = onNegativeClicked()
}

// The delete screen's name for the user repository's delete request.
private suspend fun UserRepository.deleteUser() = userDelete()
