/*
 * Binds one gallery advertisement card. setVariable stores each variable, records the change as a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later copies the ad's texts and image
 * into the views. The ad, record data and gallery view are also read on click: onItemClick sends
 * an icon tap to showRecord and a card tap to showMessage. mDirtyFlags is shared by these paths
 * and is only touched inside synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.gallery.GalleryView;
import pl.zalvelor.R;
import pl.zalvelor.model.ExampleAd;
import pl.zalvelor.model.GalleryItem;
import app.viewmodel.investment.RecordPrimaryBaseData;
import androidx.appcompat.content.res.AppCompatResources;

public final class GalleryAdBinding extends CardImageBinding2 implements ClickListener.ClickHandler {
    public Integer position;
    public ExampleAd ad;
    public RecordPrimaryBaseData recordData;
    public GalleryView galleryView;
   public final CardView cardView;
   public final ClickListener mCallback1;
   public final ClickListener mCallback2;
   /**
    * Pending-change bits are 4 for ad, 8 for recordData, 16 for galleryView and 32 for a full
    * rebind. executeBindings consumes and clears them.
    */
   public long mDirtyFlags;
   public final ConstraintLayout mainLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
      // Slot 7 of the mapped views is found by the view id info_text rather than by a binding tag.
      sViewsWithIds.put(R.id.info_text, 7);
   }

   public GalleryAdBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private GalleryAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[3], (ImageView)bindings[5], (TextView)bindings[7]);
      this.mDirtyFlags = -1L;
      // Fails early when no DataBindingComponent was given, because executeBindings takes its
      // adapters from mBindingComponent.
      this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
      this.titleView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mainLayout = (ConstraintLayout)bindings[1];
      this.mainLayout.setTag((Object)null);
      this.titleText = (TextView)bindings[2];
      this.titleText.setTag((Object)null);
      this.subtitleText = (TextView)bindings[4];
      this.subtitleText.setTag((Object)null);
      this.cardView = (CardView)bindings[6];
      this.cardView.setTag((Object)null);
      // Tags the root with this binding so it can be found again from the view; each mapped view's
      // own tag was cleared above once it had been located.
      root.setTag(R.id.dataBinding, this);
      // executeBindings attaches callback id 1 to the icon and id 2 to the card, and onItemClick
      // branches on these ids.
      this.mCallback1 = new ClickListener(this, 1);
      this.mCallback2 = new ClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for ids 14, 31, 47, 35 and 15, and false for any other. Ids 14 and 31 set no
      // dirty bit and request no rebind, so on their own they change no view.
      if (14 == variableId) {
         GalleryItem item = (GalleryItem)variable;
      } else if (31 == variableId) {
         this.position = (Integer)variable;
      } else if (47 == variableId) {
         this.ad = (ExampleAd)variable;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(47);
         this.requestRebind();
      } else if (35 == variableId) {
         this.recordData = (RecordPrimaryBaseData)variable;
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(35);
         this.requestRebind();
      } else {
         if (15 != variableId) {
            return false;
         }

         this.galleryView = (GalleryView)variable;
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         this.notifyPropertyChanged(15);
         this.requestRebind();
      }

      return true;
   }

   @Override
   public final void onItemClick(int callbackId) {
      // Id 2, the card, shows the ad's virtualTour through the gallery view. Id 1, the icon, opens
      // the record. Any other id does nothing.
      if (callbackId != 1) {
         if (callbackId == 2) {
            ExampleAd ad = (ExampleAd)this.ad;
            GalleryView galleryView = (GalleryView)this.galleryView;
            if ((galleryView != null ? 1 : 0) != 0 && (ad != null ? 1 : 0) != 0) {
               galleryView.showMessage(ad.virtualTour);
            }
         }
      } else {
         GalleryItem ad = (ExampleAd)this.ad;
         RecordPrimaryBaseData recordData = (RecordPrimaryBaseData)this.recordData;
         GalleryView galleryView = (GalleryView)this.galleryView;
         // Both the gallery view and the ad must be set. recordData may still be null and is
         // passed on as it is.
         if ((galleryView != null ? 1 : 0) != 0 && (ad != null ? 1 : 0) != 0) {
            galleryView.showRecord(recordData, ad.uuid);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a setVariable that arrives during this
      // pass sets fresh bits and gets its own rebind.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ExampleAd ad = (ExampleAd)this.ad;
      // 0x04 marks a changed ad, 0x20 a full rebind
      long adDirty = dirtyFlags & 36L;
      String areaDescription = null;
      String label;
      String roomsDescription;
      String imageUrl;
      // When bit 4 or 32 is set but no ad is bound, every text is set to null and loadImage gets a
      // null URL instead of an earlier ad's values.
      if (adDirty != 0L && ad != null) {
         imageUrl = ad.dollhouse;
         label = ad.label;
         roomsDescription = ad.roomsDescription;
         areaDescription = ad.areaDescription;
      } else {
         label = null;
         roomsDescription = null;
         imageUrl = null;
      }

      if (adDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleView, areaDescription);
         ImageBindingAdapters imageAdapters = this.mBindingComponent.getImageBindingAdapters();
         ImageView iconView = this.iconView;
         // The loader drawable serves as the placeholder, and the image is scaled with fitCenter.
         Drawable placeholder = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.lo_ic_loader_center_small);
         imageAdapters.getClass();
         ImageBindingAdapters.loadImage(iconView, imageUrl, "fitCenter", placeholder, null, null, null);
         TextViewBindingAdapter.setText(this.titleText, label);
         TextViewBindingAdapter.setText(this.subtitleText, roomsDescription);
      }

      // Click listeners and the bottom padding from record_bar_bottom are set only on a full
      // rebind, because they depend on no variable.
      if ((dirtyFlags & 32L) != 0L) {
         this.iconView.setOnClickListener(this.mCallback1);
         ViewBindingAdapters viewAdapters = this.mBindingComponent.getViewBindingAdapters();
         View mainLayout = this.mainLayout;
         viewAdapters.applyStatusBarPadding(mainLayout, mainLayout.getResources().getDimension(R.dimen.record_bar_bottom));
         this.cardView.setOnClickListener(this.mCallback2);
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
         // This assigns rather than ORs, so pending bits 4, 8 and 16 are dropped. Bit 32 alone
         // still reaches the ad block, because 32 & 36 is non-zero.
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }
}
