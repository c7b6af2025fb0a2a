/*
 * Binds the wish list screen to a NotificationsViewModel and drives it from four observed sources:
 * a loading state flow, an isEmpty LiveData, the repository's user flow and a notifications
 * LiveData. Each source has its own observer slot and dirty bit, and executeBindings uses masks
 * that join a source's bit with the view-model and first-binding bits, so a change to one source
 * only touches the views it feeds. The first pass also sets up the loader, a margin, item spacing
 * and the click listeners. Clicks on switchView and button reach onItemClick, which either calls
 * the view model directly or launches a coroutine in its scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bottombar.click.ClickListener;
import app.notifications.GoToSearchTask;
import app.notifications.NotLoggedInSwitchCoroutine;
import app.notifications.NotificationsViewModel;
import app.repository.UserPreferences;
import app.ui.bindings.ViewBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import pl.zalvelor.model.user.User;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import java.util.List;

public final class WishListBindingImpl extends SwitchLoaderBinding implements ClickListener.ClickHandler {
   /**
    * Slots 8 to 12 are found by id but are not stored or bound.
    */
   public static final SparseIntArray VIEW_IDS;
   /**
    * retryClickListener carries id 1 and goes on switchView; refreshClickListener carries id 2 and
    * goes on button.
    */
   public final ClickListener retryClickListener;
   public final ConstraintLayout emptyLayout;
   public final ClickListener refreshClickListener;
   public final ConstraintLayout contentLayout;
   public final LinearLayout sortLayout;
   // bit 0: logged-in state, bit 1: empty list, bit 2: user flow, bit 3: items, bit 4: view model, bit 5: first binding
   public long mDirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(pl.zalvelor.R.id.scrollView, 8);
      VIEW_IDS.put(pl.zalvelor.R.id.sortRow, 9);
      VIEW_IDS.put(pl.zalvelor.R.id.image_empty_list, 10);
      VIEW_IDS.put(pl.zalvelor.R.id.wish_list_empty_list_title, 11);
      VIEW_IDS.put(pl.zalvelor.R.id.wish_list_empty_list_desc, 12);
   }

   public WishListBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Thirteen slots: 0 to 7 hold the views used here and 8 to 12 come from VIEW_IDS.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
   }

   private WishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 5, 7, 3 and 2 go to SwitchLoaderBinding, whose button, loader, recyclerView and
      // switchView fields are used below.
      super(bindingComponent, root, (MaterialButton) bindings[5], (CustomLoader) bindings[7], (RecyclerView) bindings[3], (SwitchMaterial) bindings[2]);
      this.mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
      this.button.setTag(null);
      this.loader.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.emptyLayout = (ConstraintLayout) bindings[1];
      this.emptyLayout.setTag(null);
      this.contentLayout = (ConstraintLayout) bindings[4];
      this.contentLayout.setTag(null);
      this.sortLayout = (LinearLayout) bindings[6];
      this.sortLayout.setTag(null);
      this.recyclerView.setTag(null);
      this.switchView.setTag(null);
      root.setTag(pl.zalvelor.R.id.dataBinding, this);
      this.refreshClickListener = new ClickListener(this, 2);
      this.retryClickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int position) {
      switch (position) {
         case 1: {
            NotificationsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               // The switch acts by login state: a logged-in user toggles directly through
               // loggedInSwitchChange, anyone else goes through NotLoggedInSwitchCoroutine in the
               // view model's scope.
               if (((User) viewModel.getAppDataRepository$zalvelor().userFlow.getValue()).loggedIn) {
                  viewModel.loggedInSwitchChange();
               } else {
                  kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> NotLoggedInSwitchCoroutine.INSTANCE.notLoggedInSwitchChange(viewModel, continuation));
               }
            }
            break;
         }
         case 2: {
            NotificationsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               // The button launches a new GoToSearchTask for the current view model in its scope.
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GoToSearchTask(viewModel).invoke(continuation));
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
         // Snapshot and clear under the lock so changes during this pass set bits for the next
         // one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      NotificationsViewModel viewModel = this.viewModel;
      me.tatarka.bindingcollectionadapter2.OnItemBind statefulFetch;
      List resList;
      boolean viewsVisibilityLoggedIn;
      boolean viewsVisibilityEmptyList;
      boolean viewsFabIsAnimated;
      // Mask 63 covers all six bits; when none is set, every value keeps its empty default and no
      // view is touched.
      if ((dirtyFlags & 63L) != 0L) {
         // Mask 56 is bits 3, 4 and 5: new notifications, a new view model or the first pass. With
         // flags 2 (isEmpty changed), 2 & 56 = 0, so the adapter is left alone.
         if ((dirtyFlags & 56L) != 0L) {
            LiveData notifications;
            if (viewModel != null) {
               // getRefreshTask supplies the OnItemBind that the adapter below uses to bind each
               // row of the list.
               statefulFetch = viewModel.getRefreshTask();
               notifications = viewModel.getNotifications();
            } else {
               statefulFetch = null;
               notifications = null;
            }

            // Slot 3 tracks notifications; its changes return as bit 3.
            this.updateLiveDataRegistration(3, notifications);
            resList = notifications != null ? (List) notifications.getValue() : null;
         } else {
            statefulFetch = null;
            resList = null;
         }

         // Mask 49 is bits 0, 4 and 5, for the loading state flow in slot 0.
         if ((dirtyFlags & 49L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow loggedInState;
            if (viewModel != null) {
               loggedInState = viewModel.getLoadingState();
            } else {
               loggedInState = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loggedInState);
            // safeUnbox turns a null value, including the no-view-model case, into false.
            viewsVisibilityLoggedIn = ViewDataBinding.safeUnbox(loggedInState != null ? (Boolean) loggedInState.getValue() : null);
         } else {
            viewsVisibilityLoggedIn = false;
         }

         // Mask 50 is bits 1, 4 and 5, for the isEmpty LiveData in slot 1.
         if ((dirtyFlags & 50L) != 0L) {
            LiveData isEmpty;
            if (viewModel != null) {
               isEmpty = viewModel.isEmpty();
            } else {
               isEmpty = null;
            }

            this.updateLiveDataRegistration(1, isEmpty);
            viewsVisibilityEmptyList = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
         } else {
            viewsVisibilityEmptyList = false;
         }

         // Mask 52 is bits 2, 4 and 5, for the user flow in slot 2, reached through the
         // repository.
         if ((dirtyFlags & 52L) != 0L) {
            UserPreferences appDataRepository;
            if (viewModel != null) {
               appDataRepository = viewModel.getAppDataRepository$zalvelor();
            } else {
               appDataRepository = null;
            }

            kotlinx.coroutines.flow.MutableStateFlow userFlow;
            if (appDataRepository != null) {
               userFlow = appDataRepository.userFlow;
            } else {
               userFlow = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, userFlow);
            User user;
            if (userFlow != null) {
               user = (User) userFlow.getValue();
            } else {
               user = null;
            }

            // The switch shows user.deviceConnected; a missing view model, flow or user leaves it
            // false.
            if (user != null) {
               viewsFabIsAnimated = user.deviceConnected;
            } else {
               viewsFabIsAnimated = false;
            }
         } else {
            viewsFabIsAnimated = false;
         }
      } else {
         viewsFabIsAnimated = false;
         viewsVisibilityEmptyList = false;
         viewsVisibilityLoggedIn = false;
         statefulFetch = null;
         resList = null;
      }

      // Bit 5 is set only by invalidateAll, so this setup runs on the first pass and again only
      // after another invalidateAll.
      if ((dirtyFlags & 32L) != 0L) {
         this.button.setOnClickListener(this.refreshClickListener);
         this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), pl.zalvelor.R.drawable.lo_ic_loader));
         this.loader.setLoaderBackground(android.R.color.transparent);
         this.loader.setAnimating(true);
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         ConstraintLayout emptyLayout = this.emptyLayout;
         // emptyLayout gets the fragment horizontal margin, converted to pixels by getDimension,
         // through applyStatusBarMargin.
         viewAdapters.applyStatusBarMargin(emptyLayout, emptyLayout.getResources().getDimension(pl.zalvelor.R.dimen.fragment_horizontal_margin));
         RecyclerViewBindingAdapters recyclerAdapters = this.mBindingComponent.getRecyclerViewBindingAdapters();
         RecyclerView recyclerView = this.recyclerView;
         recyclerAdapters.setItemSpacing(recyclerView, recyclerView.getResources().getDimension(pl.zalvelor.R.dimen.activity_vertical_margin_small), null);
         this.switchView.setOnClickListener(this.retryClickListener);
         // Nested scrolling is switched off only when getBuildSdkInt reports 21 or newer.
         if (getBuildSdkInt() >= 21) {
            this.recyclerView.setNestedScrollingEnabled(false);
         }
      }

      if ((dirtyFlags & 50L) != 0L) {
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         // contentLayout follows the isEmpty value.
         ViewBindingAdapters.setVisibleOrGone(this.contentLayout, viewsVisibilityEmptyList);
      }

      if ((dirtyFlags & 49L) != 0L) {
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         viewAdapters.getClass();
         // sortLayout follows the loading state flow value.
         ViewBindingAdapters.setVisibleOrGone(this.sortLayout, viewsVisibilityLoggedIn);
      }

      if ((dirtyFlags & 56L) != 0L) {
         // Rebuilds the RecyclerView adapter from the current item binding and list whenever bit
         // 3, 4 or 5 is set.
         BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(statefulFetch), resList, null, null, null, null);
      }

      if ((dirtyFlags & 52L) != 0L) {
         // Sets the switch's checked state without attaching any change listener here.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewsFabIsAnimated);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Each observer slot sets the bit of its own number, slot n giving 2 to the n: slot 3 sets
      // 8. Only fieldId 0 counts, and returning true makes the base class schedule a rebind.
      switch (localFieldId) {
         case 0:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
                  changed = true;
               }
            }
            return changed;
         case 1:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
                  changed = true;
               }
            }
            return changed;
         case 2:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         case 3:
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 8L;
                  changed = true;
               }
            }
            return changed;
         default:
            return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 46 is handled, by routing it to setViewModel.
      if (46 == variableId) {
         this.setViewModel((NotificationsViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(NotificationsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 4 is in all four value masks (56, 49, 50, 52), so a new view model re-registers
         // every source but skips the one-time setup.
         this.mDirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(46);
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit is still waiting for executeBindings.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces pending bits with bit 5, which every mask includes, so the next pass refreshes
         // all views and repeats the setup.
         this.mDirtyFlags = 32L;
      }
      this.requestRebind();
   }
}
