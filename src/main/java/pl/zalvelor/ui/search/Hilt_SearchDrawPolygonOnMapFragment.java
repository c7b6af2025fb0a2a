/*
 * Connects SearchDrawPolygonOnMapFragment, a plain AndroidX Fragment, to Hilt. On the first attach
 * it wraps the host context. It then casts the fragment's component to SearchDrawPolygonListener
 * and calls onFragmentReady with this fragment, where the sibling fragments call an inject method
 * instead. Both onAttach overloads share the injected flag and the cached wrapper, so that call
 * happens once. The component manager is created lazily under a lock. Two constructors pass
 * through to Fragment, one with a content layout id.
 */
package pl.zalvelor.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import search.SearchDrawPolygonListener;

public abstract class Hilt_SearchDrawPolygonOnMapFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * This is raised before onFragmentReady is called and never lowered, so the call happens at most
   * once per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This throws IllegalStateException if a wrapper from an earlier attach belongs to another
    // activity. The same activity passes.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      // The wrapper wraps the host context taken from super.getContext(), not this class's
      // getContext override.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((SearchDrawPolygonListener)generatedComponent()).onFragmentReady((SearchDrawPolygonOnMapFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      // Both overloads cast the component to SearchDrawPolygonListener and hand over this fragment
      // cast to SearchDrawPolygonOnMapFragment, so the instance must be of that subclass or the
      // cast throws.
      injected = true;
      ((SearchDrawPolygonListener)generatedComponent()).onFragmentReady((SearchDrawPolygonOnMapFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made on every call, so inflated views get a context bound to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock plus the volatile field creates exactly one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  /**
   * Constructor for subclasses to call.
   */
  public Hilt_SearchDrawPolygonOnMapFragment() {
    super();
  }

  /**
   * @see Fragment#Fragment(int)
   */
  public Hilt_SearchDrawPolygonOnMapFragment(int contentLayoutId) {
    // The id is forwarded to Fragment, whose default onCreateView then inflates that layout.
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is passed to Hilt so view models obtained here can be built
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
