/*
 * Asks ImageBindingAdapters to load an image into a framed ImageView from the title string,
 * together with a small loader drawable, scale settings, the ratio and the count. Each of the
 * three setters stores its value, raises its own dirty bit (count 1, title 2, ratio 4) and
 * notifies its property id, and setVariable routes ids 29, 34 and 19 to them. Any of those bits,
 * or the full-rebind bit 8 from invalidateAll, makes executeBindings call loadImage once with all
 * three current values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui.bindings.ImageBindingAdapters;
import pl.zalvelor.R;

public final class ImageLoaderBinding extends FrameBinding {
    public long dirtyFlags = -1;
    public ImageLoaderBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots and no id map: slot 1 holds the ImageView and slot 0 the FrameLayout
        // container, and both are handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    // The layout's views are mapped once and shared with the superclass constructor.
    private ImageLoaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        // Fails at construction without a binding component, since executeBindings asks it for the
        // image adapters.
        ensureBindingComponentIsNotNull(ImageBindingAdapters.class);
        this.imageView.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override // app.databinding.FrameBinding
    public final void setCount(Integer num) {
        // The field is written before the bit is raised, so the pass this schedules reads the new
        // value.
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override // app.databinding.FrameBinding
    public final void setRatio(Float f) {
        this.ratio = f;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override // app.databinding.FrameBinding
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.count;
        String str2 = this.title;
        Float f = this.ratio;
        // Mask 15 covers all four bits, so a change to a single value, such as the ratio (bit 4),
        // still reloads the image with count and title as they stand.
        if ((j & 15) != 0) {
            ImageView imageView = this.imageView;
            mBindingComponent.getImageBindingAdapters().getClass();
            // The placeholder drawable is looked up anew on every load pass.
            Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.lo_ic_loader_center_small);
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            ImageBindingAdapters.loadImage(imageView, str2, "centerInside", drawable, scaleType, f, num);
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids map to count 29, title 34 and ratio 19, and each setter notifies under the same id.
        if (29 == i) {
            setCount((Integer) obj);
        } else if (34 == i) {
            setTitle((String) obj);
        } else {
            if (19 != i) {
                return false;
            }
            setRatio((Float) obj);
        }
        return true;
    }
}
