/*
 * Binds a list item card to a record's view state, a map view model and a wrapper that picks a
 * short or long layout. Each setter stores its variable, sets its dirty bit and requests a rebind;
 * executeBindings snapshots the bits and refreshes only the views whose inputs changed. The
 * record's favorite flag is a StateFlow that the binding observes, so its emissions come back
 * through onFieldChange and re-check the checkbox. Clicks on the card and the root layout arrive
 * in onItemClick and are forwarded to the view model.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.viewmodel.investment.AdRecordPrimaryViewState;
import app.viewmodel.investment.GalleryViewState;
import app.searchmap.SearchMapViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListItemBinding2 extends ListItemBinding implements ClickListener.ClickHandler {
    public long dirtyFlags;
    public final CardView cardView;
    public final CheckBox checkBox;
    /**
     * These two listeners carry ids 2 and 1, which onItemClick uses to tell the heart toggle, set
     * on the root layout, from the record click, set on the card.
     */
    public final ClickListener mCallback27;
    public final ClickListener mCallback26;

    public ListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6], (ConstraintLayout) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.checkBox = (CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        this.mCallback27 = new ClickListener(this, 2);
        this.mCallback26 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Dirty bits: 0x1 favorite state, 0x2 item, 0x4 item state, 0x8 view model, 0x10 initial bind
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets setters called during this pass mark
        // new work for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are copied to locals once, so the whole pass works from one consistent
        // set.
        AdRecordPrimaryViewState itemCallback = this.itemCallback;
        SearchMapViewModel.MarkerRecordWrapper itemState = this.itemState;
        boolean shortVersion = false;
        String value;
        String subtitle;
        String title;
        boolean valueVisible;
        boolean favorite;
        String imageUrl;
        // Runs for a new favorite value, a new item or a full rebind. When only the favorite bit
        // is set, the text and image values stay null here, but the block that writes them is
        // skipped, so the views keep their text.
        if ((dirtyFlags & 0x13L) != 0L) {
            if ((dirtyFlags & 0x12L) != 0L) {
                GalleryViewState image;
                if (itemCallback != null) {
                    value = itemCallback.areaD;
                    image = itemCallback.getMedia();
                    subtitle = itemCallback.getSubtitle();
                    title = itemCallback.getTitle();
                } else {
                    title = null;
                    value = null;
                    image = null;
                    subtitle = null;
                }
                // A null value counts as not empty, so the value view stays visible with no text;
                // only an empty string hides it. Example: areaD "" gives valueVisible false, and
                // areaD null gives true.
                boolean valueEmpty = value != null ? value.isEmpty() : false;
                imageUrl = image != null ? image.getMediaUrl(false) : null;
                valueVisible = !valueEmpty;
            } else {
                valueVisible = false;
                title = null;
                value = null;
                imageUrl = null;
                subtitle = null;
            }
            MutableStateFlow<Boolean> favoriteState;
            if (itemCallback != null) {
                favoriteState = itemCallback.getFavoriteFlow();
            } else {
                favoriteState = null;
            }
            // Re-registers the observed flow under local id 0 on every such pass, so a new item
            // replaces the old subscription and its later emissions reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, favoriteState);
            // A null flow or a null value unboxes to false, leaving the checkbox unchecked.
            favorite = ViewDataBinding.safeUnbox(favoriteState != null ? favoriteState.getValue() : null);
        } else {
            favorite = false;
            valueVisible = false;
            title = null;
            value = null;
            subtitle = null;
            imageUrl = null;
        }
        long marginFlags = dirtyFlags & 0x14L;
        float rootMargin;
        float subtitleMargin;
        // Margins depend only on the item state and the full-rebind bit; with no item state,
        // shortVersion stays false and the long margin is used.
        if (marginFlags != 0L) {
            if (itemState != null) {
                shortVersion = itemState.getShortVersion();
            }
            if (marginFlags != 0L) {
                long flagsWithMargin;
                long marginBit;
                if (shortVersion) {
                    flagsWithMargin = dirtyFlags | 0x40L;
                    marginBit = 256L;
                } else {
                    flagsWithMargin = dirtyFlags | 0x20L;
                    marginBit = 128L;
                }
                dirtyFlags = flagsWithMargin | marginBit;
            }
            // The root layout and the subtitle get the same dimension, each read through its own
            // view's resources.
            Resources resources = this.subtitleView.getResources();
            subtitleMargin = shortVersion ? resources.getDimension(pl.zalvelor.R.dimen.map_slider_heart_margin_short)
                    : resources.getDimension(pl.zalvelor.R.dimen.map_slider_heart_margin_long);
            rootMargin = shortVersion ? this.rootLayout.getResources().getDimension(pl.zalvelor.R.dimen.map_slider_heart_margin_short)
                    : this.rootLayout.getResources().getDimension(pl.zalvelor.R.dimen.map_slider_heart_margin_long);
        } else {
            rootMargin = 0.0F;
            subtitleMargin = 0.0F;
        }
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ImageBindingAdapters imageBindingAdapters = mBindingComponent.getImageBindingAdapters();
            ImageView iconView = this.iconView;
            imageBindingAdapters.getClass();
            ImageBindingAdapters.loadImage(iconView, imageUrl, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.valueView, value);
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            TextView valueView = this.valueView;
            viewBindingAdapters.getClass();
            ViewBindingAdapters.setVisible(valueView, valueVisible);
        }
        // Listeners and checkbox setup are applied only on a full rebind, since they depend on no
        // variable.
        if ((0x10L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback27);
            this.cardView.setOnClickListener(this.mCallback26);
            CheckBoxBindingAdapters checkBoxBindingAdapters = mBindingComponent.getCheckBoxBindingAdapters();
            CheckBox checkBox = this.checkBox;
            checkBoxBindingAdapters.getClass();
            CheckBoxBindingAdapters.setUp(checkBox);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            ConstraintLayout rootLayout = this.rootLayout;
            Float rootMarginValue = rootMargin;
            viewBindingAdapters.getClass();
            ViewBindingAdapters.setMargin(rootLayout, rootMarginValue, null);
            ViewBindingAdapters viewBindingAdapters1 = mBindingComponent.getViewBindingAdapters();
            TextView subtitleView = this.subtitleView;
            Float subtitleMarginValue = subtitleMargin;
            viewBindingAdapters1.getClass();
            ViewBindingAdapters.setMargin(subtitleView, subtitleMarginValue, null);
        }
        // Uses the same mask as the favorite computation above, so the checkbox is refreshed
        // whenever favorite was recomputed.
        if ((dirtyFlags & 0x13L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, favorite);
        }
    }

    @Override // app.bottombar.click.ClickListener.ClickHandler
    public final void onItemClick(int listenerId) {
        // Id 1 sends the record click and id 2 the heart toggle to the view model. Nothing happens
        // without a view model, the item is passed on even when null, and other ids are ignored.
        if (listenerId != 1) {
            if (listenerId == 2) {
                AdRecordPrimaryViewState itemCallback = this.itemCallback;
                SearchMapViewModel itemViewModel = this.itemViewModel;
                boolean viewModelJavaLangObjectNull = itemViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    itemViewModel.onHeartToggleClicked(itemCallback);
                }
            }
        } else {
            AdRecordPrimaryViewState itemCallback2 = this.itemCallback;
            SearchMapViewModel itemViewModel2 = this.itemViewModel;
            boolean viewModelJavaLangObjectNull2 = itemViewModel2 != null;
            if (viewModelJavaLangObjectNull2) {
                itemViewModel2.onRecordClicked(itemCallback2);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone marks a full rebind; every mask tested in executeBindings includes it, so
            // all views are refreshed.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the favorite flow registered during binding, is observed; any other id
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        MutableStateFlow<?> favoriteState = (MutableStateFlow<?>) object;
        // Flow emissions arrive with field id 0. Setting the favorite bit and returning true makes
        // the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 47, 25 and 46 store the item, the item state and the view model with bits 0x2, 0x4
        // and 0x8; unknown ids return false and change nothing.
        if (47 == variableId) {
            this.itemCallback = (AdRecordPrimaryViewState) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(47);
            requestRebind();
            return true;
        } else if (25 == variableId) {
            this.itemState = (SearchMapViewModel.MarkerRecordWrapper) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(25);
            requestRebind();
            return true;
        } else if (46 != variableId) {
            return false;
        } else {
            // The view model is read only when a click arrives, so no block in executeBindings
            // tests its bit and no view changes.
            this.itemViewModel = (SearchMapViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
        }
    }
}
