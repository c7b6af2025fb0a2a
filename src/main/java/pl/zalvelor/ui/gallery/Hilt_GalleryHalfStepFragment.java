/*
 * Fragment base that wraps its host context and injects GalleryHalfStepFragment a single time
 * through the HalfStepFragmentCallback interface. Both onAttach overloads create the context
 * wrapper if it is missing and then use the injected flag to limit injection to the first attach.
 * The Activity overload also refuses a reattach to a different activity. generatedComponent lazily
 * creates one FragmentComponentManager under a lock, and its component is cast to the callback
 * interface to perform the injection.
 */
package pl.zalvelor.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.gallery.HalfStepFragmentCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GalleryHalfStepFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set on the first attach or getContext call and reused; getContext returns this same instance
     * while the fragment is attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the lock-free null check in generatedComponent observes a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marked before injecting, so repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A missing wrapper means a first attach and passes; an existing one must resolve to the
        // activity being attached.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Aborts the attach with this message when the activities differ, before any injection.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            // Requires the component to implement HalfStepFragmentCallback and this instance to be
            // a GalleryHalfStepFragment; either failed cast throws after the flag is set.
            this.injected = true;
            ((HalfStepFragmentCallback) generatedComponent()).injectGalleryHalfStepFragment((GalleryHalfStepFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Lazy wrapper then one-time injection, as in the Activity overload, but with no activity
        // comparison.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((HalfStepFragmentCallback) generatedComponent()).injectGalleryHalfStepFragment((GalleryHalfStepFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater's context on every call.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures that only one manager is created per fragment even when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while the fragment is not attached; otherwise the cached wrapper is returned,
        // created on the first call.
        if (super.getContext() == null) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.componentContext;
    }

    public Hilt_GalleryHalfStepFragment() {
    }

    /**
     * Forwards the layout resource id to Fragment so the view is inflated from that layout.
     */
    public Hilt_GalleryHalfStepFragment(int i) {
        super(i);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies the superclass default factory to DefaultViewModelFactories, which returns the
        // factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
