package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import search.SearchLocationViewModel;

/**
 * Abstract base for a photo picker layout. The subclass sets photoViewModel through setPhotoModel.
 */
public abstract class PhotoPickerBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final MaterialCardView photoCard;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final RecyclerView photoList;
    public final View divider;
    public final TextInputEditText captionInput;
    public SearchLocationViewModel photoViewModel;

    public PhotoPickerBinding(Object bindingComponent,
                              View root, ConstraintLayout rootLayout, MaterialCardView photoCard, ImageView primaryImage,
                              ImageView secondaryImage, TextInputEditText captionInput, RecyclerView photoList, View divider) {
        // Reserves 4 local observable field ids. captionInput is passed before photoList and
        // divider, unlike the field order.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.photoCard = photoCard;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.captionInput = captionInput;
        this.photoList = photoList;
        this.divider = divider;

    }

    public static final int defaultFlags = 0x0;

    public abstract void setPhotoModel(SearchLocationViewModel PhotoModel);

    public static PhotoPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoPickerBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_search_location, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
