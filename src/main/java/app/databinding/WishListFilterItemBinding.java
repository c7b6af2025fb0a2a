/*
 * Binds one wish-list filter row: an icon, a label with the filter's name and counter, and a
 * selected state on both the icon and the row. setVariable stores the row state and the view model
 * as dirty bits, and executeBindings fills the views. A tap on the row goes through
 * onCallbackClick. It republishes the view model's items with only the rows of the tapped filter
 * type selected, then launches SelectWishListFilterTask.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.TextViewBindingAdapters;
import app.bottombar.click.ClickListener;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import pl.zalvelor.R;
import pl.zalvelor.model.WishListFilter;
import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel;
import wishlist.SelectWishListFilterTask;

public final class WishListFilterItemBinding extends WishListFilterBinding implements ClickListener.ClickHandler {
   public final ConstraintLayout rootLayout;
   public final ClickListener mCallback;
   /**
    * Bits are 1 for the row state held in callbacks, 2 for viewModel and 4 for a full rebind,
    * always read and written under synchronized(this).
    */
   public long mDirtyFlags;

   public WishListFilterItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private WishListFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (ImageView)bindings[1], (TextView)bindings[2], bindingComponent);
      this.mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
      this.iconView.setTag((Object)null);
      this.labelView.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // executeBindings attaches this single callback to the root layout.
      this.mCallback = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (47 == variableId) {
         this.callbacks = (WishListFilterViewModel.WishListFilterViewState)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(47);
         this.requestRebind();
      } else {
         if (46 != variableId) {
            return false;
         }

         this.viewModel = (WishListFilterViewModel)variable;
         synchronized(this) {
            // No block in executeBindings tests bit 2; the view model is read only on click.
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(46);
         this.requestRebind();
      }

      return true;
   }

   @Override
   public final void onItemClick(int callbackId) {
      onCallbackClick(callbackId);
   }

   // The name this binding handles its clicks by.
   public final void onCallbackClick(int callbackId) {
      WishListFilterViewModel.WishListFilterViewState item = this.callbacks;
      WishListFilterViewModel viewModel = this.viewModel;
      // Without a view model the tap is ignored. A null item list is treated as empty.
      if ((viewModel != null ? 1 : 0) != 0) {
         MutableLiveData items = viewModel.items;
         Iterable iterable = (List)items.getValue();
         if (iterable == null) {
            iterable = EmptyList.INSTANCE;
         }

         ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         // Every row is rebuilt, even one whose selection does not change. When several rows share
         // the tapped type, all of them end up selected.
         for (WishListFilterViewModel.WishListFilterViewState state : (Iterable<WishListFilterViewModel.WishListFilterViewState>)iterable) {
            // only the filter of the clicked type ends up selected
            boolean selected = state.filter.getType() == item.filter.getType();
            WishListFilter filter = state.filter;
            list.add(new WishListFilterViewModel.WishListFilterViewState(filter, selected));
         }

         items.setValue(list);
         // The task runs in the view model's scope and receives the tapped row state.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectWishListFilterTask(viewModel, item, null));
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      WishListFilterViewModel.WishListFilterViewState item = this.callbacks;
      WishListFilter filter = null;
      long itemDirty = dirtyFlags & 5L;
      boolean selected;
      int iconResource;
      // With no row state or filter, the icon resource is 0, which leaves the icon empty, and the
      // row stays unselected.
      if (itemDirty != 0L) {
         if (item != null) {
            selected = item.selected;
            filter = item.filter;
         } else {
            selected = false;
         }

         if (filter != null) {
            iconResource = filter.getIcon();
         } else {
            iconResource = 0;
         }
      } else {
         selected = false;
         iconResource = 0;
      }

      if (itemDirty != 0L) {
         this.iconView.setImageResource(iconResource);
         this.iconView.setSelected(selected);
         TextViewBindingAdapters textAdapters = this.mBindingComponent.getTextViewBindingAdapters();
         TextView labelView = this.labelView;
         textAdapters.getClass();
         // The label is set only when a filter is present, so without one it keeps its previous
         // text. The display-name string is a format pattern whose specifier receives the counter.
         // For example, a pattern with %s and a counter of 3 shows 3 in that place.
         if (filter != null) {
            String pattern = labelView.getResources().getString(filter.getDisplayNameWithCounter());
            Object[] values = new Object[]{filter.getCounter()};
            String format = String.format(pattern, Arrays.copyOf(values, values.length));
            labelView.setText(format);
         }

         // The row and the icon take the same selected state.
         this.rootLayout.setSelected(selected);
      }

      if ((dirtyFlags & 4L) != 0L) {
         // Attached only on a full rebind.
         this.rootLayout.setOnClickListener(this.mCallback);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs, and bit 4 alone still passes the 4 & 5 test, so the views
         // refresh too.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
