/*
 * Abstract binding for the wish list screen: a clear button, the favourites RecyclerView, a loader
 * view and the wish list view model variable. Three observable slots are reserved for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.ui.wishList.WishListViewModel;

public abstract class FragmentWishListBinding extends ViewDataBinding {

    public final MaterialButton clearButton;

    public final CustomLoader loader;

    public WishListViewModel viewModel;

    public final RecyclerView favouritesList;

    public static final int defaultId = 0;

    public FragmentWishListBinding(Object bindingComponent, View rootView, MaterialButton clearButton,
                                   RecyclerView wishListRecycler, CustomLoader customLoader) {
        super(bindingComponent, rootView, 3);
        this.clearButton = clearButton;
        // The recycler parameter is stored under the field name favouritesList.
        this.favouritesList = wishListRecycler;
        this.loader = customLoader;
    }

    public abstract void setViewModel(WishListViewModel value);
}
