/*
 * Hilt base for AgentsListFragment, a plain androidx Fragment. Either onAttach overload fills in
 * the fragment's context wrapper and then, once per instance, casts the lazily created component
 * to AgentsListInjector and injects the fragment into it. The component manager is built under
 * double-checked locking. Contexts, inflaters and the view model factory handed out by the
 * fragment all pass through Hilt.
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

import ui.agents.AgentsListInjector;

public abstract class Hilt_AgentsListFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Null until the first generatedComponent call; volatile so the lock-free read sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call and not cleared here, so injection runs at most once per
   * instance.
   */
  public boolean injected = false;

  public Hilt_AgentsListFragment() {
  }

  /**
   * Forwards a layout resource id, which Fragment's default onCreateView then inflates.
   */
  public Hilt_AgentsListFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The local shadows the field. The check throws IllegalStateException only when a wrapper
    // already exists and its activity differs from the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (this.contextWrapper == null) {
      // Uses super.getContext so the wrapper wraps the host context rather than an earlier
      // wrapper.
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    if (!injected) {
      injected = true;
      ((AgentsListInjector) generatedComponent()).injectAgentsListFragment((AgentsListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only the missing-wrapper case is handled here; the same-activity check lives in the Activity
    // overload.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    if (!injected) {
      injected = true;
      ((AgentsListInjector) generatedComponent()).injectAgentsListFragment((AgentsListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context freshly, without touching contextWrapper.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
        // Locks only while the manager is missing; the repeated check inside keeps racing threads
        // from each making one.
        synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new FragmentComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Cached wrapper shared by both onAttach overloads and getContext.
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
    // Hilt's factory serves the view models it provides and delegates the rest to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
