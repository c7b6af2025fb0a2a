package pl.zalvelor.ui.adRecord;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import pl.zalvelor.ui.RecordBaseFragment;

import app.adrecord.AdRecordFragmentInjector;

public abstract class Hilt_AdRecordFragment extends RecordBaseFragment {

  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean injected2 = false;

  @Override
  public final void G(Activity activity) {
    super.G(activity);
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    // Passes only when no wrapper exists yet or the existing one wraps this same activity, so a
    // second attach to a different activity fails this check.
    q3.b_2.e(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built once and reused, so t() and later attaches return the same instance.
    if (contextWrapper == null) {
      Context context = super.t();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
    }
    inject();
  }

  @Override
  public void H(Context context) {
    super.H(context);
    if (contextWrapper == null) {
      Context baseContext = super.t();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
    }
    inject();
  }

  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater inflater = super.N(savedInstanceState);
    // Each inflater is wrapped around this fragment, so inflated views get the fragment's context
    // wrapper rather than the raw activity.
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context t() {
    // Returns null only while neither a base context nor a wrapper exists.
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
  public final void inject() {
    // Both G and H call inject(), so this flag keeps injection to a single run per instance.
    if (!injected2) {
      injected2 = true;
      ((AdRecordFragmentInjector) g()).inject((AdRecordFragment) this);
    }
  }
}
