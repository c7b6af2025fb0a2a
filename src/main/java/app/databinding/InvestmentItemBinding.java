/*
 * Binds one room-count filter chip of an investment search and applies the filter when the chip is
 * tapped. setVariable stores the filter state and the view model and marks dirty bits.
 * executeBindings colours the card, label and price by whether the filter is checked. A tap goes
 * through onItemClick, which toggles the matching entry in the view model's filter list. It then
 * replaces the filters matched by SearchPredicate(0) in the next search request with a newly built
 * one, publishes a new state with that request, and starts loading ads and applying filters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import kotlin.collections.EmptyList;
import pelnorio.ApplyFiltersTask;
import pelnorio.PelnoRioViewModel;
import pelnorio.SearchPredicate;
import java.util.ArrayList;
import java.util.List;
import pl.zalvelor.R;
import pl.zalvelor.model.investment.InvestmentSearchRequest;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentItemBinding extends ItemHolderBinding implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private PelnoRioViewModel.RoomFilterViewState item;
   public final CardView cardView;
   public final TextView labelText;
   public final ClickListener mCallback;
   /**
    * Bits are 1 for item, 2 for viewModel and 4 for a full rebind, always read and written under
    * synchronized(this).
    */
   public long mDirtyFlags;
   public final TextView priceText;

   public InvestmentItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private InvestmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      // invalidateAll replaces the -1 at the end of the constructor, so the first pass runs with
      // only bit 4 set.
      this.mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(CardViewBindingAdapters.class);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.cardView = (CardView)bindings[1];
      this.cardView.setTag((Object)null);
      this.labelText = (TextView)bindings[2];
      this.labelText.setTag((Object)null);
      this.priceText = (TextView)bindings[3];
      this.priceText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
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
         this.item = (PelnoRioViewModel.RoomFilterViewState)variable;
         this.stateHolder = this.item;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(47);
         this.requestRebind();
      } else {
         // Only ids 47 and 46 are accepted. A false return tells the caller this binding has no
         // such variable.
         if (46 != variableId) {
            return false;
         }

         this.viewModel = (PelnoRioViewModel)variable;
         synchronized(this) {
            // Bit 2 requests a rebind, but no block in executeBindings tests it, so a new view
            // model changes no view; it is read only on click.
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(46);
         this.requestRebind();
      }

      return true;
   }

   @Override
   public final void onItemClick(int callbackId) {
      PelnoRioViewModel.RoomFilterViewState item = this.item;
      PelnoRioViewModel viewModel = this.viewModel;
      // Without a view model the tap is ignored. A null filter list is treated as empty, and in
      // that case an empty list is published.
      if ((viewModel != null ? 1 : 0) != 0) {
         MutableStateFlow filtersState = viewModel.getFiltersState$zalvelor();
         Iterable value = (List)filtersState.getValue();
         if (value == null) {
            value = EmptyList.INSTANCE;
         }

         ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
         for (PelnoRioViewModel.RoomFilterViewState roomFilter : (Iterable<PelnoRioViewModel.RoomFilterViewState>)value) {
            // Entries are matched with equals, so every entry equal to the clicked one is
            // replaced, and all others are kept as the same objects.
            if (Intrinsics.areEqual(roomFilter, item)) {
               // the clicked room filter is toggled, the others stay as they are
               boolean selected = !item.isChecked();
               String label = roomFilter.getLabel();
               String price = roomFilter.getPrice();
               int roomCount = roomFilter.getValue();
               boolean visible = roomFilter.getHasPrice();
               List<Integer> formSelect = roomFilter.getFormSelect();
               roomFilter = new PelnoRioViewModel.RoomFilterViewState(label, price, roomCount, selected, visible, formSelect);
            }

            list.add(roomFilter);
         }

         // The toggled list is published first, and buildRoomsFilter is called only after that.
         // The criteria's filter list is then edited in place: entries matching SearchPredicate(0)
         // are removed, and after that the newly built filter is appended.
         filtersState.setValue(list);
         ((PelnoRioViewModel.ViewState)viewModel.getStateRef().getValue()).getInvestmentSearchNextRequest().getCriteria().getFilters().removeIf(new SearchPredicate(0));
         ((PelnoRioViewModel.ViewState)viewModel.getStateRef().getValue()).getInvestmentSearchNextRequest().getCriteria().getFilters().add(viewModel.buildRoomsFilter());
         MutableStateFlow state = viewModel.getState$zalvelor();
         PelnoRioViewModel.ViewState current = (PelnoRioViewModel.ViewState)state.getValue();
         InvestmentSearchRequest request = current.getInvestmentSearchNextRequest();
         // The new state repeats every field of the current one except the request. The request is
         // copied with its second field set to 1 and the same criteria object, so the filter edits
         // made above carry over.
         state.setValue(current.copy(current.getPrimary(), current.getDetails(), current.getLocationItems(), current.getDescriptionItems(), current.getInvestmentMoreButtonVisible(), current.getInvestmentDataVisible(), current.getInvestmentDataWithContextVisible(), current.getInvestmentAds(),
               request.copy(request.getCriteria(), 1, request.getOrdertype(), request.getOrdermethod()), current.getDeclarativeAdsLabel(), current.getDeclarativeAdsLabelVisible(),
               current.getInvestmentAdsVisible(), current.getLoaderControl()));
         // Ads are reloaded first. Then ApplyFiltersTask is launched in the view model's scope
         // with no extra context and the default start mode.
         viewModel.loadInvestmentAds$zalvelor();
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyFiltersTask(viewModel, null));
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PelnoRioViewModel.RoomFilterViewState item = this.item;
      // Bit 1 (new item) or bit 4 (full rebind) refreshes the views. With no item, the views get
      // null texts, the unselected colours and a hidden price.
      long itemDirty = dirtyFlags & 5L;
      boolean selected = false;
      String price;
      String label;
      boolean visible;
      if (itemDirty != 0L && item != null) {
         selected = item.isChecked();
         price = item.getPrice();
         label = item.getLabel();
         visible = item.getHasPrice();
      } else {
         visible = false;
         price = null;
         label = null;
      }

      if ((dirtyFlags & 4L) != 0L) {
         // Set only on a full rebind, because the listener never changes.
         this.cardView.setOnClickListener(this.mCallback);
      }

      if (itemDirty != 0L) {
         CardViewBindingAdapters cardAdapters = this.mBindingComponent.getCardViewBindingAdapters();
         CardView cardView = this.cardView;
         // getClass() here only checks that the component returned an adapter and throws
         // NullPointerException otherwise; the colour is then set directly.
         cardAdapters.getClass();
         // Example: a checked filter gives a textPrimary card with a textPrimaryInvert label and
         // price. An unchecked one gives a lightBackground card, a textPrimary label and a
         // textHint price.
         cardView.setCardBackgroundColor(cardView.getContext().getColor(selected ? R.color.textPrimary : R.color.lightBackground));
         TextViewBindingAdapter.setText(this.labelText, label);
         TextViewBindingAdapters labelAdapters = this.mBindingComponent.getTextViewBindingAdapters();
         TextView labelText = this.labelText;
         labelAdapters.getClass();
         labelText.setTextColor(labelText.getContext().getColor(selected ? R.color.textPrimaryInvert : R.color.textPrimary));
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         // The price is shown only when the filter has a price.
         ViewBindingAdapters.setVisible(this.priceText, visible);
         TextViewBindingAdapters priceColorAdapters = this.mBindingComponent.getTextViewBindingAdapters();
         TextView priceText = this.priceText;
         priceColorAdapters.getClass();
         priceText.setTextColor(priceText.getContext().getColor(!selected ? R.color.textHint : R.color.textPrimaryInvert));
         TextViewBindingAdapters priceTextAdapters = this.mBindingComponent.getTextViewBindingAdapters();
         priceTextAdapters.getClass();
         // "&nbsp;" entities in the price are shown as plain spaces. A null price clears the text.
         priceText.setText(price != null ? kotlin.text.StringsKt.replace(price, "&nbsp;", " ", false) : null);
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
         // This assigns rather than ORs, but bit 4 alone still reaches the item block, because 4 &
         // 5 is non-zero.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
