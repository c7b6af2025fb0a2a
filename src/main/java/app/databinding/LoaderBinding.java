/*
 * Binds the loading overlay of an expandable item. The item's expanded state exposes a loading
 * flag as a state flow, and the overlay with its loader is shown and animated only while that flag
 * is true. The flow is observed as local field 0, so a new loading value sets bit 1 and triggers a
 * rebind without any setVariable call.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ui.agents.AgentsRecordViewModel;
import app.location.LoaderControl;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.BR;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;

public final class LoaderBinding extends LayoutBaseBinding {
  public final ConstraintLayout rootLayout;

  public final CustomLoader loader;
  // Bits: 1 = loading state changed, 2 = contentHolder, 4 = full rebind.
  public long mDirtyFlags = -1L;

  public LoaderBinding(DataBindingComponent component, View view) {
    // Two slots: 0 the root layout, 1 the loader.
    this(component, view, mapBindings(component, view, 2, null, null));
  }

  private LoaderBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(view, component);
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loader = (CustomLoader) bindings[1];
    this.loader.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    switch (variableId) {
          case 23 : {
            // Id 23 stores the expandable item; its loading flow is looked up later in
            // executeBindings.
            contentHolder = (AgentsRecordViewModel.Item.ExpandableItem) value;

            synchronized (this) {
              this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
          }
    }
    return false;
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    boolean visible = false;
    AgentsRecordViewModel.Item.ExpandableItem contentHolder = this.contentHolder;
    kotlinx.coroutines.flow.MutableStateFlow expandedStateLoading = null;
    LoaderControl expandedState = null;

    // Mask 7 is every bit, so any change to the holder, the loading value or a full rebind
    // recomputes visibility. A null holder, expanded state, flow or flow value all unbox to false.
    if ((dirtyFlags & 7) != 0) {

      if (contentHolder != null) {
        expandedState = contentHolder.getExpandedState();
      }

      if (expandedState != null) {
        expandedStateLoading = expandedState.getLoading();
      }

      // Registering again on each pass keeps local field 0 pointed at the current holder's flow.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, expandedStateLoading);


      visible = ViewDataBinding.safeUnbox(expandedStateLoading != null ? (Boolean) expandedStateLoading.getValue() : null);
    }
    if ((dirtyFlags & 7) != 0) {
      mBindingComponent.getViewBindingAdapters().visibleOrGone(rootLayout, visible);
      // Animation follows visibility, so a hidden loader does not keep animating.
      loader.setAnimating(visible);
    }
    // Bit 4 is set only by invalidateAll, so the loader image and background color are applied
    // once per full rebind and not on every loading change.
    if ((dirtyFlags & 4) != 0) {
      loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(loader.getContext(), R.drawable.lo_ic_loader));
      loader.setLoaderBackground(ViewDataBinding.getColorFromResource(loader, R.color.background));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentHolderExpandedStateLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentHolderExpandedStateLoading(
      kotlinx.coroutines.flow.MutableStateFlow ContentHolderExpandedStateLoading, int fieldId) {
    // Field ids other than the whole-object id are ignored and return false.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

}
