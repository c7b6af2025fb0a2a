package pl.zalvelor.ui.agents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import h9.a_2;

import ui.agents.AgentsActions;

public abstract class Hilt_AgentsAdContainerFragment extends BottomSheetDialogFragment implements j9.b_2 {

  /**
   * Volatile so a thread that skips the lock in g() still sees a fully built manager.
   */
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  @Override
  public final void G(Activity activity) {
    W = true;
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    // Passes only when no wrapper exists yet or it wraps this same activity.
    q3.b_2.e(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      Context context = super.t();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    // G and H share this flag, so refresh() runs once per instance, whichever attach call comes
    // first.
    if (!injected) {
      injected = true;
      AgentsActions actions = (AgentsActions) g();
      // runtime type check only; the component call takes no argument
      AgentsAdContainerFragment fragment = (AgentsAdContainerFragment) this;
      actions.refresh();
    }
  }

  @Override
  public final void H(Context context) {
    super.H(context);
    if (contextWrapper == null) {
      Context baseContext = super.t();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
    }
    if (!injected) {
        injected = true;
        AgentsActions actions = (AgentsActions) g();
        // runtime type check only; the component call takes no argument
        AgentsAdContainerFragment fragment = (AgentsAdContainerFragment) this;
        actions.refresh();
    }
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater inflater = super.N(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object g() {
    // The unlocked check keeps later calls cheap. The second check under the lock stops two
    // threads from each creating a manager.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = new f_2(this);
            }
        }
    }
    return componentManager.g();
  }

  @Override
  public final Context t() {
    // Null only while neither a base context nor a wrapper exists. Otherwise the wrapper is
    // created on first use.
    if (super.t() == null && contextWrapper == null) {
      return null;
    }
    if (contextWrapper == null) {
      Context context = super.t();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    return contextWrapper;
  }

  @Override
  public final q0_2.b_2 m() {
    return a_2.a(this, super.m());
  }
}
