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

import ui.agents.AgentsListInjector;

public abstract class Hilt_AgentsListFragment extends o_2 implements j9.b_2 {

  /**
   * Volatile so the unlocked first read in g() sees a completely constructed manager.
   */
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AgentsListFragment() {
  }

  /**
   * Passes the layout id to the superclass. The no-argument constructor leaves it unset.
   */
  public Hilt_AgentsListFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void G(Activity activity) {
    W = true;
    ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes only when no wrapper exists yet or the existing wrapper wraps this same activity.
    q3.b_2.e(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (this.contextWrapper == null) {
      Context context = super.t();
      this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    // Guards injection so it happens once, though both G and H reach this point.
    if (!injected) {
      injected = true;
      ((AgentsListInjector) g()).inject((AgentsListFragment) this);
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
      ((AgentsListInjector) g()).inject((AgentsListFragment) this);
    }
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater inflater = super.N(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object g() {
    // Second null check under the lock keeps a single manager when threads race here.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new f_2(this);
            }
        }
    }
    return componentManager.g();
  }

  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  @Override
  public final Context t() {
    // Null only while there is no base context and no wrapper yet.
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
