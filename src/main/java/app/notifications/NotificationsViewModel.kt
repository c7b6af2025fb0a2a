/*
 * Holds the state of the notifications screen: the list and an empty flag as LiveData, a loading
 * flag, and one-off events on actionFlow. On creation it starts loading the list and, when given a
 * notification id, sends an event to open that ad. Helper tasks such as GoToAdListTask and
 * DisableAndRemoveNotification reach its repositories and channels through internal members.
 * loggedInSwitchChange turns notifications on or off based on the user's current state and retries
 * through the error handler.
 */
package app.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.Event
import app.location.LoaderInterface
import app.repository.NotificationsRepository
import app.repository.UserPreferences
import app.repository.UserRepository
import analytics2.AnalyticsEvent.ScreenSource
import analytics.CompositeAnalyticsProvider
import app.location.ErrorViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR
import pl.zalvelor.R

class NotificationsViewModel(
  internal val notificationId: Int,
  internal val notificationTitle: String?,
  source: ScreenSource,
  internal val userRepository: UserRepository,
  internal val appDataRepository: UserPreferences,
  internal val notificationsRepository: NotificationsRepository,
  internal val errorHandler: ErrorViewModel,
  internal val analyticsHelper: CompositeAnalyticsProvider
) : ViewModel(),
    LoaderInterface {

  override var shownAt = 0L
  override var onShown: (() -> Unit)? = null
  /**
   * Every source other than NotificationsPush becomes Notifications; for example, any other screen
   * source is reported as Notifications.
   */
  val source =
    if (source == ScreenSource.NotificationsPush) ScreenSource.NotificationsPush else ScreenSource.Notifications
  internal val notificationsLiveData = MutableLiveData<List<NotificationsRecordViewState>>()
  val notifications: MutableLiveData<List<NotificationsRecordViewState>> = notificationsLiveData
  /**
   * Item binding of the notifications list: each row gets its record and this view model.
   */
  val refreshTask = OnItemBind<NotificationsRecordViewState> { itemBinding, _, _ ->
    itemBinding.set(BR.viewState, R.layout.view_notifications_record).bindExtra(BR.viewModel, this)
  }
  /**
   * Starts as true and keeps that value until the list is filled or cleared.
   */
  internal val isEmptyLiveData = MutableLiveData(true)
  val isEmpty: MutableLiveData<Boolean> = isEmptyLiveData
  /**
   * Replay of 1 keeps an event sent during init so the screen still receives it when it starts
   * collecting.
   */
  internal val actionChannel = MutableSharedFlow<Event<NotificationsEvent>>(1)
  /**
   * Exposes the same mutable flow, not a read-only view of it.
   */
  val actionFlow = actionChannel
  override val loadingState = MutableStateFlow(false)

  init {
    viewModelScope.launch {
      LoadNotificationsCoroutine.loadNotifications(this@NotificationsViewModel)
    }

    // An id of -1 means no ad was targeted, so nothing is opened; any other id opens that ad along
    // with the title.
    if (notificationId != -1) {
      viewModelScope.launch {
        GoToAdListTask(this@NotificationsViewModel, notificationId, notificationTitle).invoke()
      }
    }
  }

  fun loggedInSwitchChange() {
    viewModelScope.launch {
      // If the device is not connected, notifications are turned on; otherwise they are turned
      // off.
      val result = if (!appDataRepository.user.value.deviceConnected) {
        userRepository.enableNotifications()
      } else {
        userRepository.disableNotifications()
      }

      // On failure the retry calls this function again, which reads the user's state anew before
      // choosing to enable or disable.
      result.onSuccess {
        errorHandler.clearError()
      }
          .onFailure { error ->
            errorHandler.handleError(error) { loggedInSwitchChange() }
          }
    }
  }

  sealed class NotificationsEvent {
    class AdOpened(val adTitle: String?, val adId: Int) : NotificationsEvent()
    object SearchClicked : NotificationsEvent()
    object Refresh : NotificationsEvent()
  }

  interface Factory {
    fun create(
      notificationId: Int,
      notificationTitle: String?,
      source: ScreenSource
    ): NotificationsViewModel
  }
}
