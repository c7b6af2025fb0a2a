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

import ui.agents.RecordFragmentCallback;

public abstract class Hilt_AgentsRecordFragment extends o_2 implements j9.b_2 {

  /**
   * Volatile makes the double-checked lock in g() see a complete manager without locking.
   */
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public Hilt_AgentsRecordFragment() {
  }

  public Hilt_AgentsRecordFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void G(Activity activity) {
    W = true;
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    // Passes only when no wrapper exists yet or it wraps the activity being attached now.
    q3.b_2.e(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      Context context = super.t();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    // accept() runs once per instance because G and H share this flag.
    if (!injected) {
      injected = true;
      ((RecordFragmentCallback) g()).accept((AgentsRecordFragment) this);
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
      ((RecordFragmentCallback) g()).accept((AgentsRecordFragment) this);
    }
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater inflater = super.N(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object g() {
    // Checked again inside the lock, so concurrent first calls still create only one manager.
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
    // Null only until a base context or a wrapper exists. After that the wrapper is returned.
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
