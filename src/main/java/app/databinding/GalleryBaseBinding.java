package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepVirtualTour;

/**
 * Virtual tour card of the gallery half step: the card, its arrow, image and text, with the tour
 * and the gallery view model as variables.
 */
public abstract class GalleryBaseBinding extends ViewDataBinding {
    public final CardView rootCard;
    public final ImageView galleryHalf360Arrow;
    public final ImageView galleryHalf360Image;
    public final TextView galleryHalf360Text;
    public HalfStepVirtualTour virtualTour;
    public GalleryHalfStepViewModel viewModel;

    public GalleryBaseBinding(Object _bindingComponent, View _root, CardView _rootCard, ImageView _galleryHalf360Arrow, ImageView _galleryHalf360Image, TextView _galleryHalf360Text) {
        super(_bindingComponent, _root, 0);
        this.rootCard = _rootCard;
        this.galleryHalf360Arrow = _galleryHalf360Arrow;
        this.galleryHalf360Image = _galleryHalf360Image;
        this.galleryHalf360Text = _galleryHalf360Text;
    }
}
