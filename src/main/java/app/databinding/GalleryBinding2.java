/*
 * Abstract data-binding base for a two-image layout: it keeps the left and right ImageView
 * references handed in by a concrete subclass, and exposes public variable fields for visibility,
 * gallery URLs, a gallery view and a loader.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.gallery.GalleryView;
import app.viewmodel.investment.RecordPrimaryBaseData;
import pl.zalvelor.model.GalleryUrls;

public abstract class GalleryBinding2 extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public Boolean isVisible;
    public GalleryUrls galleryUrls;
    public GalleryView galleryViewModel;
    public RecordPrimaryBaseData imageLoader;
    public GalleryUrls thumbnailUrls;

    public GalleryBinding2(Object bindingComponent, View root,
                           ImageView leftImage, ImageView rightImage) {
        // The 0 is the local field count: this base observes no sources itself.
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
