package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import app.resources.ResourceLoader;
import app.ui.bindings.ImageBindingAdapters;
import pl.zalvelor.R;

/**
 * Dirty bits are 1 for count, 2 for title, 4 for ratio and 8 for the full rebind set by r0.
 */
public final class ImageLoaderBinding extends FrameBinding {
    public long dirtyFlags = -1;
    public ImageLoaderBinding(d_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.t0(bindingComponent, view, 2, null, null));
    }
    // The layout's views are mapped once and shared with the superclass constructor.
    private ImageLoaderBinding(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        i0(ImageBindingAdapters.class);
        this.icon.setTag(null);
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        r0();
    }
    @Override // app.databinding.FrameBinding
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        L(29);
        w0();
    }
    @Override // app.databinding.FrameBinding
    public final void setRatio(Float f) {
        this.ratio = f;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        L(19);
        w0();
    }
    @Override // app.databinding.FrameBinding
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        L(34);
        w0();
    }
    @Override
    public final boolean p0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void r0() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        w0();
    }
    @Override
    public final void j0() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.count;
        String str2 = this.title;
        Float f = this.ratio;
        // Mask 15 covers all four bits. Setting only the title (j = 2) gives 2 & 15 = 2, so the
        // image reloads with the current count and ratio as well.
        if ((j & 15) != 0) {
            ImageView imageView = this.icon;
            U.h().getClass();
            // The placeholder drawable is fetched again from the icon's context on every pass.
            Drawable drawable = ResourceLoader.getDrawable(imageView.getContext(), R.drawable.lo_ic_loader_center_small);
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            // count and ratio are boxed and can be null, because the setters accept any value.
            ImageBindingAdapters.loadImage(imageView, str2, "centerInside", drawable, scaleType, f, num);
        }
    }
    @Override
    public final boolean u0(int i, int i2, Object obj) {
        return false;
    }
    @Override
    public final boolean A0(int i, Object obj) {
        // Any id other than 29, 34 or 19 returns false and changes nothing.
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
