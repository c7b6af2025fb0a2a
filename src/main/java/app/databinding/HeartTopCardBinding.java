/*
 * Binds a gallery card layout to a GalleryHalfStepViewModel. The items LiveData fills a recycler
 * view, a nested favorite flag drives a checkbox, and clicks on three views launch coroutines in
 * the view model's scope. The view model setter and observer callbacks record changes as
 * dirtyFlags bits and request a rebind. executeBindings then consumes those bits and updates only
 * the views whose inputs changed. The first pass comes from invalidateAll; it sets spacing,
 * listeners and margins once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.gallery.GalleryHalfStepViewModel;
import pl.zalvelor.R;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.viewmodel.investment.RecordGalleryViewState;

public final class HeartTopCardBinding extends RecordsSectionBinding implements ClickListener.ClickHandler {
   /**
    * Puts the heart top card's view id at binding slot 7, so mapBindings stores that view at index
    * 7 of its array.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Bits: 1 ui state, 2 favorite flag, 4 items, 8 view model, 16 full rebind.
   public long dirtyFlags = -1L;
   public final ConstraintLayout innerLayout;
   public final CheckBox favoriteCheckBox;
   public final ClickListener clickCallbackTwo;
   public final ClickListener clickCallbackThree;
   public final ClickListener clickCallbackOne;
   // The view model as this binding reads it; its setter keeps the base class's copy in step.
   private GalleryHalfStepViewModel viewModel;

   static {
      VIEWS_WITH_IDS.put(R.id.heart_top_card, 7);
   }

   public HeartTopCardBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings gathers the layout's eight views into an array indexed by slot, and the
      // private constructor casts each slot to its view type.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
   }

   private HeartTopCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[1], (CardView) bindings[6], (ConstraintLayout) bindings[4], (CardView) bindings[3]);
      CardView heartTopCard = (CardView) bindings[7];
      // Construction fails if there is no binding component, because executeBindings reads view
      // adapters from it.
      this.ensureBindingComponentIsNotNull(RecyclerViewBindingAdapters.class);
      this.recyclerView.setTag(null);
      this.headerCard.setTag(null);
      this.contentLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.innerLayout = (ConstraintLayout) bindings[2];
      this.innerLayout.setTag(null);
      this.favoriteCheckBox = (CheckBox) bindings[5];
      this.favoriteCheckBox.setTag(null);
      this.footerCard.setTag(null);
      // Stores this binding on the root under the dataBinding id so it can be looked up from the
      // view.
      root.setTag(R.id.dataBinding, this);
      // Each listener carries the source id that onClick switches on: 1 for the footer card, 2 for
      // the content layout and 3 for the header card.
      this.clickCallbackTwo = new ClickListener(this, 2);
      this.clickCallbackThree = new ClickListener(this, 3);
      this.clickCallbackOne = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId) {
      // Source 1 launches shareCoroutine, 2 launches onHeartToggledCoroutine and 3 launches
      // onGoBackClickedCoroutine, each in the view model's scope; any other id, or a null view
      // model, does nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               GalleryHalfStepViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.gallery.OnGoBackClickedCoroutineKt.onGoBackClickedCoroutine(viewModel, continuation));
               }
            }
         } else {
            GalleryHalfStepViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.gallery.OnHeartToggledCoroutineKt.onHeartToggledCoroutine(viewModel, continuation));
            }
         }
      } else {
         GalleryHalfStepViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.gallery.ShareCoroutineKt.shareCoroutine(viewModel, continuation));
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a change that arrives during binding sets fresh bits
      // for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      GalleryHalfStepViewModel viewModel = this.viewModel;
      boolean favorite = false;
      OnItemBind itemBinding;
      List list;
      if ((dirtyFlags & 0x1fL) != 0L) {
         // Mask 0x1c means items, view model or full rebind. Example: after setViewModel the
         // snapshot is 8, so items and favorite are rebound but the one-time setup under 0x10 is
         // skipped.
         if ((dirtyFlags & 0x1cL) != 0L) {
            LiveData items;
            if (viewModel != null) {
               itemBinding = viewModel.itemBinding;
               items = viewModel.getItems();
            } else {
               itemBinding = null;
               items = null;
            }
            // Swaps the LiveData watched in slot 2, so the current view model's items trigger
            // onFieldChange and a replaced one's no longer do.
            this.updateLiveDataRegistration(2, items);
            list = items != null ? (List) items.getValue() : null;
         } else {
            itemBinding = null;
            list = null;
         }
         // Mask 0x1b means ui state, favorite flag, view model or full rebind, so an items change
         // alone does not recompute favorite.
         if ((dirtyFlags & 0x1bL) != 0L) {
            StateFlow uiStateFlow = viewModel != null ? viewModel.getState() : null;
            // The state flow is watched in slot 0 and the heart flow inside its current value in
            // slot 1. Registering slot 1 again on every pass follows each newly emitted state to
            // its own heart flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
            RecordGalleryViewState uiState = uiStateFlow != null ? (RecordGalleryViewState) uiStateFlow.getValue() : null;
            MutableStateFlow<Boolean> favoriteState = uiState != null ? uiState.heart : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, favoriteState);
            // safeUnbox turns a missing view model, state or flag into false.
            favorite = ViewDataBinding.safeUnbox(favoriteState != null ? favoriteState.getValue() : null);
         }
      } else {
         itemBinding = null;
         list = null;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
         BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinding), list, null, null, null, null);
      }
      // Bit 16 comes only from invalidateAll or the initial all-ones value, so spacing, click
      // listeners, the status bar margin and checkbox setup run on full rebinds only.
      if ((dirtyFlags & 0x10L) != 0L) {
         RecyclerView recycler = this.recyclerView;
         float dimension = recycler.getResources().getDimension(R.dimen.spacing_m);
         Float heartMargin = this.recyclerView.getResources().getDimension(R.dimen.map_slider_heart_margin_short);
         RecyclerViewBindingAdapters.setSpacing(recycler, dimension, heartMargin);
         this.headerCard.setOnClickListener(this.clickCallbackThree);
         this.contentLayout.setOnClickListener(this.clickCallbackTwo);
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         View layout = this.innerLayout;
         viewAdapters.applyStatusBarMargin(layout, layout.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
         CheckBoxBindingAdapters.setUp(this.favoriteCheckBox);
         this.footerCard.setOnClickListener(this.clickCallbackOne);
      }
      if ((dirtyFlags & 0x1bL) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favorite);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      boolean changed = false;
      // Slot 0 sets bit 1 (ui state), slot 1 sets bit 2 (favorite flag) and slot 2 sets bit 4
      // (items). Only field id 0 counts; any other slot or field id returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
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
      if (46 == variableId) {
         this.setViewModel((GalleryHalfStepViewModel) value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(GalleryHalfStepViewModel viewModel) {
      // Both copies are written because executeBindings and onClick read only this class's field.
      this.viewModel = viewModel;
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 8 falls inside both data masks, so the next pass rebinds the items and the favorite
         // flag.
         this.dirtyFlags |= 8L;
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
         // This replaces the flags rather than adding to them, but bit 16 alone already passes
         // every mask in executeBindings.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }
}
