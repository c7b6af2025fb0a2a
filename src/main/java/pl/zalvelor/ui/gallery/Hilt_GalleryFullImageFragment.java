/*
 * Plain Fragment base that wraps its host context and runs the GalleryFullImageFragment injector a
 * single time per instance. Both onAttach overloads create the context wrapper when it is missing
 * and then check the injected flag before injecting. The Activity overload also rejects a reattach
 * to a different activity. generatedComponent builds one FragmentComponentManager lazily under a
 * dedicated lock, and injection casts its result to the injector interface. Layout inflation uses
 * a fresh wrapper on each call, getContext reuses the cached wrapper, and view model creation is
 * routed through DefaultViewModelFactories.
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

import gallery.GalleryFullImageFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GalleryFullImageFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Cached fragment context wrapper; it is set on the first attach or getContext call and
     * compared against the activity on an Activity attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile for the double-checked locking in generatedComponent, so the unlocked read never
     * sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated lock object, used so that locking does not synchronize on the fragment itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injector call; it is set to true before injecting, so injection runs at most once
     * per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // With no wrapper yet the attach is accepted; with one, its activity must be the activity
        // now being attached.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws with this message if a retained instance is attached to a new activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // A second attach finds the flag already set and skips injection, leaving earlier injected
        // state as it is.
        if (!this.injected) {
            this.injected = true;
            // The component returned by generatedComponent must implement this injector interface
            // for the cast to succeed.
            GalleryFullImageFragment_GeneratedInjector injector = (GalleryFullImageFragment_GeneratedInjector) generatedComponent();
            GalleryFullImageFragment fragment = (GalleryFullImageFragment) this;
            injector.injectGalleryFullImageFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: ensure the wrapper exists, then inject once, with
        // no activity comparison.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            GalleryFullImageFragment_GeneratedInjector injector = (GalleryFullImageFragment_GeneratedInjector) generatedComponent();
            GalleryFullImageFragment fragment = (GalleryFullImageFragment) this;
            injector.injectGalleryFullImageFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context anew on each call, so inflated views resolve through the
        // fragment-scoped wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once a manager exists; the check inside the lock prevents
        // two threads from each creating one.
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
        // Null while the fragment is not attached. While attached, the same wrapper is returned.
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
        // DefaultViewModelFactories receives the superclass default factory together with this
        // fragment and returns the factory that is used for view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
