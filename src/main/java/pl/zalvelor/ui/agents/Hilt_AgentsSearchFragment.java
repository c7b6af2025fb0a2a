/*
 * Hilt base for AgentsSearchFragment. Whichever attach callback runs first creates the fragment's
 * context wrapper. Guarded by injected, it then injects the fragment through the component, cast
 * to AgentsSearchListener. The component comes from a FragmentComponentManager made lazily under a
 * lock. Wrapped contexts reach callers through getContext and the inflater, and view models
 * through Hilt's default factory.
 */
package pl.zalvelor.ui.agents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ui.agents.AgentsSearchListener;

public abstract class Hilt_AgentsSearchFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Lazily set by generatedComponent; declared volatile so readers outside the lock see the
   * finished manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before injection and never lowered here, so the fragment is injected once however often
   * it attaches.
   */
  public boolean injected = false;

  public Hilt_AgentsSearchFragment() {
  }

  public Hilt_AgentsSearchFragment(int layoutId) {
    // Forwards the layout id so Fragment's default onCreateView can inflate it.
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when a previously made wrapper points at another activity; the
    // local copy shadows the field.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (this.contextWrapper == null) {
      // Reads the host context through super, since this class's getContext yields the wrapper.
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    if (!injected) {
      // Setting the flag first means a later call of either overload skips the component lookup.
      injected = true;
      ((AgentsSearchListener) generatedComponent()).injectAgentsSearchFragment((AgentsSearchFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only creates the wrapper when it is missing; the activity match is checked only in the
    // Activity overload.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    if (!injected) {
      injected = true;
      ((AgentsSearchListener) generatedComponent()).injectAgentsSearchFragment((AgentsSearchFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds its own wrapper around the inflater's context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
        // Double-checked locking: the lock is skipped once the manager exists, and the inner check
        // stops a second creation by a racing thread.
        synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new FragmentComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Wrapper shared by both onAttach overloads and getContext, reused once set.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  @Override
  public final Context getContext() {
    // Null while the fragment is not attached. While attached, the same wrapper is returned.
    if (super.getContext() == null) {
      return null;
    }
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory provides the view models it knows and hands all others to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
