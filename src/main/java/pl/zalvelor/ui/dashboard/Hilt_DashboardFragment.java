/*
 * Fragment base that wraps the host context and injects DashboardFragment's dependencies only once
 * per instance. Both onAttach overloads create the context wrapper if it is missing, then use the
 * injected flag so injectDashboardFragment runs on the first attach alone. The Activity overload
 * also rejects reattachment to a different activity. generatedComponent lazily builds a single
 * FragmentComponentManager under a lock, and its result is cast to the injector interface.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the view model factory is
 * routed through DefaultViewModelFactories.
 */
package pl.zalvelor.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dashboard.DashboardFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DashboardFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created lazily on the first attach or getContext call and then reused; a later Activity
     * attach compares its activity against this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so any later attach of this instance skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Stays true unless an existing wrapper resolves to a different activity; a first attach,
        // with no wrapper yet, always passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Fails with this message when the fragment is reattached to another activity, before any
        // wrapper or injection work happens.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The cast to DashboardFragment means the running instance must be that subclass, or a
        // ClassCastException is thrown before injection.
        if (!this.injected) {
            this.injected = true;
            ((DashboardFragment_GeneratedInjector) generatedComponent()).injectDashboardFragment((DashboardFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same lazy wrapper and one-time injection as the Activity overload, but without the
        // same-activity check.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((DashboardFragment_GeneratedInjector) generatedComponent()).injectDashboardFragment((DashboardFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated by this fragment resolve against the
        // fragment-scoped wrapper; each call makes a new wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each building one.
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

    public Hilt_DashboardFragment() {
    }

    /**
     * Forwards the layout resource id to Fragment so its view can be inflated from that layout.
     */
    public Hilt_DashboardFragment(int i) {
        super(i);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to DefaultViewModelFactories, which returns the factory used
        // for view models requested through this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
