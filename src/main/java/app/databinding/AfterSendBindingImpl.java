/*
 * Binds a post-send panel to a ContactBaseViewModel. executeBindings observes the view model's
 * view state LiveData and copies the fields of its AfterContactActionWrapper into the views,
 * choosing the message, the icon, whether the whole panel shows and whether the full button or
 * secondText is offered. The button and secondText both report clicks to onItemClick, which in
 * either case calls resetState on the view model. setViewModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.bottombar.click.ClickListener;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import contact.ContactBaseViewModel;
import contact.AfterContactActionWrapper;

public final class AfterSendBindingImpl extends ButtonTextBinding implements ClickListener.ClickHandler {
   /**
    * Only slot 5 is filled by id; that view is located but not kept in a field.
    */
   public static final SparseIntArray VIEW_IDS;
   /**
    * Both listeners lead to the same resetState call; the ids differ, 1 for button and 2 for
    * secondText.
    */
   public final ClickListener closeClickListener;
   public final ClickListener sendClickListener;
   public final ConstraintLayout rootLayout;
   public final ImageView sentIcon;
   // bit 0: view state, bit 1: view model, bit 2: first binding
   public long mDirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(pl.zalvelor.R.id.after_send_icon, 5);
   }

   public AfterSendBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
   }

   private AfterSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 3, 2 and 4 go to ButtonTextBinding, whose button, firstText and secondText fields
      // are used below.
      super(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
      this.mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
      this.button.setTag(null);
      this.firstText.setTag(null);
      this.secondText.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.sentIcon = (ImageView) bindings[1];
      this.sentIcon.setTag(null);
      root.setTag(pl.zalvelor.R.id.dataBinding, this);
      this.sendClickListener = new ClickListener(this, 1);
      this.closeClickListener = new ClickListener(this, 2);
      // Runs after both listeners exist so that the first pass can attach them.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshot and clear under the lock so a change arriving mid-pass sets bits for a later
         // pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ContactBaseViewModel viewModel = this.viewModel;
      // Mask 7 means any of the three bits recomputes and reapplies every state-driven view.
      long viewStateDirty = dirtyFlags & 7L;
      boolean fullButton = false;
      boolean visible;
      int message;
      int image;
      boolean secondTextVisible;
      if (viewStateDirty != 0L) {
         AfterContactActionWrapper afterContactActionWrapper = null;
         LiveData<ContactBaseViewModel.ViewState> viewViewState;
         if (viewModel != null) {
            viewViewState = viewModel.getViewState();
         } else {
            viewViewState = null;
         }

         // Observer slot 0 tracks the view state; a new value comes back through onFieldChange as
         // bit 0.
         this.updateLiveDataRegistration(0, viewViewState);
         ContactBaseViewModel.ViewState viewState;
         if (viewViewState != null) {
            viewState = viewViewState.getValue();
         } else {
            viewState = null;
         }

         if (viewState != null) {
            afterContactActionWrapper = viewState.getAfterContactActionWrapper();
         }

         if (afterContactActionWrapper != null) {
            message = afterContactActionWrapper.message;
            visible = afterContactActionWrapper.isVisible;
            fullButton = afterContactActionWrapper.fullButton;
            image = afterContactActionWrapper.image;
         } else {
            // With no wrapper, whether from no view model, no state or no wrapper in the state,
            // the panel is hidden, message and image are 0, and fullButton stays false.
            message = 0;
            visible = false;
            image = 0;
         }

         // The two actions exclude each other: fullButton true shows button and hides secondText;
         // false, including the no-wrapper case, hides button and shows secondText.
         secondTextVisible = !fullButton;
      } else {
         message = 0;
         visible = false;
         image = 0;
         secondTextVisible = false;
      }

      // Bit 2 comes only from invalidateAll, so the listeners are attached on the first pass.
      if ((dirtyFlags & 4L) != 0L) {
         this.button.setOnClickListener(this.sendClickListener);
         this.secondText.setOnClickListener(this.closeClickListener);
      }

      if (viewStateDirty != 0L) {
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         ViewBindingAdapters.visibleOrGone(this.button, fullButton);
         TextViewBindingAdapters textAdapters = this.mBindingComponent.getTextViewBindingAdapters();
         textAdapters.getClass();
         TextViewBindingAdapters.bindTextResource(this.firstText, message);
         viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         ViewBindingAdapters.setVisibleOrGone(this.secondText, secondTextVisible);
         viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         ViewBindingAdapters.setVisibleOrGone(this.rootLayout, visible);
         viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         // rootLayout and sentIcon both follow isVisible; only the icon goes through
         // animateVisibility.
         ViewBindingAdapters.animateVisibility(this.sentIcon, visible);
         this.sentIcon.setImageResource(image);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0 is registered, so other slots report no change.
      if (localFieldId != 0) {
         return false;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 46 is handled, by routing it to setViewModel.
      if (46 == variableId) {
         this.setViewModel((ContactBaseViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(ContactBaseViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 is inside mask 7, so the next pass re-registers the new view model's LiveData and
         // refreshes every bound view.
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(46);
      this.requestRebind();
   }

   @Override
   public final void onItemClick(int position) {
      switch (position) {
         case 1:
         // Both ids share one branch, so button and secondText act alike; with no view model the
         // click does nothing.
         case 2:
            ContactBaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.resetState();
            }
            break;
         default:
            break;
      }
   }
}
