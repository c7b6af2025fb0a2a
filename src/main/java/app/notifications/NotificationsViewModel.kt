package app.notifications

import androidx.fragment.app.a0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.viewModelScope
import app.data.state.Channels
import app.data.state.MutableValueState
import app.location.Event
import app.location.LoaderInterface
import app.repository.NotificationsRepository
import app.repository.UserPreferences
import app.repository.UserRepository
import app.tracking.Tracking.ScreenSource
import analytics.CompositeAnalyticsProvider
import app.location.ErrorViewModel
import kotlinx.coroutines.launch

class NotificationsViewModel(
  private val notificationId: Int,
  private val notificationTitle: String?,
  source: ScreenSource,
  internal val userRepository: UserRepository,
  internal val appDataRepository: UserPreferences,
  private val notificationsRepository: NotificationsRepository,
  internal val errorHandler: ErrorViewModel,
  private val analyticsHelper: CompositeAnalyticsProvider
) : ViewModel(),
    LoaderInterface {

  override var lastRefreshTime = 0L
  override var refreshCallback: (() -> Unit)? = null
  /**
   * Any source other than a push is reported as the plain Notifications screen.
   */
  private val source =
    if (source == ScreenSource.NotificationsPush) ScreenSource.NotificationsPush else ScreenSource.Notifications
  internal val notificationsLiveData = g0_2<List<NotificationsRecordViewState>>()
  val notifications: g0_2<List<NotificationsRecordViewState>> = notificationsLiveData
  private val refreshTask = a0_2(9, this)
  /**
   * Starts as empty until the first load publishes a list.
   */
  internal val isEmptyLiveData = g0_2(true)
  val isEmpty: g0_2<Boolean> = isEmptyLiveData
  internal val actionChannel = Channels.create<Event<NotificationsEvent>>(1)
  val actionFlow = actionChannel
  override val loadingState = MutableValueState(false)

  /**
   * Loading and opening the ad run in separate coroutines, so navigation does not wait for the
   * list.
   */
  init {
    viewModelScope.launch {
      LoadNotificationsCoroutine(this@NotificationsViewModel).invoke()
    }

    // -1 means the screen was not opened for a specific notification, so no ad is opened.
    if (notificationId != -1) {
      viewModelScope.launch {
        GoToAdListTask(this@NotificationsViewModel, notificationId, notificationTitle).invoke()
      }
    }
  }

  fun loggedInSwitchChange() {
    viewModelScope.launch {
      // The action is chosen from the current deviceConnected flag: connected devices are
      // disabled, others enabled.
      val result = if (!appDataRepository.user.value.deviceConnected) {
        userRepository.enableNotifications()
      } else {
        userRepository.disableNotifications()
      }

      // On failure the retry calls loggedInSwitchChange again, which rereads deviceConnected
      // before choosing enable or disable.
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
