/*
 * Abstract binding over two image views that also carries a visibility flag, a GalleryUrls value
 * and a GalleryHalfStepViewModel; the constructor stores the two views and watches no observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.gallery.GalleryHalfStepViewModel;
import pl.zalvelor.model.GalleryUrls;

public abstract class GalleryBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public Boolean visibleFlag;
    public GalleryUrls galleryUrls;
    public GalleryHalfStepViewModel viewModel;

    public GalleryBinding(final Object o,
                          final View view,
                          final ImageView firstImage,
                          final ImageView secondImage) {
        super(o, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
