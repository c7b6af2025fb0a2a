package pl.zalvelor.ui.agents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import h9.a_2;

import ui.agents.AgentsSearchListener;

public abstract class Hilt_AgentsSearchFragment extends o_2 implements j9.b_2 {

  /**
   * Volatile so the lock-free read in g() never sees a partly built manager.
   */
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AgentsSearchFragment() {
  }

  public Hilt_AgentsSearchFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void G(Activity activity) {
    W = true;
    ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes only when no wrapper exists yet or it wraps this same activity.
    q3.b_2.e(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (this.contextWrapper == null) {
      Context context = super.t();
      this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    // Whichever of G and H runs first performs injection, and the flag stops a repeat.
    if (!injected) {
      injected = true;
      ((AgentsSearchListener) g()).inject((AgentsSearchFragment) this);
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
      ((AgentsSearchListener) g()).inject((AgentsSearchFragment) this);
    }
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater inflater = super.N(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object g() {
    // Double-checked locking: cheap once set, and only one manager is ever assigned.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new f_2(this);
            }
        }
    }
    return componentManager.g();
  }

  /**
   * Shared by G, H and t(), so the first caller creates the wrapper and the others reuse it.
   */
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  @Override
  public final Context t() {
    // Null only before both a base context and a wrapper are available.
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
