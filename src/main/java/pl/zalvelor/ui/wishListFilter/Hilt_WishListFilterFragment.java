/*
 * Hilt base for the wish-list filter bottom sheet, repeating the same attach-time setup for a
 * dialog fragment. The host context is wrapped once, the component manager is built lazily under a
 * lock, and WishListFilterFragmentComponent injects the fragment the first time either onAttach
 * runs. getContext, the inflater and the default view-model factory all go through Hilt, so views
 * and view models created by the sheet see the wrapped context.
 */
package pl.zalvelor.ui.wishListFilter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import injection.WishListFilterFragmentComponent;

public abstract class Hilt_WishListFilterFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or the first getContext call, then kept; the check in
     * onAttach(Activity) compares its activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public Hilt_WishListFilterFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A null wrapper means a first attach and passes; otherwise the wrapped activity must be
        // the same object, or an IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        if (!injected) {
            injected = true;
            WishListFilterFragmentComponent component = (WishListFilterFragmentComponent) generatedComponent();
            // Throws ClassCastException unless this is a WishListFilterFragment.
            WishListFilterFragment fragment = (WishListFilterFragment) this;
            component.injectWishListFilterFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        }
        if (!injected) {
            injected = true;
            WishListFilterFragmentComponent component = (WishListFilterFragmentComponent) generatedComponent();
            WishListFilterFragment fragment = (WishListFilterFragment) this;
            component.injectWishListFilterFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from replacing a manager another thread just built.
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
        // The wrapper is also built lazily here, for callers that ask for the context before
        // onAttach has created it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed as the delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
