/*
 * Gives the messaging service its injected dependencies. componentManager creates one
 * ServiceComponentManager per service on first use, and generatedComponent returns that manager's
 * component. onCreate injects before the superclass's onCreate runs, so the fields are set before
 * any message or token callback.
 */
package pl.zalvelor.push_notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.di.ServiceComponentBase;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for NieruchomosciFirebaseMessagingService, as Hilt generates it for an entry-point service:
 * the service is injected from the service component once, when the host creates it.
 */
public abstract class Hilt_NieruchomosciFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * volatile together with the lock gives double-checked creation, so concurrent callers all get
     * the same manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a later inject call returns without injecting
            // again.
            injected = true;
            ((ServiceComponentBase) generatedComponent()).injectNieruchomosciFirebaseMessagingService((NieruchomosciFirebaseMessagingService) this);
        }
    }
}
