/*
 * Adds Hilt injection to the UserDeleteFragment bottom sheet dialog. The first attach creates the
 * context wrapper and injects; later attaches reuse the wrapper and skip injection. getContext and
 * onGetLayoutInflater return wrapped contexts, so anything built from them resolves through this
 * fragment's component, which generatedComponent creates on demand, and ViewModels are made by
 * Hilt's factory.
 */
package pl.zalvelor.ui.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.UserDeleteFragment_GeneratedInjector;

public abstract class Hilt_UserDeleteFragment extends BottomSheetDialogFragment implements GeneratedComponentManager{
    /**
     * Read without the lock in generatedComponent, hence volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the injector runs, so a second attach does not inject twice.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a repeat attach to a different activity, with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            // The wrapper is built from the raw host context; calling the overridden getContext
            // here would create it itself.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater again rather than reusing a cached wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created, even if threads race here.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            } 
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while the fragment is not attached. While attached, the same wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    /**
     * Protected so the subclass may override it; the cast below requires this to be a
     * UserDeleteFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            UserDeleteFragment_GeneratedInjector injector = (UserDeleteFragment_GeneratedInjector) this.generatedComponent();
            UserDeleteFragment fragment = (UserDeleteFragment) this;
            injector.injectUserDeleteFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped, so only @HiltViewModel classes are built by Hilt and the
        // rest by the default.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
