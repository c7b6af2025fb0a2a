/*
 * Binds one gallery cell that holds two stacked images in a frame: a Boolean picks which image
 * shows, a URL holder gives the image address and fit type, and a view model receives taps.
 * setVariable stores each value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Taps on either image report the item's uuid to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepGalleryItem;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.R;
import pl.zalvelor.model.GalleryItem;
import pl.zalvelor.model.GalleryUrls;
import pl.zalvelor.model.Urls;

public final class GalleryItemBinding3 extends GalleryBinding implements ClickListener.ClickHandler {
  public final FrameLayout container;

  public final ClickListener secondaryClickListener;

  public final ClickListener primaryClickListener;
  /**
   * Bits: 2 = visibleFlag, 4 = galleryUrls, 8 = viewModel, 16 = full rebind. The field starts as
   * all ones, and the constructor's invalidateAll narrows it to 16.
   */
  public long mDirtyFlags = -1L;

  public GalleryItemBinding3(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 3, null, null));
  }

  private GalleryItemBinding3(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (ImageView) bindings[1], (ImageView) bindings[2]);
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The ids 2 and 1 come back as the position argument of onItemClick, which is how the single
    // handler tells the two images apart.
    secondaryClickListener = new ClickListener(this, 2);
    primaryClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    switch (variableId) {
          // Id 21 is accepted and reported as handled, but the value is not kept and no bit is
          // set, so nothing is rebound.
          case 21 : {
            HalfStepGalleryItem halfStepGalleryItem = (HalfStepGalleryItem) value;
            return true;
          }
          case 44 : {
            visibleFlag = (Boolean) value;

            synchronized (this) {
              this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(44);
            requestRebind();
            return true;
          }
          case 30 : {
            galleryUrls = (GalleryUrls) value;

            synchronized (this) {
              this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
          }
          case 46 : {
            viewModel = (GalleryHalfStepViewModel) value;

            synchronized (this) {
              this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
          }
    }
    return false;
  }

  @Override
  public final void onItemClick(final int position) {
    {
      switch (position) {
        case 1: {
          GalleryItem galleryUrls = this.galleryUrls;
          GalleryHalfStepViewModel viewModel = this.viewModel;

          // The tap only reaches the view model when both the view model and the URL holder are
          // set; otherwise it is ignored.
          boolean cond = (viewModel != null) ? true : false;
          if ((cond) && (galleryUrls != null)) {
            String galleryurlsUuid = galleryUrls.uuid;
            viewModel.onGalleryItemClicked(galleryurlsUuid);
          }
          break;
        }
        case 2:{
          GalleryItem galleryUrls = this.galleryUrls;
          GalleryHalfStepViewModel viewModel = this.viewModel;

          boolean cond = (viewModel != null) ? true : false;
          if ((cond) && (galleryUrls != null)) {
          String galleryurlsUuid = galleryUrls.uuid;
            viewModel.onGalleryItemClicked(galleryurlsUuid);
          }
          break;
        }
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      // Copying and clearing the flags in one locked step means a setVariable call that races with
      // this pass leaves fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    Boolean flag = this.visibleFlag;
    GalleryUrls galleryUrls = this.galleryUrls;
    String fitType = null;
    boolean flagNotFlag = false;
    String largeUrl = null;
    boolean flagBoolean = false;

    // Mask 18 is visibleFlag (2) or full rebind (16). safeUnbox turns null into false, so a null
    // flag shows the first image and hides the second, and true does the reverse.
    if ((dirtyFlags & 18) != 0) {
      flagBoolean = ViewDataBinding.safeUnbox(flag);
      flagNotFlag = ViewDataBinding.safeUnbox(!flagBoolean);
    }
    // Mask 20 is galleryUrls (4) or full rebind (16). A null holder or null sizes leaves both the
    // fit type and the URL null.
    if ((dirtyFlags & 20) != 0) {

      if (galleryUrls != null) {
        fitType = galleryUrls.fitType;
      }

      Urls.Sizes urls = galleryUrls != null ? galleryUrls.urls : null;

      if (urls != null) {
        largeUrl = urls.large;
      }
    }
    if ((dirtyFlags & 18) != 0) {
      mBindingComponent.getViewBindingAdapters().visibleOrGone(firstImage, flagNotFlag);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(secondImage, flagBoolean);
    }
    // Listeners are attached only on a full rebind, because the listener objects never change.
    if ((dirtyFlags & 16) != 0) {
      this.firstImage.setOnClickListener(primaryClickListener);
      this.secondImage.setOnClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 20) != 0) {
      // Both images load the same large URL with a small loader drawable as placeholder, and the
      // container background follows the fit type.
      mBindingComponent.getImageBindingAdapters().loadImage(firstImage, largeUrl, fitType, AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.lo_ic_loader_center_small), null, null, null);
      mBindingComponent.getImageBindingAdapters().loadImage(secondImage, largeUrl, fitType, AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.lo_ic_loader_center_small), null, null, null);
      mBindingComponent.getViewBindingAdapters().setBackgroundByType(container, fitType);
    }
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
          mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
