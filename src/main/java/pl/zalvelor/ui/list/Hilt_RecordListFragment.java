/*
 * Gives RecordListFragment its Hilt wiring: on attach it wraps the host context, rejects
 * reattachment to a different activity and injects the subclass once through a component built
 * lazily by generatedComponent(). The wrapped context is what getContext and the layout inflater
 * hand out, and view models come from Hilt's factory. Both onAttach overloads share the cached
 * wrapper and the injected flag, so whichever runs first does the work.
 */
package pl.zalvelor.ui.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import recordlist.RecordListFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecordListFragment extends Fragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  /**
   * Built on first use. It is volatile so that a thread which reads it as non-null also sees the
   * finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so if injection throws it is not retried on a later attach.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Example: the fragment is attached to activity A, detached, then reattached to B. The kept
    // wrapper still finds A, so checkState throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((RecordListFragment_GeneratedInjector) generatedComponent()).injectRecordListFragment(((RecordListFragment) this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((RecordListFragment_GeneratedInjector) generatedComponent()).injectRecordListFragment(((RecordListFragment) this));
    }
  }

  @CallSuper
  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock: when two threads both saw null, only one of them builds a
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Null while the fragment is not attached. While attached, the same wrapper is returned.
    if (super.getContext() == null) {
      return null;
    }
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  public Hilt_RecordListFragment() {}

  /**
   * The id goes to Fragment, which inflates that layout by default.
   */
  public Hilt_RecordListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
