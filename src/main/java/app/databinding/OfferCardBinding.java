/*
 * Binds an offer card to a primary view state. The card shows area and name texts, a price line
 * hidden when empty, a gallery image, and a favourite checkbox driven by the item's heart flow.
 * setVariable records the item (bit 2) or the search map view model (bit 4), and invalidateAll
 * sets bit 8. The heart flow is registered as observable slot 0 and sets bit 1 when it changes. A
 * click on the card opens the record and a click on the content layout toggles the heart, both
 * through the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.viewmodel.investment.AdRecordPrimaryViewState;
import app.viewmodel.investment.GalleryViewState;
import pl.zalvelor.R;
import app.searchmap.SearchMapViewModel;

public final class OfferCardBinding extends InfoCardBinding implements ClickListener.ClickHandler {
    public final ClickListener cardClickListener;

    public final CheckBox favoriteCheckBox;
    public final ClickListener favoriteListener;

    public final CardView cardView;
    public long dirtyFlags;

    public OfferCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View cardView) {
        // There are seven slots: index 0 is the card, 3 is the favourite checkbox, and the other
        // indices go to the base class views.
        this(bindingComponent, cardView, ViewDataBinding.mapBindings(bindingComponent, cardView, 7, null, null));
    }

    private OfferCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6],
                (ConstraintLayout) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;

        // Throws early if no binding component is given, since executeBindings takes image, view
        // and checkbox adapters from it.
        this.ensureBindingComponentIsNotNull(ImageBindingAdapters.class);

        this.mediaTitle.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        this.favoriteCheckBox = (CheckBox) bindings[3];
        this.favoriteCheckBox.setTag(null);

        this.mediaSubtitle.setTag(null);
        this.priceText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Id 2 routes to the heart toggle and id 1 to opening the record, and onItemClick switches
        // on these ids.
        this.favoriteListener = new ClickListener(this, 2);
        this.cardClickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        if (47 == variableId) {
            this.mmediaItem = (AdRecordPrimaryViewState) data;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();

            return true;
        } else if (46 == variableId) {
            this.mmediaModel = (SearchMapViewModel) data;

            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();

            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        String galleryMediaUrl;
        String itemName;
        String itemPriceDetail;
        AdRecordPrimaryViewState primaryViewState;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        primaryViewState = this.mmediaItem;

        // Mask 0xB covers bits 1, 2 and 8: a heart change, a new item or a full invalidation. A
        // view model change alone (bit 4) skips everything, since the model is used only on click.
        long itemFlags = 0xBL & dirtyFlags;
        boolean hasPriceDetail = false;
        String priceDetailText = null;
        boolean favoriteStatus;
        if (itemFlags != 0L) {
            // Mask 0xA leaves out bit 1, so a heart-only change skips the text and image work. The
            // nulls set in the else branch are not written anywhere, because the same mask guards
            // the writes.
            if ((dirtyFlags & 0xAL) != 0L) {
                GalleryViewState gallery;
                if (primaryViewState != null) {
                    itemPriceDetail = primaryViewState.priceD;
                    gallery = primaryViewState.gallery;
                    itemName = primaryViewState.name;
                    priceDetailText = primaryViewState.areaD;
                } else {
                    itemPriceDetail = null;
                    gallery = null;
                    itemName = null;
                    priceDetailText = null;
                }

                // The price line is hidden only for an empty string. A null priceD counts as
                // present and keeps the view visible, while "" hides it.
                boolean priceDetailEmpty = itemPriceDetail != null ? itemPriceDetail.isEmpty() : false;

                galleryMediaUrl = null;
                if (gallery != null) {
                    // A null gallery passes a null URL to loadImage.
                    galleryMediaUrl = gallery.getMediaUrl(false);
                }

                hasPriceDetail = !priceDetailEmpty;
            } else {
                hasPriceDetail = false;
                itemPriceDetail = null;
                galleryMediaUrl = null;
                itemName = null;
                priceDetailText = null;
            }

            kotlinx.coroutines.flow.MutableStateFlow<Boolean> favoriteHeartState = null;
            if (primaryViewState != null) {
                favoriteHeartState = primaryViewState.heart;
            }
            // Registering on each pass keeps slot 0 on the current item's heart flow. A null item
            // or flow value leaves the checkbox unchecked.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, favoriteHeartState);

            Boolean favoriteValue = null;
            if (favoriteHeartState != null) {
                favoriteValue = favoriteHeartState.getValue();
            }
            favoriteStatus = ViewDataBinding.safeUnbox(favoriteValue);
        } else {
            favoriteStatus = false;
            itemPriceDetail = null;
            itemName = null;
            galleryMediaUrl = null;
        }

        if ((0xaL & dirtyFlags) != 0L) {
            // mediaTitle shows the area text held in priceDetailText, while priceText shows
            // priceD.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaTitle, priceDetailText);

            ImageBindingAdapters adapters = mBindingComponent.getImageBindingAdapters();
            ImageView imageView = this.imageView;
            // The placeholder drawable is looked up from the image view's own context on each item
            // bind.
            Drawable placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(),
                    R.drawable.lo_ic_loader_center_small);
            adapters.getClass();
            ImageBindingAdapters.loadImage(imageView, galleryMediaUrl, "centerCrop", placeholder, null, null, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaSubtitle, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPriceDetail);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.visibleOrGone(this.priceText, hasPriceDetail);
        }

        // Only invalidateAll sets bit 8, so the listeners and the checkbox setup happen on a full
        // invalidation, not on each item change.
        if ((dirtyFlags & 8L) != 0L) {
            this.contentLayout.setOnClickListener(this.favoriteListener);
            this.cardView.setOnClickListener(this.cardClickListener);
            CheckBoxBindingAdapters checkBoxAdapters = mBindingComponent.getCheckBoxBindingAdapters();
            CheckBox checkBox = this.favoriteCheckBox;
            checkBoxAdapters.getClass();
            CheckBoxBindingAdapters.bindCheckBox(checkBox);
        }

        // The checked state follows any of bits 1, 2 and 8, so a heart flow emission updates only
        // the checkbox.
        if ((dirtyFlags & 0xbL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favoriteStatus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {
            bl = this.dirtyFlags != 0L;
        }
        return bl;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        // Only slot 0, the heart flow, is observed. Returning true after setting bit 1 has the
        // base class schedule a rebind.
        if (fieldId != 0) return false;
        kotlinx.coroutines.flow.MutableStateFlow changedState = (kotlinx.coroutines.flow.MutableStateFlow) obj;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId) {
        // Ids other than 1 and 2 are ignored. Both need a non-null view model, and the current
        // item, which may be null, is passed on.
        if (viewId != 1) {
            if (viewId == 2) {

                AdRecordPrimaryViewState itemHandler = this.mmediaItem;
                SearchMapViewModel mediaModel = this.mmediaModel;

                boolean modelAvailable = mediaModel != null;
                if (modelAvailable) {
                    mediaModel.onHeartToggleClicked(itemHandler);
                }
            }
        } else {

            AdRecordPrimaryViewState itemHandler = this.mmediaItem;
            SearchMapViewModel mediaModel = this.mmediaModel;

            boolean modelAvailable = mediaModel != null;
            if (modelAvailable) {
                mediaModel.onRecordClicked(itemHandler);
            }
        }
    }
}
