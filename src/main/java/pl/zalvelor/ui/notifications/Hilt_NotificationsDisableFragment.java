/*
 * Hilt base for NotificationsDisableFragment, a bottom-sheet dialog fragment: attaching wraps the
 * host context for Hilt and has the component inject the fragment. One injected flag guards both
 * attach overloads and the protected inject method, so whichever runs first does the injection.
 * The component manager is created lazily under a lock, and the layout inflater and the default
 * view-model factory are routed through Hilt. Unlike the other two bases, it declares no
 * constructors, so only the implicit no-argument one exists.
 */
package pl.zalvelor.ui.notifications;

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

import app.notifications.NotificationsDisableListener;

public abstract class Hilt_NotificationsDisableFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * This is the shared guard for all three injection paths; it is set before the injector runs.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        boolean attachedToSameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        // This fails with an IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching; the first attach always passes because no wrapper
        // exists yet.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContextWrapper == null) {
            // It wraps super.getContext(), so the raw host context is wrapped and not the wrapper
            // the overridden getContext would return.
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NotificationsDisableListener) generatedComponent()).injectDisableFragment((NotificationsDisableFragment) this);
        }
    }

    /**
     * Injects once, as on attach; the fragment calls it again from onCreate, where it does
     * nothing.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NotificationsDisableListener) generatedComponent()).injectDisableFragment((NotificationsDisableFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((NotificationsDisableListener) generatedComponent()).injectDisableFragment((NotificationsDisableFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new Hilt wrapper is made around the inflater on each call, separate from
        // componentContextWrapper, so inflated views get a Hilt-aware context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on lock: the volatile field makes the stored manager visible to
        // threads that skip the synchronized block, and the inner check keeps a single instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null while the fragment is not attached. While attached, the same wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models obtained from the default
        // factory can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
