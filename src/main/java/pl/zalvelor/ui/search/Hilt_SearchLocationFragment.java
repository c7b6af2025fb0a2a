/*
 * Connects SearchLocationFragment, a plain AndroidX Fragment, to Hilt. Whichever onAttach overload
 * runs first builds a context wrapper around the host context and injects the fragment through its
 * component, cast to SearchLocationFragmentInjector. The shared injected flag and cached wrapper
 * make later calls do nothing. The component manager is created once behind componentLock.
 * getContext, onGetLayoutInflater and the view model factory each substitute Hilt-aware objects.
 * Both constructors simply forward to Fragment.
 */
package pl.zalvelor.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import search.SearchLocationFragmentInjector;

public abstract class Hilt_SearchLocationFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * This is set before injection and never reset, so inject runs at most once per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This fails with IllegalStateException when a kept wrapper points at another activity.
    // Reattaching to the same activity is allowed.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // super.getContext() is used so the wrapper holds the host's raw context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((SearchLocationFragmentInjector)generatedComponent()).inject((SearchLocationFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      // The flag is set first so the Activity overload, if reached inside super.onAttach, finds
      // the work already claimed.
      injected = true;
      ((SearchLocationFragmentInjector)generatedComponent()).inject((SearchLocationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Not cached: each call wraps the inflater's context again, binding inflated views to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile makes the result visible across threads, and the lock lets
    // only one thread build it.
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
    // This returns null while unattached. Otherwise it creates the wrapper once and returns that
    // same instance.
    if (super.getContext() == null) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  /**
   * Constructor for subclasses to call.
   */
  public Hilt_SearchLocationFragment() {
    super();
  }

  /**
   * @see Fragment#Fragment(int)
   */
  public Hilt_SearchLocationFragment(int contentLayoutId) {
    // The layout id is forwarded so Fragment's default onCreateView inflates it.
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This passes the framework default factory to Hilt, which builds view models on top of it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
