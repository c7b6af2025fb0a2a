/*
 * Holds the views of the fragment_gallery_full layout, which are two ConstraintLayouts, a
 * ViewPager2 gallery, an info card and a title text, together with a GalleryFullViewModel. A
 * concrete subclass implements bindAll and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pl.zalvelor.ui.gallery.GalleryFullViewModel;

public abstract class GalleryFullBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public GalleryFullViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 gallery;
    public final CardView infoCard;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public GalleryFullBinding(Object obj, View view, ConstraintLayout constraintLayout, ViewPager2 viewPager2, CardView cardView, TextView textView, ConstraintLayout constraintLayout2) {
        // Passes 0 as the count of locally observed fields, so this base registers no flows
        // itself.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.gallery = viewPager2;
        this.infoCard = cardView;
        this.titleText = textView;
        this.contentLayout = constraintLayout2;
    }

    public abstract void bindAll();

    public abstract void setViewModel(GalleryFullViewModel galleryFullViewModel);

    /**
     * Inflates fragment_gallery_full through data binding with the default component; attachToRoot
     * decides whether the new view is added to root.
     */
    public static GalleryFullBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GalleryFullBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_gallery_full, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
