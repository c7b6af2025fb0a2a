/*
 * Drives a CustomLoader from a ToggleState. setVariable stores the state, and executeBindings
 * observes its currentState flow and starts or stops the loader animation from the Boolean it
 * holds. The loader image and background are applied only on a full invalidate. Bit 1 comes from
 * the observed flow, bit 2 from setting the state and bit 4 from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import pl.zalvelor.ui.view.CustomLoader;
import app.navigation.ToggleState;

/**
 * Databinding for the custom loader view.
 */
public final class LoaderBinding4 extends AbstractTermsBinding {
  @NonNull
  public final CustomLoader loaderView;

  public long dirtyFlags = -1L;

  public LoaderBinding4(@NonNull DataBindingComponent component,
      @NonNull View root) {
    super(root, component);
    // Two slots, the root layout at 0 and the loader at 1; no id map is passed.
    final Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, null, null);
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.loaderView = (CustomLoader) bindings[1];
    this.loaderView.setTag(null);
    root.setTag(pl.zalvelor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    ToggleState state = this.termsList;
    boolean isLoading = false;
    // Mask 7 covers all three bits. The flow registration is refreshed so a replaced state moves
    // observation to its own flow. A null state, flow or value unboxes to false and stops the
    // animation. Example: the flow emitting true sets bit 1 alone, so only setAnimating(true) runs
    // and the drawable is left untouched.
    if ((flags & 7) != 0) {
      kotlinx.coroutines.flow.MutableStateFlow loadingFlag = state != null ? state.currentState : null;
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlag);
      Boolean flagValue = loadingFlag != null ? (Boolean) loadingFlag.getValue() : null;
      isLoading = ViewDataBinding.safeUnbox(flagValue);
    }
    // The image and background come from fixed resources, so only the invalidate bit 4 applies
    // them.
    if ((flags & 4) != 0) {
      loaderView.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(loaderView.getContext(), pl.zalvelor.R.drawable.lo_ic_loader));
      loaderView.setLoaderBackground(
          ViewDataBinding.getColorFromResource(loaderView, pl.zalvelor.R.color.secondaryBackground));
    }
    if ((flags & 7) != 0) {
      loaderView.setAnimating(isLoading);
    }
  }

  @Override
  public final boolean setVariable(int id, @Nullable Object variable) {
    boolean handled = true;
    if (23 == id) {
      this.termsList = (ToggleState) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      notifyPropertyChanged(23);
      requestRebind();
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final boolean onFieldChange(int id, Object observable, int type) {
    boolean handled = false;
    if (id == 0) {
      kotlinx.coroutines.flow.MutableStateFlow value = (kotlinx.coroutines.flow.MutableStateFlow) observable;
      if (type == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
          handled = true;
        }
      }
    }
    return handled;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }
}
