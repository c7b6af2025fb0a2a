/*
 * Connects the about container bottom sheet to Hilt. On attach it wraps the host context once and
 * injects once; getContext and onGetLayoutInflater hand out wrapped contexts, so views built here
 * resolve dependencies through this fragment's component. generatedComponent creates the component
 * manager lazily under a lock, and the default ViewModel factory is replaced with Hilt's so
 * injected view models can be built. inject casts this to AboutContainerFragment, so that is the
 * only subclass it works with.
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

import di.AboutContainerFragment_GeneratedInjector;

public abstract class Hilt_AboutContainerFragment extends BottomSheetDialogFragment implements GeneratedComponentManager{
    /**
     * Volatile so the lock-free first check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second attach, through either onAttach overload, does not inject
     * again.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must be to the same activity the existing wrapper belongs to, or
        // checkState throws with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            // super.getContext() is used because the overridden getContext would itself create the
            // wrapper.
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
        // Each call builds a new wrapper around the inflater, so inflated views see this
        // fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is ever created.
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
            AboutContainerFragment_GeneratedInjector injector = (AboutContainerFragment_GeneratedInjector) this.generatedComponent();
            AboutContainerFragment fragment = (AboutContainerFragment) this;
            injector.injectAboutContainerFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds @HiltViewModel classes with their injected constructors and passes
        // other requests to the default factory it wraps.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
