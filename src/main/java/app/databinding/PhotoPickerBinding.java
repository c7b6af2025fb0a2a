/*
 * Declares the abstract binding for the search-location layout. It holds final references to the
 * layout's card, back and clear icons, search input, result list and search button, plus a mutable
 * view-model field that getPhotoModel reads. A static inflate builds the binding from that layout,
 * and the abstract setPhotoModel is left for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import search.SearchLocationViewModel;

public abstract class PhotoPickerBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout layout;
    public final MaterialCardView cardView;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final RecyclerView recyclerView;
    public final View searchButton;
    public final TextInputEditText inputEditText;
    /**
     * Null until some code assigns it; getPhotoModel returns whatever is here, null included.
     */
    public SearchLocationViewModel photoViewModel;

    public PhotoPickerBinding(Object bindingComponent,
                              View root, ConstraintLayout layout, MaterialCardView cardView, ImageView backButton,
                              ImageView clearButton, TextInputEditText inputEditText, RecyclerView recyclerView, View searchButton) {
        // Reserves 4 local observable field ids. inputEditText is passed before recyclerView and
        // searchButton, unlike the field order.
        super(bindingComponent, root, 4);
        this.layout = layout;
        this.cardView = cardView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.inputEditText = inputEditText;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;

    }

    public static final int defaultFlags = 0x0;

    /**
     * No body here; the concrete binding implements it.
     */
    public abstract void setPhotoModel(SearchLocationViewModel PhotoModel);

    // Getter beside the setter, so Kotlin callers can write binding.photoModel = ...
    public SearchLocationViewModel getPhotoModel() {
        return photoViewModel;
    }

    // The search input, which SearchLocationFragment focuses once the view is laid out.
    public TextInputEditText getPhotoPickerView() {
        return inputEditText;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the fragment_search_location layout and
     * DataBindingUtil's default component; with attachToRoot true and a non-null root, the
     * inflated view is added to root. The cast to PhotoPickerBinding is unchecked, so a layout
     * bound to another class fails with ClassCastException at the caller.
     */
    public static PhotoPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoPickerBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_search_location, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
