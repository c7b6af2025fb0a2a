package pl.zalvelor.push_notifications

import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import push.PushNotificationHelper

/**
 * Receives FCM: a new token is stored for `POST user/device`, and a message carrying
 * `idNotification` (and `lastVisitDate`) becomes an in-app event of [PushNotificationHelper].
 * The helper is set by ServiceComponentImpl.injectNieruchomosciFirebaseMessagingService, which
 * the Hilt base calls as the host creates the service.
 */
@AndroidEntryPoint
class NieruchomosciFirebaseMessagingService : Hilt_NieruchomosciFirebaseMessagingService() {

    lateinit var pushNotificationHelper: PushNotificationHelper

    override fun onNewToken(token: String) {
        pushNotificationHelper.updateFirebaseToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val idNotification = data["idNotification"] ?: return
        // FCM calls this on its own worker thread, so waiting for the emit blocks no UI.
        runBlocking {
            pushNotificationHelper.handle(idNotification, data["lastVisitDate"])
        }
    }
}
