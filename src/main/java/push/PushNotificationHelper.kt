package push

import app.repository.UserPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Keeps the FCM device token and turns push notifications into in-app events. The last event is
 * replayed to every new collector, so one handled before MainActivity collects is not lost; the
 * collector marks it handled.
 */
class PushNotificationHelper(private val appDataRepository: UserPreferences) {

    sealed class Action {
        /** A notification of saved-search results: its id and the date of the last visit. */
        data class PushPayload(val id: String, val date: String?) : Action()
    }

    class Event(val payload: Action) {
        var handled: Boolean = false
    }

    private val events = MutableSharedFlow<Event>(replay = 1)

    val notifications: SharedFlow<Event> = events

    /** Stores the token that `POST user/device` sends. */
    fun updateFirebaseToken(token: String) {
        appDataRepository.preferences.edit().putString(appDataRepository.firebaseDeviceTokenKey, token).apply()
    }

    suspend fun handle(idNotification: String, lastVisitDate: String?) {
        events.emit(Event(Action.PushPayload(idNotification, lastVisitDate)))
    }
}
