/*
 * Hilt base for AdRecordFragment, built on RecordBaseFragment. Either onAttach overload makes the
 * fragment's context wrapper if none exists and then calls inject. inject casts
 * generatedComponent() to AdRecordFragmentInjector and injects this fragment once per instance.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views and lookups made through
 * them are tied to this fragment.
 */
package pl.zalvelor.ui.adRecord;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import pl.zalvelor.ui.RecordBaseFragment;

import app.adrecord.AdRecordFragmentInjector;

public abstract class Hilt_AdRecordFragment extends RecordBaseFragment {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Guards inject. It is set true before the injector call and never reset here, so repeated
   * attaches inject only once.
   */
  public boolean injected2 = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity. On a
    // first attach the wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // super.getContext gives the host context; this class's own getContext would return or build
      // the wrapper instead.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater's context on every call rather than reusing
    // contextWrapper.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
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
  public final void inject() {
    if (!injected2) {
      injected2 = true;
      ((AdRecordFragmentInjector) generatedComponent()).injectAdRecordFragment((AdRecordFragment) this);
    }
  }
}
