/*
 * Both onAttach overloads wrap the host context and then defer to inject(). inject() passes the
 * fragment to the component from generatedComponent(), cast to PelnoRioBinder, only while
 * injected4 is false. The Activity overload first checks that a kept wrapper belongs to the
 * activity being attached, and getContext and the layout inflater hand out the wrapped context.
 */
package pl.zalvelor.ui.pelnoRio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import pelnorio.PelnoRioBinder;

import pl.zalvelor.ui.RecordBaseFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Base for PelnoRioFragment. It wraps the attach context for this fragment and binds it to
 * its component once, using the injected4 flag.
 */
public abstract class Hilt_PelnoRioFragment extends RecordBaseFragment {
  /**
   * Kept across detach, so getContext reuses it and a reattach can be compared with its activity.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Set before the call, so a throwing inject is not retried. It is never reset in this class.
   */
  public boolean injected4 = false;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    // The superclass attach logic runs first, before the wrapper exists or injection starts.
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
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

  @Override
  public final void inject() {
    if (!injected4) {
      injected4 = true;
      ((PelnoRioBinder) generatedComponent()).injectPelnoRioFragment(
          ((PelnoRioFragment) this));
    }
  }
}
