package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import pl.zalvelor.push_notifications.NieruchomosciFirebaseMessagingService;

/**
 * The service component's Hilt interfaces, with the messaging service's injector.
 */
public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent {
    public abstract void injectNieruchomosciFirebaseMessagingService(NieruchomosciFirebaseMessagingService service);
}
