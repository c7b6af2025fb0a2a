/*
 * Makes the splash usable wherever a LifecycleOwner is needed by returning the splash view's own
 * Lifecycle on each call.
 */
package app.ui.splash;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import pl.zalvelor.ui.view.Splash;

public final class SplashLifecycleOwner implements LifecycleOwner {
    public final Splash splash;

    public SplashLifecycleOwner(Splash splash) {
        this.splash = splash;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        Splash splash = this.splash;
        return splash.getLifecycle();
    }
}
