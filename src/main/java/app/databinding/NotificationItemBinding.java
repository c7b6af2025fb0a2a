/*
 * Binds one notification card. It shows the name, a new-entries label, a category icon, a details
 * list, a photo list, and an image built from the notification's polygon. setVariable records
 * changes as dirty bits. executeBindings sets up both RecyclerViews on a full rebind and fills
 * every content view whenever the record state changes. Tapping the top card goes through
 * onCallbackClick. It lowers the repository's notification count, republishes the notifications
 * with the tapped one showing no new entries, and launches GoToAdListTask for it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import kotlin.collections.EmptyList;
import app.location.ElevationItemDecoration;
import java.util.ArrayList;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.notifications.GoToAdListTask;
import app.notifications.NotificationsRecordViewState;
import app.notifications.NotificationsViewModel;
import pl.zalvelor.R;
import pl.zalvelor.model.notifications.Notification;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

public final class NotificationItemBinding extends ListLayoutBinding implements ClickListener.ClickHandler {
   public final CardView topCard;
   public final TextView timeText;
   public final ImageView categoryIcon;
   public final ClickListener mCallback;
   /**
    * Bits are 1 for listViewModel, 2 for itemViewModel and 4 for a full rebind, always read and
    * written under synchronized(this).
    */
   public long mDirtyFlags;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
      // Slots 9 to 12 are found by view id rather than by binding tag.
      sViewsWithIds.put(R.id.top, 9);
      sViewsWithIds.put(R.id.bottom, 10);
      sViewsWithIds.put(R.id.category_icon, 11);
      sViewsWithIds.put(R.id.test_button_1, 12);
   }

   public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
      // There are thirteen slots: 0 to 8 come from the layout's binding tags, and 9 to 12 come
      // from the id map.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[6], (CardView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (CardView)bindings[4], (RecyclerView)bindings[8]);
      ConstraintLayout bottom = (ConstraintLayout)bindings[10];
      CardView categoryIconCard = (CardView)bindings[11];
      MaterialButton testButton = (MaterialButton)bindings[12];
      ConstraintLayout top = (ConstraintLayout)bindings[9];
      this.mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
      this.primaryRecyclerView.setTag((Object)null);
      this.cardView.setTag((Object)null);
      this.imageView.setTag((Object)null);
      this.topCard = (CardView)bindings[0];
      this.topCard.setTag((Object)null);
      this.timeText = (TextView)bindings[5];
      this.timeText.setTag((Object)null);
      this.categoryIcon = (ImageView)bindings[7];
      this.categoryIcon.setTag((Object)null);
      this.textView.setTag((Object)null);
      this.actionCard.setTag((Object)null);
      this.secondaryRecyclerView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // executeBindings attaches this single callback to the top card.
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
         this.listViewModel = (NotificationsRecordViewState)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(47);
         this.requestRebind();
      } else {
         if (46 != variableId) {
            return false;
         }

         this.itemViewModel = (NotificationsViewModel)variable;
         synchronized(this) {
            // No block in executeBindings tests bit 2, so a new view model triggers a pass that
            // changes no view; it is read on click.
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
      NotificationsRecordViewState item = this.listViewModel;
      NotificationsViewModel viewModel = this.itemViewModel;
      // Nothing happens unless both the view model and the record state are set.
      if ((viewModel != null ? 1 : 0) != 0 && (item != null ? 1 : 0) != 0) {
         Notification notification = item.notification;
         // decrementNotifications receives the notification's isNew value before the list is
         // changed.
         viewModel.getAppDataRepository$zalvelor().decrementNotifications(notification.isNew);
         // The last visit date is passed on only when isNew is above zero; otherwise the task gets
         // null.
         String lastDate = notification.isNew > 0 ? notification.lastVisitDate : null;
         MutableLiveData notificationsLiveData = viewModel.getNotifications();
         Iterable iterable = (List)notificationsLiveData.getValue();
         if (iterable == null) {
            iterable = EmptyList.INSTANCE;
         }

         ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         // Entries are matched by idNotification. Every entry with the tapped id is replaced by a
         // new state built from the tapped notification with isNew set to 0, and all other entries
         // are kept. A null list is treated as empty, and then an empty list is published.
         for (NotificationsRecordViewState state : (Iterable<NotificationsRecordViewState>)iterable) {
            int stateId = state.notification.idNotification;
            int clickedId = notification.idNotification;
            if (stateId == clickedId) {
               // the opened notification is copied with no new entries left
               String name = notification.name;
               String category = notification.category;
               List<String> details = notification.details;
               List<String> photos = notification.photos;
               List polygon = notification.polygon;
               String lastVisitTime = notification.lastVisitDate;
               Notification readNotification = new Notification(clickedId, name, category, 0, details, photos, polygon, lastVisitTime);
               state = new NotificationsRecordViewState(readNotification);
            }

            list.add(state);
         }

         // LiveData.setValue must run on the main thread, and it does here because view clicks
         // arrive on the UI thread.
         notificationsLiveData.setValue(list);
         int id = notification.idNotification;
         // The task gets the id and the date captured before the list was replaced, and it runs in
         // the view model's scope.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GoToAdListTask(viewModel, id, lastDate).invoke(continuation));
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      NotificationsRecordViewState item = this.listViewModel;
      // Bit 1 or bit 4 refreshes the content views; bit 4 also sets up the lists further down.
      long itemDirty = dirtyFlags & 5L;
      me.tatarka.bindingcollectionadapter2.OnItemBind photosAdapter;
      int iconRes;
      boolean isUnread;
      me.tatarka.bindingcollectionadapter2.OnItemBind detailsAdapter;
      List<String> details;
      List polygon;
      List<String> photos;
      String name;
      String newLabel;
      if (itemDirty != 0L) {
         Notification notification;
         // A missing record state gives null lists, choosers and texts, icon resource 0 and an
         // unread flag of false.
         if (item != null) {
            notification = item.notification;
            photosAdapter = item.photosAdapter;
            iconRes = item.iconRes;
            isUnread = item.isUnread;
            detailsAdapter = item.detailsAdapter;
         } else {
            detailsAdapter = null;
            notification = null;
            photosAdapter = null;
            iconRes = 0;
            isUnread = false;
         }

         int isNew;
         if (notification != null) {
            details = notification.details;
            polygon = notification.polygon;
            isNew = notification.isNew;
            photos = notification.photos;
            name = notification.name;
         } else {
            photos = null;
            name = null;
            details = null;
            polygon = null;
            isNew = 0;
         }

         // isNew indexes the notifications_new string array, so it must lie between 0 and the
         // array's last index. With no notification it is 0, and the first entry is shown.
         // Example: isNew 2 shows the third entry.
         newLabel = this.timeText.getResources().getStringArray(R.array.notifications_new)[isNew];
      } else {
         detailsAdapter = null;
         newLabel = null;
         photos = null;
         name = null;
         photosAdapter = null;
         details = null;
         polygon = null;
         iconRes = 0;
         isUnread = false;
      }

      // On a full rebind, nested scrolling is turned off on API 21 and above. The details list
      // gets activity_vertical_margin_small spacing, the photo list gets an
      // ElevationItemDecoration and notifications_photo_margin spacing, and the top card gets the
      // click callback.
      if ((dirtyFlags & 4L) != 0L) {
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.primaryRecyclerView.setNestedScrollingEnabled(false);
            this.secondaryRecyclerView.setNestedScrollingEnabled(false);
         }

         RecyclerViewBindingAdapters marginAdapters = this.mBindingComponent.getRecyclerViewBindingAdapters();
         RecyclerView primaryRecyclerView = this.primaryRecyclerView;
         marginAdapters.setItemSpacing(primaryRecyclerView, primaryRecyclerView.getResources().getDimension(R.dimen.activity_vertical_margin_small), null);
         this.topCard.setOnClickListener(this.mCallback);
         RecyclerViewBindingAdapters decorationAdapters = this.mBindingComponent.getRecyclerViewBindingAdapters();
         RecyclerView secondaryRecyclerView = this.secondaryRecyclerView;
         decorationAdapters.getClass();
         Context context = secondaryRecyclerView.getContext();
         secondaryRecyclerView.addItemDecoration(new ElevationItemDecoration(context));
         RecyclerViewBindingAdapters photoMarginAdapters = this.mBindingComponent.getRecyclerViewBindingAdapters();
         float dimension = secondaryRecyclerView.getResources().getDimension(R.dimen.notifications_photo_margin);
         photoMarginAdapters.getClass();
         RecyclerViewBindingAdapters.setItemSpacing(secondaryRecyclerView, dimension);
      }

      if (itemDirty != 0L) {
         // Each list is bound with its item chooser from the record state and its matching items;
         // when no record state is set, both are null.
         BindingRecyclerViewAdapters.setAdapter(this.primaryRecyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(detailsAdapter), details, null, null, null, null);
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         CardView cardView = this.cardView;
         viewAdapters.getClass();
         // The polygon list is passed both to setHideIfEmpty for the card and to bindImages for
         // the image.
         ViewBindingAdapters.setHideIfEmpty(cardView, polygon);
         ImageBindingAdapters imageAdapters = this.mBindingComponent.getImageBindingAdapters();
         ImageView imageView = this.imageView;
         imageAdapters.getClass();
         ImageBindingAdapters.bindImages(imageView, polygon);
         TextViewBindingAdapter.setText(this.timeText, newLabel);
         this.categoryIcon.setImageResource(iconRes);
         TextViewBindingAdapter.setText(this.textView, name);
         ViewBindingAdapters actionAdapters = this.mBindingComponent.getViewBindingAdapters();
         CardView actionCard = this.actionCard;
         actionAdapters.getClass();
         // The action card's visibility follows isUnread.
         ViewBindingAdapters.setVisible(actionCard, isUnread);
         BindingRecyclerViewAdapters.setAdapter(this.secondaryRecyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(photosAdapter), photos, null, null, null, null);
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
         // This assigns rather than ORs, yet bit 4 alone still passes the 4 & 5 test, so the
         // content views refresh too.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
