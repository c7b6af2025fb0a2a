/*
 * Abstract data-binding base for the fragment_gallery_full_image layout. It holds the layout's
 * image view and container, plus title, ratio and count variables that subclasses assign through
 * the abstract setters. inflate builds it with the default binding component and attaches it to
 * root only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final ImageView imageView;
    public final FrameLayout container;
    public String title;
    public Float ratio;
    public Integer count;

    static {
        DEFAULT_INDEX = 0;
    }

    public FrameBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout) {
        // Zero observable local fields, so no registrations are tracked.
        super(obj, view, 0);
        this.imageView = imageView;
        this.container = frameLayout;
    }

    public abstract void setCount(Integer num);

    public abstract void setRatio(Float ratio);

    public abstract void setTitle(String title);

    public static FrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FrameBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_gallery_full_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
