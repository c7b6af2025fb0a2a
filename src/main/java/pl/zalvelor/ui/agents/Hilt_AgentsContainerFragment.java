/*
 * Hilt base for AgentsContainerFragment, itself a BottomSheetDialogFragment. The first onAttach to
 * run builds the context wrapper. Guarded by injected, it then casts the lazily made fragment
 * component to NavigateUpHandler and calls that interface's no-argument inject method.
 * generatedComponent keeps one FragmentComponentManager per instance, and getContext,
 * onGetLayoutInflater and the view model factory all route through Hilt.
 */
package pl.zalvelor.ui.agents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ui.agents.NavigateUpHandler;

public abstract class Hilt_AgentsContainerFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Stays null until generatedComponent first runs; it is volatile so threads checking it outside
   * the lock see the finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true it stays true, so a second attach of this instance does not inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A first attach passes because the wrapper is null. A later attach must come from the
    // activity the wrapper was made for, or IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // super.getContext is the host context; calling this class's getContext here would return
      // the wrapper itself.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    // The shared flag makes injection run once, whichever of G and H runs first.
    if (!injected) {
      injected = true;
      NavigateUpHandler handler = (NavigateUpHandler) generatedComponent();
      // runtime type check only; the component call takes no argument
      AgentsContainerFragment fragment = (AgentsContainerFragment) this;
      handler.injectAgentsContainerFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload there is no activity check here; only a missing wrapper is
    // filled in.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    if (!injected) {
      injected = true;
      NavigateUpHandler handler = (NavigateUpHandler) generatedComponent();
      // runtime type check only; the component call takes no argument
      AgentsContainerFragment fragment = (AgentsContainerFragment) this;
      handler.injectAgentsContainerFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made per call around the inflater's context, separate from the cached
    // contextWrapper.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
        // The inner null check repeats the outer one under the lock, so two threads that both saw
        // null create only one manager.
        synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new FragmentComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Shared by both onAttach overloads and getContext. Once set it is reused for the life of the
   * instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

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
    // Returns Hilt's view model factory, with the superclass factory as the fallback for view
    // models Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
