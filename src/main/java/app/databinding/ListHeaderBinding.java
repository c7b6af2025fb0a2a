/*
 * Binds a card holding a count label and a recycler view to a SearchMapViewModel. A marker-count
 * StateFlow drives plural text, and an items StateFlow plus item binding drive the list adapter. A
 * click on the card launches loadListingAction in the view model's scope. setModel and
 * onFieldChange record changes as dirtyFlags bits, and executeBindings rebinds only the text or
 * list whose input changed. The full-rebind bit from invalidateAll also installs the click
 * listener, list spacing and nested scrolling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.bindings.TextViewBindingAdapters;
import app.bottombar.click.ClickListener;
import pl.zalvelor.R;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.searchmap.LoadListingActionKt;
import app.searchmap.SearchMapViewModel;
import kotlinx.coroutines.flow.StateFlow;
import text.PluralUtils;

public final class ListHeaderBinding extends RecyclerCardBinding implements ClickListener.ClickHandler {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Bits: 1 count, 2 items, 4 view model, 8 full rebind.
   public long dirtyFlags = -1L;
   public final TextView countText;
   public final ClickListener clickCallback;

   static {
      // Puts the header's view id at binding slot 4, the last of the five slots that mapBindings
      // fills.
      VIEWS_WITH_IDS.put(R.id.header, 4);
   }

   public ListHeaderBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
   }

   private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CardView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]);
      ConstraintLayout header = (ConstraintLayout) bindings[4];
      this.ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
      this.cardView.setTag(null);
      this.countText = (TextView) bindings[1];
      this.countText.setTag(null);
      this.contentLayout.setTag(null);
      this.itemList.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // The single callback carries source id 1, but onClick ignores the id.
      this.clickCallback = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SearchMapViewModel viewModel = this.model;
      int count;
      me.tatarka.bindingcollectionadapter2.OnItemBind itemBinding;
      List list;
      if ((dirtyFlags & 0xfL) != 0L) {
         // Mask 0xd means count, view model or full rebind. Example: a new count emission sets
         // only bit 1, so the text is recomputed and the list adapter is left alone.
         if ((dirtyFlags & 0xdL) != 0L) {
            StateFlow countState = viewModel != null ? viewModel.getMarkerCountState() : null;
            // Watching the count flow in slot 0 makes each emission call onFieldChange; a null
            // flow or value gives a count of 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, countState);
            count = ViewDataBinding.safeUnbox(countState != null ? (Integer) countState.getValue() : null);
         } else {
            count = 0;
         }
         if ((dirtyFlags & 0xeL) != 0L) {
            StateFlow itemsState;
            if (viewModel != null) {
               itemBinding = viewModel.itemBinding;
               itemsState = viewModel.items;
            } else {
               itemsState = null;
               itemBinding = null;
            }
            // Slot 1 is registered again on each pass, so after a model swap the new items flow is
            // the one watched.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemsState);
            list = itemsState != null ? (List) itemsState.getValue() : null;
         } else {
            list = null;
            itemBinding = null;
         }
      } else {
         count = 0;
         list = null;
         itemBinding = null;
      }
      // Bit 8 comes only from invalidateAll or the initial all-ones value, so this setup runs on
      // full rebinds only.
      if ((dirtyFlags & 8L) != 0L) {
         this.cardView.setOnClickListener(this.clickCallback);
         RecyclerView recycler = this.itemList;
         float dimension = recycler.getResources().getDimension(R.dimen.activity_vertical_margin_small);
         Float margin = this.itemList.getResources().getDimension(R.dimen.activity_vertical_margin_small);
         RecyclerViewBindingAdapters.setSpacing(recycler, dimension, margin);
         // The View nested-scrolling setter exists from API 21, so older builds skip it.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.itemList.setNestedScrollingEnabled(true);
         }
      }
      if ((dirtyFlags & 0xdL) != 0L) {
         TextView countText = this.countText;
         // selectPlural picks the text from a string array resource using the unboxed count, so a
         // missing count is rendered as 0.
         String[] pluralArray = countText.getResources().getStringArray(R.array.search_map_no_location_ads);
         countText.setText(PluralUtils.selectPlural(pluralArray, count));
      }
      if ((dirtyFlags & 0xeL) != 0L) {
         BindingRecyclerViewAdapters.setAdapter(this.itemList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), list, null, null, null, null);
      }
   }

   @Override
   public final void onClick(int sourceId) {
      // Every source id launches loadListingAction in the view model's scope; with no model set
      // the click is dropped.
      SearchMapViewModel viewModel = this.model;
      if (viewModel != null) {
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.searchmap.LoadListingActionKt.loadListingAction(viewModel, continuation));
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      boolean changed = false;
      // Slot 0 sets bit 1 (count) and slot 1 sets bit 2 (items). Only field id 0 marks a change,
      // and other slots return false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable id 46 is the only one accepted, and a value of any other type makes the cast
      // throw.
      if (46 == variableId) {
         this.setModel((SearchMapViewModel) value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setModel(SearchMapViewModel viewModel) {
      // model is the base class field that executeBindings and onClick read.
      this.model = viewModel;
      synchronized (this) {
         // Bit 4 lies in both data masks, so the next pass reads count and items again without
         // redoing the one-time setup.
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(46);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }
}
