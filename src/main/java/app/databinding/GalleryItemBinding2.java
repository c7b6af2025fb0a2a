/*
 * Binds a gallery cell: one item's URL set is loaded into two image views, a visibility flag
 * chooses which of the two is shown, and a click on either image reports the item's uuid to the
 * view model. setVariable stores each variable and raises its own bit (2 for the flag, 4 for the
 * URLs, 8 for the view model), and invalidateAll sets 16. executeBindings snapshots and clears
 * those bits, then redoes only the view work whose bits are set. The view model is never read in a
 * binding pass; only onClick reads it, together with the current URL item.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepGalleryItem;
import pl.zalvelor.R;
import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;
import pl.zalvelor.model.Urls;

public final class GalleryItemBinding2 extends GalleryBinding implements ClickListener.ClickHandler {
    // This binding's own copy of the variable, under the name it reads; the base class's copy is kept in step.
    private GalleryUrls mGalleryUrls;
    /**
     * Root frame; its background follows the fit type of the bound URLs.
     */
    public final FrameLayout mboundView0;
    /**
     * mcallback8 carries id 1 and goes on firstImage; mcallback7 carries id 2 and goes on
     * secondImage.
     */
    public final ClickListener mcallback7;
    public final ClickListener mcallback8;
    // The view model as this binding reads it; its setter keeps the base class's copy in step.
    private GalleryHalfStepViewModel mViewModel;
    /**
     * Dirty bits, as masked in executeBindings, plus 8 for the view model, which no mask there
     * includes.
     */
    public long mdirtyFlags;

    /**
     * Both ids do the same thing, so a click on either image reports the same uuid. Nothing
     * happens unless both the view model and the URL item are set.
     */
    @Override
    public final void onClick(int i) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                // The URL object is read through its GalleryItem type to get the uuid passed to
                // the view model.
                GalleryItem galleryUrls = this.mGalleryUrls;
                GalleryHalfStepViewModel galleryHalfStepViewModel = this.mViewModel;
                z = (galleryHalfStepViewModel != null) && galleryUrls != null;
                if (z) {
                    galleryHalfStepViewModel.onGalleryItemClicked(galleryUrls.uuid);
                    return;
                }
                return;
            }
            return;
        }
        GalleryItem galleryUrls2 = this.mGalleryUrls;
        GalleryHalfStepViewModel galleryHalfStepViewModel2 = this.mViewModel;
        if ((galleryHalfStepViewModel2 != null) && galleryUrls2 != null) {
            z = true;
        }
        if (z) {
            galleryHalfStepViewModel2.onGalleryItemClicked(galleryUrls2.uuid);
        }
    }

    public GalleryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root frame, and 1 and 2 are the two images. No id map is passed
        // because no id-only views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private GalleryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ImageView) objArr[1], (ImageView) objArr[2]);
        this.mdirtyFlags = -1;
        // Fails at construction when no binding component was supplied, rather than later when
        // executeBindings asks it for adapters.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.firstImage.setTag((Object) null);
        this.secondImage.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The listeners exist before the first pass, which is the pass that attaches them.
        this.mcallback8 = new ClickListener(this, 1);
        this.mcallback7 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Snapshots and clears the bits under the lock; bits raised during the pass cause another
     * pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        Boolean bool = this.visibleFlag;
        GalleryUrls galleryUrls = this.mGalleryUrls;
        // bit 1: visible flag, bit 2: gallery urls, bit 4: full rebind
        long j2 = j & 18;
        boolean z = false;
        boolean z2;
        if (j2 != 0) {
            // A null flag unboxes to false. For example, a null flag gives z2 false and z true, so
            // firstImage is visible and secondImage is gone; a true flag swaps them.
            z2 = ViewDataBinding.safeUnbox(bool);
            z = ViewDataBinding.safeUnbox(!z2);
        } else {
            z2 = false;
        }
        long j3 = j & 20;
        String str = null;
        String str2;
        if (j3 != 0) {
            Urls.Sizes urls;
            // A null URL item leaves both the URL and the fit type null, and null sizes leave only
            // the URL null. Those nulls are what loadImage and setBackgroundByType then receive.
            if (galleryUrls != null) {
                str2 = galleryUrls.fitType;
                urls = galleryUrls.urls;
            } else {
                urls = null;
                str2 = null;
            }
            if (urls != null) {
                str = urls.large;
            }
        } else {
            str2 = null;
        }
        // On a full rebind only: attach the listeners and give secondImage a bottom margin taken
        // from the record bar dimension.
        if ((j & 16) != 0) {
            this.firstImage.setOnClickListener(this.mcallback8);
            this.secondImage.setOnClickListener(this.mcallback7);
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            View secondImage = this.secondImage;
            viewBindingAdapters.setMarginBottom(secondImage, secondImage.getResources().getDimension(R.dimen.record_bar_bottom));
        }
        if (j2 != 0) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            ImageView firstImage = this.firstImage;
            viewBindingAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(firstImage, z);
            ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
            ImageView secondImage = this.secondImage;
            viewBindingAdapters2.getClass();
            ViewBindingAdapters.setVisibleOrGone(secondImage, z2);
        }
        if (j3 != 0) {
            ImageBindingAdapters imageBindingAdapters = mBindingComponent.getImageBindingAdapters();
            ImageView firstImage = this.firstImage;
            // Both images load the same large URL and fit type, and each gets its own loader
            // drawable instance.
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.lo_ic_loader_center_small);
            imageBindingAdapters.getClass();
            ImageBindingAdapters.loadImage(firstImage, str, str2, drawable, null, null, null);
            ImageBindingAdapters imageBindingAdapters2 = mBindingComponent.getImageBindingAdapters();
            ImageView secondImage = this.secondImage;
            Drawable drawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.lo_ic_loader_center_small);
            imageBindingAdapters2.getClass();
            ImageBindingAdapters.loadImage(secondImage, str, str2, drawable2, null, null, null);
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            FrameLayout frameLayout = this.mboundView0;
            viewBindingAdapters.getClass();
            // The root background is chosen from the fit type alone.
            ViewBindingAdapters.setBackgroundByType(frameLayout, str2);
        }
    }

    /**
     * True from any setVariable or invalidateAll until the next pass clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only 16. Every mask in executeBindings (16, 18 and 20) includes 16, so one full pass
     * redoes all the view work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no field change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (21 == i) {
            HalfStepGalleryItem item = (HalfStepGalleryItem) obj;
        } else if (44 == i) {
            // May be null; executeBindings reads null as false.
            this.visibleFlag = (Boolean) obj;
            synchronized (this) {
                this.mdirtyFlags |= 2;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (30 == i) {
            this.mGalleryUrls = (GalleryUrls) obj;
            // Both copies are updated before the bit is raised, so the next pass and the base
            // class see the same object.
            this.galleryUrls = this.mGalleryUrls;
            synchronized (this) {
                this.mdirtyFlags |= 4;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else if (46 != i) {
            return false;
        } else {
            // Bit 8 is in no executeBindings mask, so a new view model does not change any view;
            // it only takes effect at the next click.
            this.mViewModel = (GalleryHalfStepViewModel) obj;
            this.viewModel = this.mViewModel;
            synchronized (this) {
                this.mdirtyFlags |= 8;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }
}
