/*
 * Binds a listing header from one PelnoRioPrimaryViewState plus a ListCallbacks. The header has a
 * gallery pager with a dot indicator, address and name texts, an optional context-info row and a
 * checkbox checked from the state's heart flow. Three StateFlows in the state (gallery index,
 * heart, visible-item count) are registered in slots 0 to 2, so each emission reaches
 * onFieldChange, sets its own bit and triggers a rebind of only the views fed by that flow.
 * executeBindings clears the bits, reads values into locals under matching masks and then applies
 * them to views, while onItemClick reads the current state when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.bottombar.click.ClickListener;
import app.navigation.ListCallbacks;
import app.ui.bindings.ViewPagerBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import app.viewmodel.investment.GalleryItemBinder;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.PelnoRioPrimaryViewState;
import pl.zalvelor.ui.view.SliderDots;

public final class ListingGalleryBinding extends SliderLayoutBinding implements ClickListener.ClickHandler {
    /**
     * Holds views that have an id but no binding expression; gallery_wrapper lands in slot 12 of
     * the 13-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final CheckBox mboundView5;
    public final LinearLayout mboundView9;
    public final ClickListener mcallback1;
    public final ClickListener mcallback2;
    /**
     * Bits 1, 2 and 4 mark emissions of the flows in registration slots 0, 1 and 2. Bit 8 marks a
     * new view state, 16 new callbacks, and 32 a full pass.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(pl.zalvelor.R.id.gallery_wrapper, 12);
    }

    public ListingGalleryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ListingGalleryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ViewPager2) bindings[2], (SliderDots) bindings[3], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ensureBindingComponentIsNotNull(ViewPagerBindingAdapters.class);
        ((ViewPager2) this.sliderPager).setTag(null);
        ((SliderDots) this.sliderDots).setTag(null);
        this.titleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[10];
        this.mboundView10 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[11];
        this.mboundView11 = textView2;
        textView2.setTag(null);
        // mboundView0 holds slot 4, not the root; the root in slot 0 is a CardView.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        CheckBox checkBox = (CheckBox) bindings[5];
        this.mboundView5 = checkBox;
        checkBox.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        this.mboundView9 = linearLayout;
        linearLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        ((ConstraintLayout) this.sliderContainer).setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        // Id 1 is set on the slider container and id 2 on mboundView0, matching the sourceId cases
        // in onItemClick.
        this.mcallback1 = new ClickListener(this, 1);
        this.mcallback2 = new ClickListener(this, 2);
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
            // Bit 32 is in every mask that executeBindings tests. The first pass after
            // construction, and any later full invalidation, therefore updates every view and
            // attaches the listeners.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (47 == i) {
            this.mViewModel = (PelnoRioPrimaryViewState) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(47);
            requestRebind();
            return true;
        }
        if (46 != i) {
            return false;
        }
        // Bit 16 matters to executeBindings only through mask 56, where the callbacks are handed
        // to the gallery item binder.
        this.mLifecycleOwner = (ListCallbacks) obj;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(46);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object value, int i2) {
        // i is the registration slot given to updateStateFlowRegistration and i2 is the field id.
        // Flow emissions arrive with field id 0, so only those set the slot's bit (slot 0 → 1,
        // slot 1 → 2, slot 2 → 4), and returning true requests a rebind.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i != 2) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId) {
        // A tap on mboundView0 (source 2) calls onRetry whenever callbacks are set, even with a
        // null view state. A tap on the slider container (source 1) needs the callbacks, the
        // state, its gallery and the gallery's selectedIdMirror, and passes that flow's current
        // value to onMessage.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PelnoRioPrimaryViewState viewState = (PelnoRioPrimaryViewState) this.mViewModel;
                ListCallbacks listCallbacks = (ListCallbacks) this.mLifecycleOwner;
                if (listCallbacks != null) {
                    listCallbacks.onRetry(viewState);
                }
            }
            return;
        }
        PelnoRioPrimaryViewState viewState = (PelnoRioPrimaryViewState) this.mViewModel;
        ListCallbacks listCallbacks = (ListCallbacks) this.mLifecycleOwner;
        if (listCallbacks == null || viewState == null) {
            return;
        }
        GalleryViewState galleryViewState = viewState.gallery;
        if (galleryViewState == null) {
            return;
        }
        // The selected id is read at tap time and its flow is not registered here, so changes to
        // it cause no rebind.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = galleryViewState.selectedIdMirror;
        if (mutableStateFlow == null) {
            return;
        }
        listCallbacks.onMessage(viewState, (String) mutableStateFlow.getValue());
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PelnoRioPrimaryViewState viewState = (PelnoRioPrimaryViewState) this.mViewModel;
        String subName = null;
        int galleryIndex = 0;
        ListCallbacks lifecycleOwner = (ListCallbacks) this.mLifecycleOwner;
        int counter = 0;
        boolean viewModelGalleryIndexMirrorGetValueVSent = false;
        ArrayList items = null;
        String firstLine = null;
        boolean contextInfoVisibleContextInfoViewState = false;
        GalleryItemBinder binder = null;
        boolean secondLine = false;
        String secondLine2 = null;
        String name = null;
        String listLabel = null;
        GalleryViewState galleryViewState = null;
        // Mask 63 is every bit, so this block runs on any pending change, and the inner masks
        // choose which values to read. 40 is a new state or a full pass; 61 is anything but the
        // heart flow; 41, 44 and 42 are the index, count and heart flows, each also including 8
        // and 32.
        if ((dirty & 63) != 0) {
            if ((dirty & 40) != 0) {
                PelnoRioPrimaryViewState.ContextInfoViewState contextInfo = null;
                if (viewState != null) {
                    contextInfo = viewState.contextInfo;
                    subName = viewState.address;
                    firstLine = viewState.subName;
                    name = viewState.name;
                }
                // With no context info, the row is hidden and its two texts are set to null.
                if (contextInfo != null) {
                    contextInfoVisibleContextInfoViewState = contextInfo.visible;
                    secondLine2 = contextInfo.label;
                    listLabel = contextInfo.value;
                }
                viewModelGalleryIndexMirrorGetValueVSent = !contextInfoVisibleContextInfoViewState;
            }
            if ((dirty & 61) != 0) {
                // galleryViewState is filled under mask 61, which contains masks 40, 41, 44 and
                // 56, so every later branch that reads it sees the current gallery.
                galleryViewState = viewState != null ? viewState.gallery : null;
                if ((dirty & 41) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = galleryViewState != null ? galleryViewState.indexMirror : null;
                    // Re-registering on each pass moves the listener to the current gallery's flow
                    // and drops it when there is no gallery, so emissions from a replaced gallery
                    // no longer mark this binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
                    // The unboxing helper turns a missing flow or a null value into 0, so with no
                    // gallery the pager goes to page 0 and the dots show index 0.
                    galleryIndex = ViewDataBinding.safeUnbox(mutableStateFlow != null ? (Integer) mutableStateFlow.getValue() : null);
                }
                if ((dirty & 56) != 0 && galleryViewState != null) {
                    items = galleryViewState.getFlaggedItems();
                }
                if ((dirty & 44) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = galleryViewState != null ? galleryViewState.visibleCountMirror : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mutableStateFlow2);
                    // A missing count flow likewise gives 0, and setupDots then receives 0.
                    counter = ViewDataBinding.safeUnbox(mutableStateFlow2 != null ? (Integer) mutableStateFlow2.getValue() : null);
                }
            }
            if ((dirty & 42) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> mutableValueState = viewState != null ? viewState.heart : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mutableValueState);
                secondLine = ViewDataBinding.safeUnbox(mutableValueState != null ? mutableValueState.getValue() : null);
            }
        }
        if ((dirty & 56) != 0 && galleryViewState != null) {
            // The binder is built with the callbacks, which is why mask 56 includes bit 16 as well
            // as the state and full-pass bits.
            binder = galleryViewState.bindItem(lifecycleOwner, true);
        }
        if ((40 & dirty) != 0) {
            mBindingComponent.getViewPager2BindingAdapters().bindGallery((ViewPager2) this.sliderPager, galleryViewState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, secondLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, listLabel);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.mboundView9, contextInfoVisibleContextInfoViewState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, firstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, name);
        }
        if ((41 & dirty) != 0) {
            mBindingComponent.getViewPager2BindingAdapters().setCurrentPage((ViewPager2) this.sliderPager, galleryIndex);
            mBindingComponent.getViewPager2BindingAdapters().bindDotIndex((SliderDots) this.sliderDots, galleryIndex);
        }
        if ((56 & dirty) != 0) {
            // The item list and the binder change together, so setAdapter runs for a new state,
            // new callbacks or a full pass.
            BindingViewPager2Adapters.setAdapter((ViewPager2) this.sliderPager, me.tatarka.bindingcollectionadapter2.ItemBinding.of(binder), items, null, null);
        }
        if ((44 & dirty) != 0) {
            ((SliderDots) this.sliderDots).setupDots(counter);
        }
        // The listeners and the checkbox's one-time setup depend on no variable, so they run only
        // on a full pass.
        if ((dirty & 32) != 0) {
            this.mboundView0.setOnClickListener(this.mcallback2);
            mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(this.mboundView5);
            ((ConstraintLayout) this.sliderContainer).setOnClickListener(this.mcallback1);
        }
        if ((dirty & 42) != 0) {
            // The checked state follows the heart flow, and a null flow or value unboxes to
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, secondLine);
        }
    }
}
