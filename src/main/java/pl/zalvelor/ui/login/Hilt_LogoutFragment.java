/*
 * Wires the bottom-sheet dialog LogoutFragment into Hilt. Attach wraps the host context, the
 * Activity overload refuses a new activity when a wrapper is already kept, and the
 * LoginEntryInjector component's inject() runs once. That call can come from either onAttach
 * overload or from inject(), all guarded by the single injected flag. The component manager is
 * built lazily, and getContext, the inflater and the view model factory use this fragment's
 * wrapper and component.
 */
package pl.zalvelor.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.login.LoginEntryInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LogoutFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only while creating componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads and inject(); once true it is never reset here.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Example: the wrapper was made while attached to A, and the fragment is now attaching to B.
    // findActivity returns A, and checkState throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      // The casts throw ClassCastException unless the component implements LoginEntryInjector and
      // this object is a LogoutFragment.
      LoginEntryInjector injector = (LoginEntryInjector) generatedComponent();
      LogoutFragment fragment = (LogoutFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      LoginEntryInjector injector = (LoginEntryInjector) generatedComponent();
      LogoutFragment fragment = (LogoutFragment) this;
      injector.inject();
    }
  }

  /**
   * Injects once, as on attach; the fragment calls it again from onCreate, where it does nothing.
   */
  protected void inject() {
    // Protected and not final; it checks only the flag, not whether a wrapper exists.
    if (!injected) {
      injected = true;
      ((LoginEntryInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for the sheet get a context wrapping this fragment, so they can reach its
    // component.
    return LayoutInflater.from((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Inner check: of two threads that both saw null, only the first to take the lock builds
        // the manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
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

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
