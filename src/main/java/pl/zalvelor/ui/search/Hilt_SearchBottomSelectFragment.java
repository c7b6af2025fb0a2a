/*
 * Connects SearchBottomSelectFragment, a Material bottom sheet dialog, to Hilt. The first onAttach
 * to run wraps the host context in a fragment context wrapper and injects the fragment through its
 * component, cast to SearchBottomSelectFragmentInjector. Later attach calls find the injected flag
 * and the wrapper already set and do nothing more. The component manager is created once behind
 * componentLock. The overridden getContext, layout inflater and view model factory all route
 * through Hilt so that objects created from this fragment see its component.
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

import search.SearchBottomSelectFragmentInjector;

public abstract class Hilt_SearchBottomSelectFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * This turns true just before inject is called and is never reset, so injection happens at most
   * once per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check throws IllegalStateException when the wrapper from an earlier attach points at a
    // different activity. The wrapper is not cleared on detach.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // super.getContext() gives the host's own context, which is what gets wrapped.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((SearchBottomSelectFragmentInjector)generatedComponent()).inject((SearchBottomSelectFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      // Flipping the flag first stops the Activity overload, if it runs inside super.onAttach,
      // from injecting a second time.
      injected = true;
      ((SearchBottomSelectFragmentInjector)generatedComponent()).inject((SearchBottomSelectFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // This is not cached: every call creates a new wrapper around the inflater's context, tying
    // inflated views to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once a manager exists. The recheck inside the lock keeps
    // two threads from both creating one.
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
    // Hilt wraps the framework default factory so view models asked for here can be built through
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
