/*
 * Hooks the privacy fragment into Hilt: attaching creates a context wrapper once and injects once,
 * while getContext and onGetLayoutInflater supply wrapped contexts so anything built from them is
 * resolved through this fragment's component. The component manager is built on first request
 * under a lock, and view models are created by Hilt's factory. inject casts this to
 * AboutPrivacyFragment, so only that subclass can use it.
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

import di.AboutPrivacyFragment_GeneratedInjector;

public abstract class Hilt_AboutPrivacyFragment extends Fragment implements GeneratedComponentManager{
    /**
     * Volatile so the first, unlocked null check in generatedComponent is reliable.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject; it turns true before the injector is called, so later attaches skip
     * injection.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_AboutPrivacyFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again is allowed only to the activity the wrapper already belongs to;
        // otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            // Uses super.getContext() to read the raw host context rather than the wrapper this
            // class returns.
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
        // Not cached: each call wraps the inflater anew.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists yet.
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

    private void inject() {
        if (!injected) {
            injected = true;
            AboutPrivacyFragment_GeneratedInjector injector = (AboutPrivacyFragment_GeneratedInjector) this.generatedComponent();
            AboutPrivacyFragment fragment = (AboutPrivacyFragment) this;
            injector.injectAboutPrivacyFragment();
        }
    }

    /**
     * With a layout id, Fragment inflates that layout in its default onCreateView.
     */
    public Hilt_AboutPrivacyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Requests for @HiltViewModel classes go to Hilt; all others go to the wrapped default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
