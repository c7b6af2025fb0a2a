/*
 * Extends RecordBaseFragment with a cached context wrapper and a one-time injection of
 * WelreVexFragment. Both onAttach overloads ensure the wrapper exists and then call inject(),
 * which checks the injected flag and injects through the component that generatedComponent()
 * returns. The Activity overload first requires that any existing wrapper belongs to the activity
 * being attached.
 */
package pl.zalvelor.ui.welreVex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import welrevex.WelreVexFragment_GeneratedInjector;

import pl.zalvelor.ui.RecordBaseFragment;

/**
 * Base for WelreVexFragment over RecordBaseFragment; injection goes through the
 * overridden inject().
 */
public abstract class Hilt_WelreVexFragment extends RecordBaseFragment {

    /**
     * Created on the first attach or getContext call and then reused, so getContext keeps
     * returning one instance while the fragment is attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read and set only in inject(), making repeated attaches inject once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes when there is no wrapper yet or when the wrapper resolves to the same activity;
        // otherwise it fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Runs after the wrapper is set, so injection happens with the fragment's context already
        // in place.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Same sequence as the Activity overload, without comparing activities.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context in a new fragment context wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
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
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WelreVexFragment_GeneratedInjector) generatedComponent()).injectWelreVexFragment((WelreVexFragment) this);
        }
    }
}
