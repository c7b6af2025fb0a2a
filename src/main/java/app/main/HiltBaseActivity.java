/*
 * Base activity that registers an ActivityInjectionListener in its constructor, so injection runs
 * once the context is available. It lazily builds a single ActivityComponentManager, which
 * supplies the generated component that the listener casts and injects from. It also routes
 * default view model creation through Hilt's activity factory.
 */
package app.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set only by ActivityInjectionListener; once true it stays true, so repeated context
     * callbacks do not inject twice.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so the listener is in place before any context callback
        // can fire.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked fast path see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    // Wraps the default view model factory in Hilt's factory.
    @Override // AppCompatActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
