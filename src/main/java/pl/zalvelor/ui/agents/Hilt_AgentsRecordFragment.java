/*
 * Hilt base for AgentsRecordFragment. On the first attach it builds a context wrapper bound to
 * this fragment. It then fetches the fragment component through a lazily created
 * FragmentComponentManager and injects the fragment through RecordFragmentCallback, with the
 * injected flag limiting this to once per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory expose Hilt-aware versions of the framework objects.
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

import ui.agents.RecordFragmentCallback;

public abstract class Hilt_AgentsRecordFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Filled in by generatedComponent on first use; volatile for the unlocked null check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays true after the first injection, so both attach paths and any re-attach skip it
   * afterwards.
   */
  public boolean injected = false;

  /**
   * Host context wrapped for this fragment; it is created once and reused by getContext.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public Hilt_AgentsRecordFragment() {
  }

  /**
   * Passes the layout id to Fragment, whose default onCreateView inflates it.
   */
  public Hilt_AgentsRecordFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A null wrapper means first attach and passes. Otherwise the wrapper's activity must be the
    // attaching one, or IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // super.getContext is needed here, since this class's getContext returns the wrapper.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    if (!injected) {
      // The flag is raised before the component call, so the second onAttach overload finds it set
      // and does nothing more.
      injected = true;
      ((RecordFragmentCallback) generatedComponent()).injectAgentsRecordFragment((AgentsRecordFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // No activity comparison in this overload; it only supplies a wrapper when none exists yet.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    if (!injected) {
      injected = true;
      ((RecordFragmentCallback) generatedComponent()).injectAgentsRecordFragment((AgentsRecordFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Makes a new wrapper around the inflater's context on every call.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
        // The second null check under the lock keeps concurrent first calls from creating two
        // managers.
        synchronized (componentManagerLock) {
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
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates view model creation to Hilt's factory, which falls back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
