/*
 * Application entry point that, on creation, starts analytics, hands the current push messaging
 * token to the push helper, sends Timber logging through a tree and sets the default data binding
 * component, all from injected fields.
 */
package pl.zalvelor.core

import analytics.CompositeAnalyticsProvider
import androidx.databinding.DataBindingUtil
import app.di.AppDataRepository
import app.location.CrashlyticsTree
import app.ui.bindings.DataBindingComponent
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import push.PushNotificationHelper
import timber.log.Timber

class AppData : AppDataRepository() {

    override fun onCreate() {
        // The injected fields are read right after this call, so any still unset at that point
        // throws UninitializedPropertyAccessException.
        super.onCreate()
        analyticsHelper.init()
        val pushHelper = pushNotificationHelper
        // The token arrives asynchronously and a failed task is dropped without retry, so the
        // helper gets no token on that launch.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) pushHelper.updateFirebaseToken(task.result)
        }
        Timber.plant(crashlyticsTree)
        DataBindingUtil.setDefaultComponent(dataBindingComponents)
    }

    @Inject
    lateinit var dataBindingComponents: DataBindingComponent

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var crashlyticsTree: CrashlyticsTree

    @Inject
    lateinit var analyticsHelper: CompositeAnalyticsProvider

}
