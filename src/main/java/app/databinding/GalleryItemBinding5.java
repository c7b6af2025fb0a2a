/*
 * Binds a gallery row. The current item's large image is loaded into both leftImage and
 * rightImage, whose visibility is driven in opposite directions by one Boolean. The next item's
 * small image goes into a third ImageView inside a frame. setVariable stores each value, sets that
 * value's own bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears the
 * bits under the lock and touches only the views whose bits are set. Three ClickListener
 * instances, numbered 1 to 3, all call onItemClick, which reads the stored view model, loader and
 * URL records at tap time to open a record by uuid.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.gallery.GalleryView;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.viewmodel.investment.RecordPrimaryBaseData;
import androidx.appcompat.content.res.AppCompatResources;
import pl.zalvelor.R;
import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;
import pl.zalvelor.model.Urls;

public final class GalleryItemBinding5 extends GalleryBinding2 implements ClickListener.ClickHandler {

    /**
     * Bits: 0x2 isVisible, 0x8 urls, 0x10 imageLoader, 0x20 nextItem, 0x40 galleryViewModel, 0x80
     * full rebind. Starting at -1 sets every bit, so hasPendingBindings is true until the
     * constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public final FrameLayout rootLayout;
    /**
     * Shows the next item's small image and is the source of click id 1.
     */
    public final ImageView mboundView6;
    /**
     * Source ids 2 and 3 belong to leftImage and rightImage, and id 1 belongs to mboundView6;
     * onItemClick switches on these ids, so they must stay in step with the constructor.
     */
    public final ClickListener mCallback22;
    public final ClickListener mCallback23;
    public final ClickListener mCallback21;
    // This binding's variables, under the names it reads them by.
    private Boolean mIsVisible;
    private GalleryUrls mUrls;
    private RecordPrimaryBaseData mImageLoader;
    private GalleryUrls mNextItem;
    private GalleryView mGalleryViewModel;

    public GalleryItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: 0 the root ConstraintLayout, 1 the FrameLayout, 2 the next-item
        // image, and 3 and 4 the left and right images handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private GalleryItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4]);
        // Fails at construction, not at the first rebind, if no DataBindingComponent was supplied;
        // executeBindings relies on its adapters.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mboundView6 = (ImageView) bindings[2];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback22 = new ClickListener(this, 2);
        mCallback23 = new ClickListener(this, 3);
        mCallback21 = new ClickListener(this, 1);
        // Runs last so that every view and listener exists before the first rebind is scheduled.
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
            // Replaces the bits rather than ORing them. Every mask in executeBindings includes
            // 0x80, so all views are refreshed and the listeners attached.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each recognised id casts the value to its type, so a value of the wrong class throws
        // ClassCastException; an unknown id returns false so the caller can tell the variable is
        // not in this layout.
        if (14 == variableId) {
            GalleryItem imageItem = (GalleryItem) variable;
        } else if (44 == variableId) {
            this.mIsVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (31 == variableId) {
            Integer position = (Integer) variable;
        } else if (47 == variableId) {
            this.mUrls = (GalleryUrls) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else if (35 == variableId) {
            // The loader and view model bits (0x10, 0x40) are in no executeBindings mask and feed
            // only onItemClick, so setting just these schedules a pass that changes nothing on
            // screen.
            this.mImageLoader = (RecordPrimaryBaseData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (28 == variableId) {
            this.mNextItem = (GalleryUrls) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.mGalleryViewModel = (GalleryView) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(15);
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
            // Copying and zeroing inside the lock means a setVariable arriving mid-pass re-sets
            // its bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isVisible = mIsVisible;
        GalleryUrls urls = mUrls;
        GalleryUrls nextItem = mNextItem;
        // Example: setting isVisible alone leaves dirtyFlags 0x2, so 0x82 & 0x2 = 0x2 and only the
        // visibility branch below runs.
        long isVisibleDirty = 0x82L & dirtyFlags;
        boolean visible = false;
        boolean notVisible;
        if (isVisibleDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so with no value set leftImage is given
            // true and rightImage false.
            visible = ViewDataBinding.safeUnbox(isVisible);
            notVisible = ViewDataBinding.safeUnbox(!visible);
        } else {
            notVisible = false;
        }
        // A null urls record, or one with no sizes, yields a null URL and fit type, which are
        // still passed to loadImage.
        long urlsDirty = 0x88L & dirtyFlags;
        String urlsLarge;
        String urlsFitType;
        if (urlsDirty != 0L) {
            Urls.Sizes urlsSizes;
            if (urls != null) {
                urlsSizes = urls.urls;
                urlsFitType = urls.fitType;
            } else {
                urlsFitType = null;
                urlsSizes = null;
            }
            urlsLarge = urlsSizes != null ? urlsSizes.large : null;
        } else {
            urlsFitType = null;
            urlsLarge = null;
        }
        // 0xa0 is nextItem's bit 0x20 plus the full-rebind bit.
        long nextItemDirty = 0xa0L & dirtyFlags;
        String nextItemSmall;
        String nextItemFitType;
        if (nextItemDirty != 0L) {
            Urls.Sizes nextItemSizes;
            if (nextItem != null) {
                nextItemFitType = nextItem.fitType;
                nextItemSizes = nextItem.urls;
            } else {
                nextItemFitType = null;
                nextItemSizes = null;
            }
            nextItemSmall = nextItemSizes != null ? nextItemSizes.small : null;
        } else {
            nextItemSmall = null;
            nextItemFitType = null;
        }
        if (isVisibleDirty != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters.setVisibleOrGone(this.leftImage, notVisible);
            ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters2.setVisibleOrGone(this.rightImage, visible);
        }
        // listeners are only attached on a full rebind
        if ((dirtyFlags & 0x80L) != 0L) {
            this.leftImage.setOnClickListener(mCallback22);
            this.rightImage.setOnClickListener(mCallback23);
            this.mboundView6.setOnClickListener(mCallback21);
        }
        if (urlsDirty != 0L) {
            ImageBindingAdapters imageBindingAdapters = mBindingComponent.getImageBindingAdapters();
            ImageView leftImage = this.leftImage;
            // Both images receive the same large URL and fit type; only the placeholder is looked
            // up through each view's own context.
            Drawable leftPlaceholder = AppCompatResources.getDrawable(leftImage.getContext(), R.drawable.lo_ic_loader_center_small);
            imageBindingAdapters.loadImage(leftImage, urlsLarge, urlsFitType, leftPlaceholder, null, null, null);
            ImageBindingAdapters imageBindingAdapters2 = mBindingComponent.getImageBindingAdapters();
            ImageView rightImage = this.rightImage;
            Drawable rightPlaceholder = AppCompatResources.getDrawable(rightImage.getContext(), R.drawable.lo_ic_loader_center_small);
            imageBindingAdapters2.loadImage(rightImage, urlsLarge, urlsFitType, rightPlaceholder, null, null, null);
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            // The root's background follows the current item's fit type.
            viewBindingAdapters.setBackgroundByType(this.rootView, urlsFitType);
        }
        if (nextItemDirty != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            // bindGalleryFrame receives the whole nextItem, null included, while the preview below
            // uses only its small URL.
            viewBindingAdapters.bindGalleryFrame(this.rootLayout, nextItem);
            ImageBindingAdapters imageBindingAdapters = mBindingComponent.getImageBindingAdapters();
            imageBindingAdapters.loadImage(this.mboundView6, nextItemSmall, nextItemFitType, null, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Values are read when the tap happens, not when bound, so the latest view model, loader
        // and records are used; a null view model or record makes the tap do nothing.
        GalleryView galleryViewModel = mGalleryViewModel;
        RecordPrimaryBaseData imageLoader = mImageLoader;

        switch (sourceId) {
            case 2:
            case 3: {
                GalleryUrls urls = mUrls;
                if (galleryViewModel != null && urls != null) {
                    // Left and right taps both open the current item's record; imageLoader may be
                    // null and is passed on as is.
                    galleryViewModel.showRecord(imageLoader, urls.uuid);
                }
                break;
            }
            case 1: {
                // Tapping the preview opens the next item's record instead.
                GalleryUrls nextItem = mNextItem;
                if (galleryViewModel != null && nextItem != null) {
                    galleryViewModel.showRecord(imageLoader, nextItem.uuid);
                }
                break;
            }
        }
    }
}
