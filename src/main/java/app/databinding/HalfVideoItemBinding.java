/*
 * Binds a half-step gallery card. The item's additionalMarginTop flag picks one of two top-margin
 * dimensions for the card, and a tap launches onGoToVideoClickedCoroutine with the item's url in
 * the view model's scope. Item and view model arrive through setVariable, which stores them, sets
 * a dirty bit and asks for a rebind. executeBindings applies the margin, and attaches the click
 * listener on a full rebind. The view model is kept in the base field lifecycleOwner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepVideo;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.R;

public final class HalfVideoItemBinding extends ItemDataBinding implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private Object mImageItem;

    /**
     * Puts the three id-bearing views into slots 1 to 3 of the array mapBindings fills; slot 0 is
     * the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 item, 0x2 view model, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback75;

    static {
        sViewsWithIds.put(R.id.gallery_half_video_text, 1);
        sViewsWithIds.put(R.id.gallery_half_video_image, 2);
        sViewsWithIds.put(R.id.gallery_half_video_arrow, 3);
    }

    public HalfVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HalfVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in the order card (0), arrow image (3), video image (2), text
        // (1).
        super(bindingComponent,
            root,
            (CardView) bindings[0],
            (ImageView) bindings[3],
            (ImageView) bindings[2],
            (TextView) bindings[1]);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((CardView) this.primaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback75 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full bit is left; both checks in executeBindings include 0x4, so the
            // listener and the margin are both applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            this.mImageItem = (HalfStepVideo) variable;
            this.selectedState = this.mImageItem;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        } else {
            if (46 != variableId) {
                return false;
            }
            // The 0x2 bit set here is in no executeBindings mask; the view model is read only by
            // onItemClick.
            this.lifecycleOwner = (GalleryHalfStepViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HalfStepVideo imageItem = (HalfStepVideo) mImageItem;
        float halfStepVideoTopMargin = 0.0F;
        boolean additionalMarginTop = false;
        // 0x5 covers a new item (0x1) or a full rebind (0x4).
        long imageItemDirty = dirtyFlags & 0x5L;

        if (imageItemDirty != 0L) {
            // With no item the flag stays false, so the card gets the _0 spacing dimension.
            if (imageItem != null) {
                additionalMarginTop = imageItem.additionalMarginTop;
            }
            if (imageItemDirty != 0L) {
                dirtyFlags |= additionalMarginTop ? 0x10L : 0x8L;
            }
            // getDimension returns the size in pixels as a float, already scaled for the display.
            halfStepVideoTopMargin = ((CardView) this.primaryView).getResources()
                    .getDimension(additionalMarginTop ? R.dimen.half_step_item_additional_media_spacing
                    : R.dimen.half_step_item_additional_media_spacing_0);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            ((CardView) this.primaryView).setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            CardView rootLayout = (CardView) this.primaryView;
            // Boxed to Float for setMargins, which is given null as its other margin.
            Float topMargin = halfStepVideoTopMargin;
            viewBindingAdapters.setMargins(rootLayout, null, topMargin);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // A missing item or view model makes the tap do nothing.
        HalfStepVideo imageItem = (HalfStepVideo) mImageItem;
        GalleryHalfStepViewModel position = (GalleryHalfStepViewModel) lifecycleOwner;
        if (position != null && imageItem != null) {
            String url = imageItem.url;
            // The click returns at once; the call to onGoToVideoClickedCoroutine runs in a
            // coroutine in the view model's viewModelScope, which is cancelled if that view model
            // is cleared first.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(position), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.gallery.OnGoToVideoClickedCoroutineKt.onGoToVideoClickedCoroutine(position, url, continuation));
        }
    }
}
