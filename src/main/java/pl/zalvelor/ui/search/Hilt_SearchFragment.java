/*
 * Connects SearchFragment, a plain AndroidX Fragment, to Hilt. On the first attach it wraps the
 * host context and injects the fragment through its component, cast to SearchFragmentInjector. The
 * injected flag and the cached wrapper are shared by both onAttach overloads, so setup runs once.
 * The component manager is built lazily under a lock. getContext, the layout inflater and the view
 * model factory then return Hilt-aware versions. The constructors only forward to Fragment, one of
 * them with a content layout id.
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

import search.SearchFragmentInjector;

public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManager<Object> {

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This throws IllegalStateException when the wrapper kept from an earlier attach belongs to a
    // different activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // The wrapper wraps super.getContext(), the host's own context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((SearchFragmentInjector)generatedComponent()).inject((SearchFragment) this);
    }
  }

  /**
   * Unlike the Activity overload, this one is not final, so a subclass may override it. An
   * override that skips super.onAttach(context) also skips the wrapper setup and injection below.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      // Setting the flag first means a nested or repeated attach never injects twice.
      injected = true;
      ((SearchFragmentInjector)generatedComponent()).inject((SearchFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater's context is built on every call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The volatile field and the recheck inside componentLock ensure that only one manager is ever
    // constructed.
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
    // This returns null while unattached. Once attached, the wrapper is created lazily and the
    // same instance is returned from then on.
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
  public Hilt_SearchFragment() {
    super();
  }

  /**
   * @see Fragment#Fragment(int)
   */
  public Hilt_SearchFragment(int contentLayoutId) {
    // The layout id goes to Fragment, whose default onCreateView inflates it.
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the framework default factory for view models requested from this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
