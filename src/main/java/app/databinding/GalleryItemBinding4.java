/*
 * Binds one gallery row made of a left image, a right image and an overlay image inside a frame,
 * under a root constraint layout. Variables set through setVariable each set their own dirty bit
 * and request a rebind. executeBindings then clears the flags and refreshes only the groups whose
 * bit, or the invalidateAll bit 128, is set. The three click listeners route back into
 * onItemClick, which opens a record through the gallery view model, using the uuid of either the
 * gallery item or the thumbnail.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.gallery.GalleryView;
import app.ui.bindings.ViewBindingAdapters;
import app.viewmodel.investment.RecordPrimaryBaseData;
import androidx.appcompat.content.res.AppCompatResources;

import pl.zalvelor.R;
import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;
import pl.zalvelor.model.Urls;

public final class GalleryItemBinding4 extends GalleryBinding2 implements ClickListener.ClickHandler {
    public final ImageView overlayImage;
    public final ConstraintLayout rootLayout;
    public final FrameLayout mboundView2;
    /**
     * Three listeners carry ids 2, 3 and 1; executeBindings attaches them to the left image, the
     * right image and the overlay image, and onItemClick switches on those ids.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;
    /**
     * Bits: 2 isVisible, 8 galleryUrls, 16 imageLoader, 32 thumbnailUrls, 64 galleryViewModel, 128
     * full invalidation.
     */
    public long dirtyFlags;

    public GalleryItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 views: 0 root layout, 1 frame, 2 overlay image, 3 left image, 4 right image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private GalleryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (ImageView) os[3], (ImageView) os[4]);
        this.dirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (FrameLayout) os[1];
        this.mboundView2.setTag(null);
        this.overlayImage = (ImageView) os[2];
        this.overlayImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners must exist before invalidateAll schedules the first pass, because that
        // pass attaches them to the views.
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 3);
        this.thirdClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int flag) {
        // Ids 2 and 3 (left and right image) take the gallery item's uuid; id 1 (overlay) takes
        // the thumbnail's uuid; any other id does nothing.
        if (flag != 1) {
            if (flag != 2) {
                if (flag == 3) {
                    GalleryItem cachedGalleryUrls_ = this.galleryUrls;
                    RecordPrimaryBaseData recordPrimaryBaseData_ = this.imageLoader;
                    GalleryView galleryViewModel_ = this.galleryViewModel;
                    // A click is ignored until both the view model and the item are set;
                    // imageLoader may still be null and is passed as-is.
                    if (!(galleryViewModel_ != null)) {
                        return;
                    }

                    if (!(cachedGalleryUrls_ != null)) {
                        return;
                    }

                    galleryViewModel_.showRecord(recordPrimaryBaseData_, cachedGalleryUrls_.uuid);
                }
            } else {
                GalleryItem cachedGalleryUrls_ = this.galleryUrls;
                RecordPrimaryBaseData recordPrimaryBaseData_ = this.imageLoader;
                GalleryView galleryViewModel_ = this.galleryViewModel;
                if (!(galleryViewModel_ != null)) {
                    return;
                }

                if (!(cachedGalleryUrls_ != null)) {
                    return;
                }

                galleryViewModel_.showRecord(recordPrimaryBaseData_, cachedGalleryUrls_.uuid);
            }
        } else {
            // The overlay path differs only in reading thumbnailUrls instead of galleryUrls.
            RecordPrimaryBaseData recordPrimaryBaseData_ = this.imageLoader;
            GalleryItem cachedThumbnailUrls_ = this.thumbnailUrls;
            GalleryView galleryViewModel_ = this.galleryViewModel;
            if (!(galleryViewModel_ != null)) {
                return;
            }

            if (!(cachedThumbnailUrls_ != null)) {
                return;
            }

            galleryViewModel_.showRecord(recordPrimaryBaseData_, cachedThumbnailUrls_.uuid);
        }
    }

    @Override
    public final boolean setVariable(int variableId_, Object variable_) {
        // Ids 14 and 31 return true without storing a value or marking anything dirty; unknown ids
        // return false.
        boolean variableSet = true;
        if (14 == variableId_) {
            GalleryItem galleryItem_ = (GalleryItem) variable_;
        } else if (44 == variableId_) {
            this.isVisible = (Boolean) variable_;
            synchronized (this) {
                // Only isVisible's bit is set, so the next pass refreshes visibility alone (mask
                // 130) unless other bits are also pending.
                this.dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(44);
            this.requestRebind();
        } else if (31 == variableId_) {
            Integer integerValue = (Integer) variable_;
        } else if (47 == variableId_) {
            this.galleryUrls = (GalleryUrls) variable_;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();
        } else if (35 == variableId_) {
            this.imageLoader = (RecordPrimaryBaseData) variable_;
            synchronized (this) {
                // imageLoader and galleryViewModel bits (16, 64) feed no group in executeBindings;
                // these values are read only when a click happens.
                this.dirtyFlags |= 16;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else if (28 == variableId_) {
            this.thumbnailUrls = (GalleryUrls) variable_;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            this.notifyPropertyChanged(28);
            this.requestRebind();
        } else if (15 == variableId_) {
            this.galleryViewModel = (GalleryView) variable_;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the flags were cleared, so a variable set during this pass
        // re-marks its bit and causes another pass.
        Boolean cachedIsVisible_ = this.isVisible;
        GalleryUrls cachedGalleryUrls_ = this.galleryUrls;
        GalleryUrls cachedThumbnailUrls_ = this.thumbnailUrls;

        // 130 is 128 | 2: visibility is refreshed on full invalidation or when isVisible changes.
        long dirtyFlagsAndVisible = (dirtyFlags_ & 130);
        boolean isVisibleViewVisibleOrGone = false;
        boolean isVisibleViewVisibleOrGoneIsInvisible;
        if (dirtyFlagsAndVisible != 0) {
            // A null isVisible unboxes to false, so the left image receives true and the right
            // image false.
            isVisibleViewVisibleOrGone = ViewDataBinding.safeUnbox(cachedIsVisible_);
            isVisibleViewVisibleOrGoneIsInvisible = ViewDataBinding.safeUnbox(!isVisibleViewVisibleOrGone);
        } else {
            isVisibleViewVisibleOrGoneIsInvisible = false;
        }

        // 136 is 128 | 8, so gallery images reload on full invalidation or a new galleryUrls.
        long dirtyFlagsAndGallery = (dirtyFlags_ & 136);
        String galleryUrlsUrlsLarge;
        String galleryUrlsFitType;
        if (dirtyFlagsAndGallery != 0) {
            Urls.Sizes galleryUrlsUrls;
            if (cachedGalleryUrls_ != null) {
                // read galleryUrls.urls
                galleryUrlsUrls = cachedGalleryUrls_.urls;
                // read galleryUrls.fitType
                galleryUrlsFitType = cachedGalleryUrls_.fitType;
            } else {
                // A null item sends null URL and fit type to the loaders rather than skipping
                // them.
                galleryUrlsFitType = null;
                galleryUrlsUrls = null;
            }
            // read galleryUrls.urls.large
            galleryUrlsUrlsLarge = galleryUrlsUrls != null ? galleryUrlsUrls.large : null;
        } else {
            galleryUrlsFitType = null;
            galleryUrlsUrlsLarge = null;
        }

        // 160 is 128 | 32: the overlay and its frame refresh on full invalidation or a new
        // thumbnailUrls.
        long dirtyFlagsAndThumbnail = (dirtyFlags_ & 160);
        String thumbnailUrlsUrlsCropped;
        String thumbnailUrlsFitType;
        if (dirtyFlagsAndThumbnail != 0) {
            Urls.Sizes thumbnailUrlsUrls_;
            if (cachedThumbnailUrls_ != null) {
                // read thumbnailUrls.fitType
                thumbnailUrlsFitType = cachedThumbnailUrls_.fitType;
                // read thumbnailUrls.urls
                thumbnailUrlsUrls_ = cachedThumbnailUrls_.urls;
            } else {
                thumbnailUrlsFitType = null;
                thumbnailUrlsUrls_ = null;
            }
            // read thumbnailUrls.urls.cropped
            thumbnailUrlsUrlsCropped = thumbnailUrlsUrls_ != null ? thumbnailUrlsUrls_.cropped : null;
        } else {
            thumbnailUrlsUrlsCropped = null;
            thumbnailUrlsFitType = null;
        }

        if (dirtyFlagsAndVisible != 0) {
            // The two images always get opposite values, e.g. isVisible true gives left false and
            // right true.
            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.leftImage, isVisibleViewVisibleOrGoneIsInvisible);
            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.rightImage, isVisibleViewVisibleOrGone);
        }

        // Bit 128 comes only from invalidateAll, so listeners and the bottom margin are set once
        // per full invalidation.
        if ((dirtyFlags_ & 128) != 0) {
            this.leftImage.setOnClickListener(this.firstClickListener);
            this.rightImage.setOnClickListener(this.secondClickListener);
            this.mBindingComponent.getViewBindingAdapters().setBottomMargin(this.rightImage, this.rightImage.getResources().getDimension(R.dimen.record_bar_bottom_half));
            this.overlayImage.setOnClickListener(this.thirdClickListener);
        }

        if (dirtyFlagsAndGallery != 0) {
            // Both images load the same large URL with the same fit type, each showing the loader
            // drawable until the image arrives.
            this.mBindingComponent.getImageBindingAdapters().loadImage(this.leftImage, galleryUrlsUrlsLarge, galleryUrlsFitType, AppCompatResources.getDrawable(this.leftImage.getContext(), R.drawable.lo_ic_loader_center_small), null, null, null);
            this.mBindingComponent.getImageBindingAdapters().loadImage(this.rightImage, galleryUrlsUrlsLarge, galleryUrlsFitType, AppCompatResources.getDrawable(this.rightImage.getContext(), R.drawable.lo_ic_loader_center_small), null, null, null);
            // The root background follows the fit type, so it changes whenever the gallery item
            // does.
            this.mBindingComponent.getViewBindingAdapters().setBackgroundByType(this.rootLayout, galleryUrlsFitType);
        }

        if (dirtyFlagsAndThumbnail != 0) {
            // The frame's hide-if-empty check gets the whole thumbnail object, not its URL.
            this.mBindingComponent.getViewBindingAdapters().setHideIfEmpty(this.mboundView2, cachedThumbnailUrls_);
            this.mBindingComponent.getImageBindingAdapters().loadImage(this.overlayImage, thumbnailUrlsUrlsCropped, thumbnailUrlsFitType, null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 128 dirties every group, since each mask above includes it.
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
