/*
 * Connects SearchBottomRangeFragment, a Material bottom sheet dialog, to Hilt. On first attach it
 * builds a fragment context wrapper and injects the fragment through the component, cast to
 * SearchBottomRangeFragmentInjector. The two onAttach overloads share the injected flag and the
 * cached wrapper, so the setup runs once however many attach callbacks fire. The component manager
 * is made lazily with double-checked locking, and getContext, onGetLayoutInflater and the view
 * model factory each return Hilt-aware objects.
 */
package pl.zalvelor.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import search.SearchBottomRangeFragmentInjector;

public abstract class Hilt_SearchBottomRangeFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This fails with IllegalStateException when the kept wrapper belongs to another activity.
    // Reattaching to the same activity passes.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // This wraps the raw host context from super.getContext() rather than the wrapper that the
      // getContext override returns.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      // The flag is flipped before injection, so a nested or repeated attach skips it.
      injected = true;
      ((SearchBottomRangeFragmentInjector)generatedComponent()).inject((SearchBottomRangeFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((SearchBottomRangeFragmentInjector)generatedComponent()).inject((SearchBottomRangeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, so inflated views get a context tied to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazy double-checked creation: volatile plus componentLock yield exactly one manager even
    // when threads race.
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
    // This returns null while unattached. Once attached, the wrapper is created on the first call
    // and the same instance is returned afterwards.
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
    // The framework default factory is handed to Hilt, which builds view models requested from
    // this fragment on top of it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
