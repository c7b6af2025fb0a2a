/*
 * Connects the plain about fragment to Hilt. The first attach wraps the host context and injects,
 * and both steps run at most once; getContext and onGetLayoutInflater return wrapped contexts, so
 * views and lookups go through this fragment's component. The component manager is created lazily
 * with double-checked locking, and ViewModels come from Hilt's factory. inject casts this to
 * AboutFragment, so subclasses must be that class.
 */
package pl.zalvelor.ui.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.AboutFragment_GeneratedInjector;

public abstract class Hilt_AboutFragment extends Fragment implements GeneratedComponentManager{
    /**
     * Created on the first attach or first getContext call and reused for the rest of the
     * fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * With no layout id, the subclass has to supply its own view.
     */
    public Hilt_AboutFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload checks that a repeat attach is to the same activity; the
        // Context overload just reuses the wrapper it already has.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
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

    /**
     * Volatile for the unlocked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper on every call routes inflation through this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
            this.contextWrapper =  (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    /**
     * Set before the injector runs, so repeated attaches inject only once.
     */
    public boolean injected = false;

    private void inject() {
        if (!injected) {
            injected = true;
            AboutFragment_GeneratedInjector injector = (AboutFragment_GeneratedInjector) this.generatedComponent();
            AboutFragment fragment = (AboutFragment) this;
            injector.injectAboutFragment();
        }
    }

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates that layout.
     */
    public Hilt_AboutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so @HiltViewModel classes get their injected constructors;
        // other ViewModels fall back to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
