/*
 * Binds one ad to a list row. executeBindings copies the ad's texts into three TextViews and loads
 * its image, while two click listeners route taps on the image and on the card to onItemClick,
 * which passes the ad's fields to the gallery view model. setVariable stores the ad or view model,
 * marks a bit in mDirtyFlags and schedules a rebind; executeBindings takes and clears those bits
 * under the same lock and updates only the views whose bits are set. The view model is read only
 * when a tap arrives, so its bit selects no branch of executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepGalleryItem;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.model.ExampleAd;
import pl.zalvelor.model.GalleryItem;

public final class ExampleAdItemBinding extends AdItemBinding implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private ExampleAd mAd;
    /**
     * Holds views that carry an id but no binding expression; mapBindings puts info_text into slot
     * 7 of the 8-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public final TextView nameText;
    public final TextView cityText;
    public final CardView imageCard;
    public final ClickListener mcallback1;
    public final ClickListener mcallback2;
    // The view model as this binding reads it; its setter keeps the base class's copy in step.
    private GalleryHalfStepViewModel mViewModel;
    /**
     * Pending-work bits: 2 for a new ad, 4 for a new view model, 8 for a full pass. The field is
     * guarded by this object's lock because setters and the binding pass can run on different
     * threads.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(pl.zalvelor.R.id.info_text, 7);
    }

    public ExampleAdItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings finds the views by their binding tags and ids and returns them in an 8-slot
        // array, indexed as the constructor below reads it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ExampleAdItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 5 go to the base class as its titleText and imageView; the other bound views
        // are kept in this class's fields.
        super(bindingComponent, view, (TextView) bindings[3], (ImageView) bindings[5]);
        this.mDirtyFlags = -1L;
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // mapBindings has already used the binding tags, so each bound view's tag is cleared.
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.nameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.cityText = textView2;
        textView2.setTag(null);
        CardView cardView = (CardView) bindings[6];
        this.imageCard = cardView;
        cardView.setTag(null);
        // Stores the binding on the root view so it can be looked up from that view later.
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        // Ids 1 and 2 match the sourceId cases in onItemClick: 1 is set on the image and 2 on the
        // image card.
        this.mcallback2 = new ClickListener(this, 2);
        this.mcallback1 = new ClickListener(this, 1);
        // Starts with the full-pass bit, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks that executeBindings tests, so a full pass runs every branch.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (21 == i) {
            // Accepted, but not bound by this layout.
            HalfStepGalleryItem item = (HalfStepGalleryItem) obj;
            return true;
        }
        if (11 == i) {
            this.mAd = (ExampleAd) obj;
            this.ad = this.mAd;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            // requestRebind schedules the pass rather than running it, so setting the ad and then
            // the view model leads to one executeBindings that sees both bits.
            requestRebind();
            return true;
        }
        if (46 != i) {
            // Returning false tells the caller that this layout has no variable with that id.
            return false;
        }
        this.mViewModel = (GalleryHalfStepViewModel) obj;
        this.viewModel = this.mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId) {
        // A tap on the card (source 2) opens the virtual tour, and a tap on the image (source 1)
        // reports the item's uuid. Both do nothing until the ad and the view model are both set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ExampleAd ad = this.mAd;
                GalleryHalfStepViewModel viewModel = this.mViewModel;
                if (viewModel == null || ad == null) {
                    return;
                }
                viewModel.onGoToVirtualTourClicked(ad.virtualTour);
                return;
            }
            return;
        }
        GalleryItem ad2 = this.mAd;
        GalleryHalfStepViewModel viewModel2 = this.mViewModel;
        if (viewModel2 == null || ad2 == null) {
            return;
        }
        viewModel2.onGalleryItemClicked(ad2.uuid);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name;
        String currentImageName;
        String addressDescription;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of having them lost.
            this.mDirtyFlags = 0L;
        }
        ExampleAd ad = this.mAd;
        String tripDescription = null;
        // Mask 10 is bits 2 and 8, meaning a new ad or a full pass. With no ad, all four values
        // stay null and the views are cleared.
        if ((10 & dirtyFlags) != 0 && ad != null) {
            tripDescription = ad.areaDescription;
            name = ad.label;
            currentImageName = ad.roomsDescription;
            addressDescription = ad.dollhouse;
        } else {
            name = null;
            currentImageName = null;
            addressDescription = null;
        }
        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tripDescription);
            ImageBindingAdapters imageBindingAdapters = mBindingComponent.getImageBindingAdapters();
            ImageView imageView = this.imageView;
            // The image source is the ad's dollhouse value. It is passed to loadImage with the
            // "fitCenter" option and the small loader drawable, and the remaining options are
            // null.
            imageBindingAdapters.loadImage(imageView, addressDescription, "fitCenter", androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), pl.zalvelor.R.drawable.lo_ic_loader_center_small), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, currentImageName);
        }
        // The listeners and the status-bar padding depend on no variable, so they are set only on
        // a full pass.
        if ((dirtyFlags & 8) != 0) {
            this.imageView.setOnClickListener(this.mcallback1);
            mBindingComponent.getViewBindingAdapters().applyStatusBarPadding(this.mboundView0, this.mboundView0.getResources().getDimension(pl.zalvelor.R.dimen.record_bar_bottom));
            this.imageCard.setOnClickListener(this.mcallback2);
        }
    }
}
