/*
 * Binds an ExampleAd to a card that shows a title, heading, subtitle and image, and routes clicks
 * to a GalleryHalfStepViewModel. setVariable stores the ad or view model, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views those bits cover. Two ClickListeners share onClick and are told apart by id, 1
 * for the image and 2 for the card. Both read the current ad and view model when the click
 * happens, so a click before either is set does nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bottombar.click.ClickListener;
import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepGalleryItem;
import app.ui.bindings.ImageBindingAdapters;
import pl.zalvelor.R;
import pl.zalvelor.model.ExampleAd;
import pl.zalvelor.model.GalleryItem;

public final class ExampleAdBinding extends AdItemBinding implements ClickListener.ClickHandler {
    /**
     * Puts R.id.info_text in slot 6 so mapBindings finds that view by its id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public final ClickListener cardClickListener;
    /**
     * Bit 2 means the ad changed, bit 4 the viewModel changed, and bit 8 a full rebind from invalidateAll().
     * Starting at -1 marks every bit dirty.
     */
    public long dirtyFlags = -1;
    public final TextView subtitleView;
    public final ClickListener titleClickListener;
    public final TextView titleView;

    public ExampleAdBinding(DataBindingComponent component, View root) {
        // Seven slots are mapped from the root view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ExampleAdBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[2], (ImageView) bindings[4]);
        TextView infoText = (TextView) bindings[6];
        // Throws early if there is no binding component, which executeBindings needs for the image
        // adapters.
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.subtitleView = textView2;
        textView2.setTag(null);
        CardView cardView2 = (CardView) bindings[5];
        this.cardView = cardView2;
        cardView2.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 passed here are the values that onClick switches on.
        this.titleClickListener = new ClickListener(this, 1);
        this.cardClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.info_text, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int attrId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object data) {
        // Indices 21, 11 and 46 are accepted, and any other index returns false.
        if (21 == index) {
            HalfStepGalleryItem item = (HalfStepGalleryItem) data;
        } else if (11 == index) {
            this.ad = (ExampleAd) data;
            synchronized (this) {
                // Bit 2 makes the next executeBindings refresh the text and the image.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        } else if (46 == index) {
            this.viewModel = (GalleryHalfStepViewModel) data;
            synchronized (this) {
                // Bit 4 on its own refreshes no view, because the click handlers read viewModel
                // when a click happens.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(int index) {
        // Any id other than 1 or 2 falls through and does nothing.
        if (index != 1) {
            if (index == 2) {
                ExampleAd item = this.ad;
                GalleryHalfStepViewModel galleryHalfStepViewModel = this.viewModel;
                if (galleryHalfStepViewModel != null && item != null) {
                    // The call is skipped if either the ad or the view model is null.
                    galleryHalfStepViewModel.onGoToVirtualTourClicked(item.virtualTour);
                }
            }
            return;
        }
        GalleryItem item2 = this.ad;
        GalleryHalfStepViewModel galleryHalfStepViewModel2 = this.viewModel;
        if (galleryHalfStepViewModel2 != null && item2 != null) {
            galleryHalfStepViewModel2.onGalleryItemClicked(item2.uuid);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExampleAd ad = this.ad;
        // Mask 10 covers bits 2 and 8, so an ad change or a full rebind refreshes the content. For
        // example, flags of 4 give 0 and nothing is redrawn here.
        long adChanged = 10 & dirtyFlags;
        String title = null;
        String heading;
        String subtitle;
        String imageUrl;
        // If the bit is set but ad is null, every value stays null and the views are cleared.
        if (adChanged != 0 && ad != null) {
            title = ad.title;
            heading = ad.heading;
            subtitle = ad.subtitle;
            imageUrl = ad.imageUrl;
        } else {
            heading = null;
            subtitle = null;
            imageUrl = null;
        }
        if (adChanged != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBindingAdapters imageAdapters = mBindingComponent.getImageBindingAdapters();
            ImageView imageView = this.imageView;
            Drawable placeholder = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.lo_ic_loader_center_small);
            // getClass() throws NullPointerException if the component returned no adapter
            // instance, which happens before the static call runs.
            imageAdapters.getClass();
            // Passes a "fitCenter" scale and the loader placeholder along with the ad's imageUrl.
            ImageBindingAdapters.loadImage(imageView, imageUrl, "fitCenter", placeholder, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, heading);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((8 & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(this.titleClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
        }
    }
}
