/*
 * Hilt base for the agents ad container bottom sheet. Whichever onAttach overload runs first
 * builds a fragment-scoped context wrapper. Guarded by the injected flag, it then fetches the
 * fragment component through generatedComponent and calls that component's no-argument inject
 * method. The component manager is created lazily under a lock. getContext and the layout inflater
 * expose wrapped contexts, and view models come from Hilt's default factory.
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

import ui.agents.AgentsActions;

public abstract class Hilt_AgentsAdContainerFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Created lazily by generatedComponent. It is volatile so the unlocked null check sees a manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset here, so a later attach of the same instance skips injection.
   */
  public boolean injected = false;

  /**
   * Wrapper around the host context bound to this fragment; it is built on first attach or
   * getContext and then reused.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity; a first
    // attach always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // Reads the host context through super, since this class's getContext would hand back the
      // wrapper itself.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
    // G and H share this flag, so injection runs once per instance, whichever attach call comes
    // first.
    if (!injected) {
      injected = true;
      AgentsActions actions = (AgentsActions) generatedComponent();
      // runtime type check only; the component call takes no argument
      AgentsAdContainerFragment fragment = (AgentsAdContainerFragment) this;
      actions.injectAgentsAdContainerFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-activity check that the Activity overload performs; it only
    // fills in a missing wrapper.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
    }
    if (!injected) {
        injected = true;
        AgentsActions actions = (AgentsActions) generatedComponent();
        // runtime type check only; the component call takes no argument
        AgentsAdContainerFragment fragment = (AgentsAdContainerFragment) this;
        actions.injectAgentsAdContainerFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context anew on each call, so views inflated with it get a context tied
    // to this fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second check stops two racing threads from each creating one.
        synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = new FragmentComponentManager(this);
            }
        }
    }
    // The manager supplies the component; this method only ensures one manager per fragment
    // instance.
    return componentManager.generatedComponent();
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows and falls back to the superclass factory for
    // the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
