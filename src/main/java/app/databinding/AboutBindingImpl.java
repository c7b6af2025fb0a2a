/*
 * Binds the about screen layout to an AboutViewModel. The constructor captures views from the
 * root, creates seven ClickListener instances that each carry an id from 1 to 7, and schedules a
 * first pass through invalidateAll. executeBindings reads and clears mDirtyFlags, then uses the
 * set bits to decide what to refresh: click listeners on the first pass, the visibility of ctaText
 * and buttonRow from the user held in repositoryFlow, and summaryText from versionName.
 * setViewModel and onFieldChange only set bits and request a rebind, so view updates happen in
 * executeBindings. Clicks come back through onItemClick, which launches a coroutine in the view
 * model's scope for the chosen action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.bottombar.click.ClickListener;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.model.user.User;
import pl.zalvelor.ui.about.AboutViewModel;

public final class AboutBindingImpl extends AboutBinding implements ClickListener.ClickHandler {
   /**
    * Maps layout ids to slots 10 to 19 of the array built by mapBindings; those views are located
    * by id but are not stored in fields or bound here.
    */
   public static final SparseIntArray VIEW_IDS;
   // bit 0: user flow, bit 1: view model, bit 2: first binding
   public long mDirtyFlags;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView detailText;
   public final TextView footerText;
   public final TextView ctaText;
   public final LinearLayout buttonRow;
   /**
    * Each listener carries the id that onItemClick switches on, and the field order does not
    * follow the ids: firstClickListener carries 6 and is attached to footerText, which opens
    * regulations.
    */
   public final ClickListener firstClickListener;
   public final ClickListener secondClickListener;
   public final ClickListener thirdClickListener;
   public final ClickListener fourthClickListener;
   public final ClickListener fifthClickListener;
   public final ClickListener sixthClickListener;
   public final ClickListener seventhClickListener;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(pl.zalvelor.R.id.imgTop, 10);
      VIEW_IDS.put(pl.zalvelor.R.id.topHeader, 11);
      VIEW_IDS.put(pl.zalvelor.R.id.topTextBold, 12);
      VIEW_IDS.put(pl.zalvelor.R.id.topText, 13);
      VIEW_IDS.put(pl.zalvelor.R.id.topTextBold2, 14);
      VIEW_IDS.put(pl.zalvelor.R.id.boxes, 15);
      VIEW_IDS.put(pl.zalvelor.R.id.rate_app_icon, 16);
      VIEW_IDS.put(pl.zalvelor.R.id.share_app_icon, 17);
      VIEW_IDS.put(pl.zalvelor.R.id.buttons, 18);
      VIEW_IDS.put(pl.zalvelor.R.id.copyright, 19);
   }

   public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Twenty slots: 0 to 9 hold the views this binding uses and 10 to 19 come from VIEW_IDS; the
      // private constructor then picks views out of this array by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
   }

   private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1, 2 and 9 go to AboutBinding, whose rateAppCard, shareAppCard and summaryText
      // fields are used below.
      super(bindingComponent, root, (CardView) bindings[1], (CardView) bindings[2], (TextView) bindings[9]);
      this.mDirtyFlags = -1L;
      // Throws at construction when no DataBindingComponent was supplied, since executeBindings
      // fetches ViewBindingAdapters from it.
      this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.titleText = (TextView) bindings[3];
      this.titleText.setTag(null);
      this.subtitleText = (TextView) bindings[4];
      this.subtitleText.setTag(null);
      this.detailText = (TextView) bindings[5];
      this.detailText.setTag(null);
      this.footerText = (TextView) bindings[6];
      this.footerText.setTag(null);
      this.ctaText = (TextView) bindings[7];
      this.ctaText.setTag(null);
      this.buttonRow = (LinearLayout) bindings[8];
      this.buttonRow.setTag(null);
      this.rateAppCard.setTag(null);
      this.shareAppCard.setTag(null);
      this.summaryText.setTag(null);
      // Stores this binding on the root view under the dataBinding id so it can be found again
      // from that view.
      root.setTag(pl.zalvelor.R.id.dataBinding, this);
      this.firstClickListener = new ClickListener(this, 6);
      this.secondClickListener = new ClickListener(this, 4);
      this.thirdClickListener = new ClickListener(this, 2);
      this.fourthClickListener = new ClickListener(this, 1);
      this.fifthClickListener = new ClickListener(this, 7);
      this.sixthClickListener = new ClickListener(this, 5);
      this.seventhClickListener = new ClickListener(this, 3);
      // Must come after the listeners are created: it sets bit 2, and the pass it schedules is
      // what attaches them.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int position) {
      // Each case reads viewModel at click time and does nothing when none is set. The pairing in
      // executeBindings decides which view sends which id: rateAppCard 1, shareAppCard 2,
      // titleText 3, subtitleText 4, detailText 5, footerText 6, ctaText 7.
      switch (position) {
         case 1: {
            AboutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               // Launched in the view model's scope with the empty context and default start, so
               // the job is tied to the view model's lifetime rather than the view's.
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.AboutRateAppJobKt.aboutRateAppJob(viewModel, continuation));
            }
            break;
         }
         case 2: {
            AboutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.AboutShareAppJobKt.aboutShareAppJob(viewModel, continuation));
            }
            break;
         }
         case 3: {
            AboutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.AboutGoToPrivacyJobKt.aboutGoToPrivacyJob(viewModel, continuation));
            }
            break;
         }
         case 4: {
            AboutViewModel viewModel = this.viewModel;
            // ignored while a request is in progress
            if (viewModel != null && !(Boolean) viewModel.isLoading.getValue()) {
               // Reached from subtitleText; case 7, reached from ctaText, uses the same isLoading
               // check.
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.AboutShowUserClearJobKt.aboutShowUserClearJob(viewModel, continuation));
            }
            break;
         }
         case 5: {
            AboutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.AboutGoToContactJobKt.aboutGoToContactJob(viewModel, continuation));
            }
            break;
         }
         case 6: {
            AboutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.AboutGoToRegulationsJobKt.aboutGoToRegulationsJob(viewModel, continuation));
            }
            break;
         }
         case 7: {
            AboutViewModel viewModel = this.viewModel;
            // ignored while a request is in progress
            if (viewModel != null && !(Boolean) viewModel.isLoading.getValue()) {
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ui.about.actions.AboutShowUserDeleteJobKt.aboutShowUserDeleteJob(viewModel, continuation));
            }
            break;
         }
         default:
            break;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshot and clear under the lock, so a change reported during this pass sets fresh
         // bits and causes another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AboutViewModel viewModel = this.viewModel;
      // Mask 7 covers all three bits, so the first pass, a new view model or a user change each
      // recompute visibility.
      long userDirty = dirtyFlags & 7L;
      boolean userLoaded = false;
      User user = null;
      String versionName = null;
      if (userDirty != 0L) {
         // versionName is read only when bit 1 or 2 is set. For a user-only change, flags are 1: 1
         // & 6 = 0, so versionName stays null, and the summaryText update below is skipped by the
         // same mask, leaving the old text.
         versionName = (dirtyFlags & 6L) != 0L && viewModel != null ? viewModel.versionName : null;

         kotlinx.coroutines.flow.MutableStateFlow userLoading;
         if (viewModel != null) {
            userLoading = viewModel.repositoryFlow;
         } else {
            userLoading = null;
         }

         // Registers repositoryFlow in observer slot 0, or drops the registration when there is no
         // view model; its emissions return through onFieldChange as bit 0.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 0, userLoading);
         if (userLoading != null) {
            user = (User) userLoading.getValue();
         }

         // With no view model or no user, userLoaded stays false.
         if (user != null) {
            userLoaded = user.loggedIn;
         }
      }

      // Bit 2 is set only by invalidateAll, so the listeners are attached on the first pass and
      // again after any later invalidateAll.
      if ((dirtyFlags & 4L) != 0L) {
         this.titleText.setOnClickListener(this.seventhClickListener);
         this.subtitleText.setOnClickListener(this.secondClickListener);
         this.detailText.setOnClickListener(this.sixthClickListener);
         this.footerText.setOnClickListener(this.firstClickListener);
         this.ctaText.setOnClickListener(this.fifthClickListener);
         this.rateAppCard.setOnClickListener(this.fourthClickListener);
         this.shareAppCard.setOnClickListener(this.thirdClickListener);
      }

      if (userDirty != 0L) {
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         // getClass() throws NullPointerException if the component returned no adapter object,
         // before the static call, which does not use the instance.
         viewAdapters.getClass();
         // ctaText and buttonRow both follow user.loggedIn.
         ViewBindingAdapters.setVisibleOrGone(this.ctaText, userLoaded);
         viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         ViewBindingAdapters.setVisibleOrGone(this.buttonRow, userLoaded);
      }

      if ((dirtyFlags & 6L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, versionName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit remains from a change that executeBindings has not yet consumed.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, discarding pending bits; bit 2 alone still passes masks 7 and
         // 6, so the pass refreshes every view.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only observer slot 0, repositoryFlow, is registered; any other slot reports no change.
      if (localFieldId != 0) {
         return false;
      }
      // fieldId 0 means the whole value changed; returning true makes the base class schedule a
      // rebind.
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
      // Only variable id 46 is accepted and routed to setViewModel; false tells the caller that no
      // variable here matches.
      if (46 == variableId) {
         this.setViewModel((AboutViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(AboutViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 alone passes masks 7 and 6, so the next pass re-registers the flow and rereads
         // versionName but does not reattach listeners.
         this.mDirtyFlags |= 2L;
      }
      // Notifies observers of property 46, then schedules executeBindings.
      this.notifyPropertyChanged(46);
      this.requestRebind();
   }
}
