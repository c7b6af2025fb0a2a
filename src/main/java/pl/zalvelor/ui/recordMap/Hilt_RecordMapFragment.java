/*
 * Connects RecordMapFragment, which sits on MapFragmentBase, to Hilt. On the first attach it wraps
 * the host context and casts the fragment's Dagger component to RecordMapFragmentInjector to
 * inject the fragment. Both onAttach overloads share the injected flag and the cached
 * contextWrapper, so whichever runs first does the work and the other skips it. The component
 * manager is built lazily under a lock. getContext, the layout inflater and the view model factory
 * each return Hilt-aware objects in place of the plain framework ones.
 */
package pl.zalvelor.ui.recordMap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import recordmap.RecordMapFragmentInjector;

import pl.zalvelor.ui.MapFragmentBase;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RecordMapFragment extends MapFragmentBase implements GeneratedComponentManager<Object> {

  /**
   * This is set before inject runs, so no later onAttach call injects again. Nothing in this class
   * clears it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This throws IllegalStateException when a wrapper already exists for a different activity.
    // The wrapper is kept after detach, so a reattach passes only when it is to the same activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // super.getContext() is used so the host's own context is wrapped, not the wrapper that this
      // class's getContext override hands out.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((RecordMapFragmentInjector)generatedComponent()).inject((RecordMapFragment) this);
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
      ((RecordMapFragmentInjector)generatedComponent()).inject((RecordMapFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is built around the inflater's context on every call, so views inflated
    // through it get a context tied to this fragment.
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This is double-checked locking: volatile makes a manager published by one thread visible to
   * the others, and componentLock lets only one thread construct it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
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
    // This wraps the framework's default factory so view models requested here can be built
    // through Hilt, with the default as the base.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
