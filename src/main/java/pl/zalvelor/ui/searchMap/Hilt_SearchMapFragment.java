/*
 * Gives the search map fragment its dependency injection. On attach it wraps the fragment's
 * context once with FragmentComponentManager and, on the first attach only, casts the generated
 * component to SearchMapListener and passes this fragment to bindFragment. The component manager
 * is built lazily and shared across threads by double-checked locking on componentLock.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper or
 * component, so super.onAttach has to run before injection because the wrapper needs the base
 * context.
 */
package pl.zalvelor.ui.searchMap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.searchmap.SearchMapListener;

import pl.zalvelor.ui.MapFragmentBase;

public abstract class Hilt_SearchMapFragment extends MapFragmentBase implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only when the existing wrapper resolves to the same activity; a
        // different activity fails the check with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    // Wraps the fragment context once and injects the fragment on the first attach.
    private void injectIfNecessary() {
        // Later attaches reuse the first wrapper, so it stays tied to the context from the first
        // attach.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            // The flag is set before bindFragment runs, so injection happens at most once per
            // instance even when both onAttach overloads fire.
            injected = true;
            ((SearchMapListener) generatedComponent()).bindFragment((SearchMapFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lekinst = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped, component-aware context instead of
        // the plain one.
        LayoutInflater deflate = LayoutInflater.from(FragmentComponentManager.createContextWrapper(lekinst, this));
        return deflate;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read see a fully built manager, and the second
        // check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
