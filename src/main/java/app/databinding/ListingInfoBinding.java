/*
 * Binds a list header row. A header pair fills the title and subtitle and toggles an image and a
 * divider, while the list view model supplies a sort menu whose selected option is an observed
 * state flow. Changes arrive through setVariable or, for the selected option, through
 * onFieldChange. Each change sets a bit, and executeBindings rebuilds only the affected views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.navigation.HeaderPair;
import app.navigation.RecordListViewModel;
import app.bottombar.state.MenuItem2;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.BR;
import pl.zalvelor.R;

public final class ListingInfoBinding extends HeaderSortBinding {
  // Bits: 1 = selected sort option changed, 2 = headerPair, 4 = viewModel, 8 = full rebind.
  public long mDirtyFlags = -1L;

  public ListingInfoBinding(DataBindingComponent component, View view) {
    // Five slots: 0 the root layout, 1 title, 2 subtitle, 3 image, 4 divider.
    this(component, view, mapBindings(component, view, 5, null, null));
  }

  private ListingInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    ((TextView) this.subtitleView).setTag(null);
    this.divider.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    switch (variableId) {
          case 22 : {
            headerPair = (HeaderPair) value;

            synchronized (this) {
              this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            return true;
          }
          case 46 : {
            viewModel = (RecordListViewModel) value;

            synchronized (this) {
              this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
          }
    }
    return false;
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HeaderPair headerPair = (HeaderPair) this.headerPair;
    MenuItem2 menuSelected = null;
    MenuItem2[] sortOptions = null;
    String header1 = null;
    boolean cond = false;
    boolean header1Visible = false;
    String header2 = null;
    RecordListViewModel viewModel = (RecordListViewModel) this.viewModel;
    kotlin.jvm.functions.Function1<MenuItem2, kotlin.Unit> menuViewModel = null;
    // Mask 10 is headerPair (2) or full rebind (8). A null header1 counts as visible while an
    // empty string hides it; for example, header1 = "" gives isEmpty true, so header1Visible is
    // false.
    if ((dirtyFlags & 10) != 0) {
      if (headerPair != null) {
        header1 = headerPair.header1;
        header2 = headerPair.header2;
        cond = headerPair.flag;
      }
      header1Visible = !(header1 != null ? header1.isEmpty() : false);
    }
    // Mask 13 covers the selected option (1), viewModel (4) and full rebind (8), since the menu
    // depends on both the view model and its current selection.
    if ((dirtyFlags & 13) != 0) {
      kotlinx.coroutines.flow.MutableStateFlow selectedSortOption = null;

      if (viewModel != null) {
        menuViewModel = viewModel.getMenuItemListener();
        selectedSortOption = viewModel.selectedSortOption;
        sortOptions = viewModel.getSortOptions();
      }
      // Registers the flow as local field 0, so its emissions come back through onFieldChange with
      // that id and set bit 1, which re-enters this branch.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedSortOption);


      if (selectedSortOption != null) {
        menuSelected = (MenuItem2) selectedSortOption.getValue();
      }

    }
    if ((dirtyFlags & 10) != 0) {
      // The image and divider share the pair's flag; with a null pair both are gone and both texts
      // are set to null.
      mBindingComponent.getViewBindingAdapters().visibleOrGone(imageView, cond);
      TextViewBindingAdapter.setText(titleView, header1);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(titleView, header1Visible);
      TextViewBindingAdapter.setText(((TextView) subtitleView), header2);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(divider, cond);
    }
    if ((dirtyFlags & 13) != 0) {
      // The sort menu is wired to the divider view with the listener, the current selection and
      // all options; all three are null when no view model is set.
      mBindingComponent.getViewBindingAdapters().setMenuClickListener(divider, menuViewModel, menuSelected, sortOptions);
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
          // Bit 8 alone triggers every branch, because both masks include it.
          mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(kotlinx.coroutines.flow.MutableStateFlow Data,
      int fieldId) {
    // Only a whole-object change id counts; any other field id reports no change and leaves the
    // flags untouched.
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

}
