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

import ui.agents.NavigateUpHandler;

public abstract class Hilt_AgentsContainerFragment extends BottomSheetDialogFragment implements j9.b_2 {

  /**
   * Volatile pairs with the double-checked lock in g(), so the unlocked read never sees a
   * half-built manager.
   */
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void G(Activity activity) {
    W = true;
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    // Passes only when no wrapper exists yet or it wraps the activity now being attached.
    q3.b_2.e(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      Context context = super.t();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    // The shared flag makes navigateUp() run once, whichever of G and H runs first.
    if (!injected) {
      injected = true;
      NavigateUpHandler handler = (NavigateUpHandler) g();
      // runtime type check only; the component call takes no argument
      AgentsContainerFragment fragment = (AgentsContainerFragment) this;
      handler.navigateUp();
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
      NavigateUpHandler handler = (NavigateUpHandler) g();
      // runtime type check only; the component call takes no argument
      AgentsContainerFragment fragment = (AgentsContainerFragment) this;
      handler.navigateUp();
    }
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater inflater = super.N(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object g() {
    // Double-checked: at most one manager is created even if g() is called from several threads.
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
   * This one field is shared by G, H and t(), so whichever runs first creates the wrapper and the
   * rest reuse it.
   */
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  @Override
  public final Context t() {
    // Null only before any base context or wrapper exists.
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
