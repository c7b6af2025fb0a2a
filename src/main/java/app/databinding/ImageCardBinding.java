/*
 * Shows an image inside a card. The single String variable, stored in the base class's boundView,
 * is loaded into the inner ImageView by the image adapter. setVariable marks bit 1 and schedules a
 * rebind, invalidateAll marks bit 2, and executeBindings reloads the image when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ImageBindingAdapters;

public final class ImageCardBinding extends OptionalViewBinding {
    public long mDirtyFlags;
    public final ImageView mboundView1;

    public ImageCardBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 of the two-slot array is the card root and slot 1 is the inner ImageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        ((CardView) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable 47, the image source, belongs to this layout; any other id is rejected
        // with false.
        if (47 != i) {
            return false;
        }
        this.boundView = (String) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object value, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String boundView = (String) this.boundView;
        // Mask 3 covers a new source (bit 1) or a full pass (bit 2). A null source is passed to
        // loadImage unchanged, and every other option is null.
        if ((dirty & 3) != 0) {
            mBindingComponent.getImageBindingAdapters().loadImage(this.mboundView1, boundView, null, null, null, null, null);
        }
    }
}
