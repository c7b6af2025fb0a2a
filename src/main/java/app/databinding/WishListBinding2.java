/*
 * Abstract base for a wish-list screen. It holds three variables, a FavouritesRecordViewState, a
 * PelnoRioPrimaryViewState and a WishListViewModel, and eight views that a subclass supplies
 * through the constructor. The 7 passed to ViewDataBinding reserves seven local observed-field
 * slots for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.favourites.FavouritesRecordViewState;
import app.viewmodel.investment.PelnoRioPrimaryViewState;
import pl.zalvelor.ui.view.SliderDots;
import pl.zalvelor.ui.wishList.WishListViewModel;

public abstract class WishListBinding2 extends ViewDataBinding {

    // Variables
    public FavouritesRecordViewState mediaAdapter;
    public PelnoRioPrimaryViewState searchModel;
    public WishListViewModel viewModel;

    // Views
    public final RecyclerView itemList;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextInputEditText searchInput;
    public final TextView countText;
    public final TextInputLayout inputLayout;
    public final SliderDots sliderDots;
    public final ViewPager2 sliderPager;

    public WishListBinding2(Object bindingComponent, View root, TextInputLayout inputLayout, ViewPager2 sliderPager, SliderDots sliderDots, TextView titleText, TextView subtitleText, TextView countText, RecyclerView itemList, TextInputEditText searchInput) {
        // The view parameters arrive in a different order from the field declarations. A subclass
        // must pass them as inputLayout, sliderPager, sliderDots, titleText, subtitleText,
        // countText, itemList, searchInput, or views end up under the wrong fields.
        super(bindingComponent, root, 7);
        this.inputLayout = inputLayout;
        this.sliderPager = sliderPager;
        this.sliderDots = sliderDots;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.itemList = itemList;
        this.searchInput = searchInput;
    }

}
