/*
 * Bottom-sheet dialog fragment base that wraps the host context and runs the GalleryFullFragment
 * injector once per instance. Each onAttach overload creates the context wrapper if it is missing
 * and then uses the injected flag so the injector runs on the first attach alone. The Activity
 * overload first refuses a reattach to another activity. generatedComponent lazily creates one
 * FragmentComponentManager under a lock, and its result is cast to the injector interface.
 * Inflation, getContext and the default view model factory all go through wrapped or delegating
 * objects.
 */
package pl.zalvelor.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import gallery.GalleryFullFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GalleryFullFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Built from the base context on the first attach or getContext call and reused afterwards;
     * getContext returns this same object.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injection so that a repeated attach does not inject a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Only a wrapper that already exists is checked; if it resolves to another activity, the
        // state check below fails.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // A failed check stops the attach with this message before the wrapper is reused or
        // injection runs.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The cast requires the component to implement the injector interface; a mismatch throws
        // ClassCastException after the flag is already set.
        if (!this.injected) {
            this.injected = true;
            GalleryFullFragment_GeneratedInjector injector = (GalleryFullFragment_GeneratedInjector) generatedComponent();
            GalleryFullFragment fragment = (GalleryFullFragment) this;
            injector.injectGalleryFullFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload minus the activity comparison: lazy wrapper first, then
        // the one-time injection.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            GalleryFullFragment_GeneratedInjector injector = (GalleryFullFragment_GeneratedInjector) generatedComponent();
            GalleryFullFragment fragment = (GalleryFullFragment) this;
            injector.injectGalleryFullFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call creates a new wrapper around the inflater's context, so views inflated in the
        // sheet see fragment-scoped bindings.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created even when two threads call this
        // first at the same time.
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
        // Returns null while the base fragment has no context; otherwise it returns the one cached
        // wrapper, creating it on the first call.
        if (super.getContext() == null) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass default factory to DefaultViewModelFactories,
        // whose result becomes the default view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
