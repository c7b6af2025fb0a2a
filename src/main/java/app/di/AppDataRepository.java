/*
 * Supplies the application's dependency graph: the component manager builds an AppComponent
 * through the supplier on first request, generatedComponent hands that component out, and onCreate
 * uses it to inject this AppData instance once.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import modules.ApplicationModule;

import pl.zalvelor.core.AppData;
import pl.zalvelor.core.AppData_GeneratedInjector;

/**
 * Hilt's application base of AppData (Hilt_AppData): holds the manager that builds the one
 * AppComponent on first use and injects AppData before its onCreate body runs.
 */
public abstract class AppDataRepository extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards onCreate so AppData's members are injected at most once per instance, even if
     * onCreate is entered again.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs only when the manager first needs the component; the context module receives
            // this application.
            return new AppComponent(new ApplicationModule(), new ApplicationContextModule(AppDataRepository.this), new ApplicationModule());
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppData_GeneratedInjector) generatedComponent()).injectAppData(UnsafeCasts.<AppData>unsafeCast(this));
        }
        // super.onCreate comes after injection, so code reached from it finds the fields already
        // set.
        super.onCreate();
    }
}
