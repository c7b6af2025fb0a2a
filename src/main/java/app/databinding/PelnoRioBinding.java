/*
 * Binds a listing card to a WelreVexPrimaryViewState record (variable 47, bit 0x1) and a
 * GalleryCallback (variable 46, bit 0x2). invalidateAll sets 0x4, which attaches the card's click
 * listener. executeBindings derives the texts, visibilities, image URL, virtual-tour badge and
 * badge color from the record, asking the callback for the badge color. A card click reaches
 * onItemClick, which passes the current record to callback.onRecordClick. The binding observes no
 * fields, so only setVariable and invalidateAll trigger rebinds.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.GalleryCallback;
import app.viewmodel.investment.WelreVexPrimaryViewState;
import pl.zalvelor.R;
import pl.zalvelor.model.Features;
import pl.zalvelor.model.WelreVexPrimary;
import pl.zalvelor.model.Media;

public final class PelnoRioBinding extends CardImageBinding2 implements ClickListener.ClickHandler {
    public final ImageView roomsIcon;
    public final CardView virtualTourBadge;
    public WelreVexPrimaryViewState record;
    public GalleryCallback callback;

    /**
     * Maps views that carry no binding expression to slots 13–15, so mapBindings still finds them
     * by id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recordShortInfoWrapper, 13);
        viewIds.put(R.id.photo, 14);
        viewIds.put(R.id.info_text, 15);
    }

    // Views
    public final CardView badgeCard;
    public final TextView badgeText;
    public final CardView cardView;
    public final TextView floorLabel;
    public final ClickListener mCallback26;
    public final ImageView photoView;
    public final TextView signText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView areaText;
    public final TextView roomsLabel;

    // State
    public long dirtyFlags = -1L;

    public PelnoRioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private PelnoRioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 11 go to the superclass and are also kept below as roomsIcon and
        // virtualTourBadge. Both names refer to the same view objects.
        super(bindingComponent, root, (ImageView) bindings[9], (TextView) bindings[15], (CardView) bindings[14], (ImageView) bindings[7], (CardView) bindings[11]);
        this.ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        this.iconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.floorLabel = (TextView) bindings[10];
        this.floorLabel.setTag(null);
        this.signText = (TextView) bindings[12];
        this.signText.setTag(null);
        this.badgeCard = (CardView) bindings[2];
        this.badgeCard.setTag(null);
        this.badgeText = (TextView) bindings[3];
        this.badgeText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.areaText = (TextView) bindings[6];
        this.areaText.setTag(null);
        this.roomsLabel = (TextView) bindings[8];
        this.roomsLabel.setTag(null);
        this.roomsIcon = (ImageView) bindings[7];
        this.roomsIcon.setTag(null);
        this.virtualTourBadge = (CardView) bindings[11];
        this.virtualTourBadge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback26 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 alone still satisfies the 0x7 and 0x5 masks, so the first bind fills every
                // view even if no variable has been set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            this.record = (WelreVexPrimaryViewState) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        }
        else if (46 == variableId) {
            this.callback = (GalleryCallback) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WelreVexPrimaryViewState record = (WelreVexPrimaryViewState) this.record;
        GalleryCallback callback = (GalleryCallback) this.callback;
        int badgeColor = 0;
        String name;
        boolean priceVisible;
        boolean areaVisible;
        int virtualTourVisibility;
        String sign;
        String price;
        String imageUrl;
        String area;
        String statusText;
        List<Features> features;
        WelreVexPrimary.StatusBadge statusBadge;
        boolean nameVisible;

        if ((dirtyFlags & 0x7L) != 0L) {
            // 0x5 means the record changed or a full invalidate happened. Every text, visibility
            // and image depends only on the record.
            long recordDirty = dirtyFlags & 0x5L;
            if (recordDirty != 0L) {
                String signValue;
                GalleryViewState detail;
                Media media;
                if (record != null) {
                    name = record.name;
                    signValue = record.sign;
                    area = record.areaDisplay;
                    features = record.features;
                    detail = record.gallery;
                    media = record.media;
                    price = record.priceDisplay;
                } else {
                    media = null;
                    price = null;
                    features = null;
                    detail = null;
                    area = null;
                    name = null;
                    signValue = null;
                }
                // Visibility is decided by length, so null and "" both hide the view. For example,
                // the name "A" has length 1 and is shown.
                int nameLength = name != null ? name.length() : 0;
                Resources resources = signText.getResources();
                // The sign string is formatted whenever the record is dirty, including when the
                // record is null and signValue is null.
                sign = resources.getString(R.string.investment_ad_sign, signValue);
                int areaLength = area != null ? area.length() : 0;
                // The URL is null when the record or its gallery is missing. loadImage then
                // receives null.
                imageUrl = detail != null ? detail.getMediaUrl(true) : null;
                Media.Virtualtour virtualtour = media != null ? media.virtualTour : null;
                int priceLength = price != null ? price.length() : 0;
                nameVisible = nameLength > 0;
                areaVisible = areaLength > 0;
                priceVisible = priceLength > 0;
                // A missing media object counts the same as a missing virtual tour.
                boolean noVirtualTour = virtualtour == null;
                if (recordDirty != 0L) {
                    dirtyFlags |= noVirtualTour ? 0x10L : 0x8L;
                }
                // The virtual tour badge is INVISIBLE when the record has no virtual tour
                virtualTourVisibility = noVirtualTour ? 4 : 0;
            } else {
                virtualTourVisibility = 0;
                areaVisible = false;
                priceVisible = false;
                nameVisible = false;
                price = null;
                features = null;
                sign = null;
                imageUrl = null;
                area = null;
                name = null;
            }
            // The status badge is read outside the record-only block, because the badge color also
            // changes when only the callback is set.
            if (record != null) {
                statusBadge = record.status;
            } else {
                statusBadge = null;
            }
            String statusType = statusBadge != null ? statusBadge.type : null;
            // Without a callback, badgeColor stays 0, and that 0 is what the badge background
            // receives.
            if (callback != null) {
                badgeColor = callback.getBadgeColor(statusType);
            }
            // When only the callback changed (flags 0x2), the text is null here. It is not
            // applied, though, because the block after this one requires 0x5.
            statusText = (dirtyFlags & 0x5L) != 0L && statusBadge != null ? statusBadge.text : null;
        } else {
            nameVisible = false;
            virtualTourVisibility = 0;
            areaVisible = false;
            priceVisible = false;
            area = null;
            price = null;
            statusBadge = null;
            sign = null;
            statusText = null;
            features = null;
            name = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // The same features list drives the floor row and the rooms row, told apart by the key
            // string passed to each adapter.
            ViewBindingAdapters.setFeatureVisible(this.iconView, features, "ad_ic_floor");
            ImageBindingAdapters.loadImage(this.photoView, imageUrl, "fitCenter", null, null, null, null);
            TextViewBindingAdapters.bindFeatureText(this.floorLabel, features, "ad_ic_floor");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, sign);
            ViewBindingAdapters.setHideIfEmpty(this.badgeCard, statusBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindingAdapters.visibleOrGone(this.nameText, nameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            ViewBindingAdapters.visibleOrGone(this.priceText, priceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, area);
            ViewBindingAdapters.visibleOrGone(this.areaText, areaVisible);
            TextViewBindingAdapters.bindFeatureText(this.roomsLabel, features, "ad_ic_rooms");
            ViewBindingAdapters.setFeatureVisible((ImageView) this.roomsIcon, features, "ad_ic_rooms");
            this.virtualTourBadge.setVisibility(virtualTourVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.cardView.setOnClickListener(this.mCallback26);
        }
        // The badge background depends on both the record's status type and the callback. For
        // flags 0x2 alone, only this block runs.
        if ((dirtyFlags & 0x7L) != 0L) {
            CardViewBindingAdapters.bindCardBackgroundColor(this.badgeCard, badgeColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId)  {
        final WelreVexPrimaryViewState record = (WelreVexPrimaryViewState) this.record;
        final GalleryCallback callback = (GalleryCallback) this.callback;

        // The click is dropped when no callback is set. The record is passed as is, even when it
        // is null.
        if (callback != null) {
                callback.onRecordClick(record);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
