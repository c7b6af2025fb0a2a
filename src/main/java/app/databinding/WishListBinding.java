/*
 * Abstract binding for a wish-list layout holding a search input and its layout, a pager with a
 * dots view, a card, three TextViews and a RecyclerView. It also has view model, dialog helper and
 * data source fields for subclasses to bind, and reserves seven observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.favourites.FavouritesRecordViewState;
import app.viewmodel.investment.RecordListItem;
import pl.zalvelor.ui.view.SliderDots;
import pl.zalvelor.ui.wishList.WishListViewModel;

public abstract class WishListBinding extends ViewDataBinding {
    public final TextInputLayout searchLayout;

    public final TextView emptyText;

    public final ViewPager2 pager;

    public final SliderDots pagerDots;

    public final CardView card;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView list;

    public final TextInputEditText searchInput;

    public WishListViewModel mViewModel;

    public RecordListItem mDialogHelper;

    public FavouritesRecordViewState mDataSource;

    /**
     * Fields are filled by type and order, not by parameter name: backMain becomes emptyText,
     * toolbar becomes the RecyclerView list, and card becomes the TextInputEditText searchInput.
     */
    public WishListBinding(Object _bindingComponent, View _root,
        TextInputLayout searchLayout, TextView backMain, ViewPager2 list2,
        SliderDots contactPhone, CardView contactText, TextView logo, TextView cardView,
        RecyclerView toolbar, TextInputEditText card) {
        super(_bindingComponent, _root, 7);
        this.searchLayout = searchLayout;
        this.emptyText = backMain;
        this.pager = list2;
        this.pagerDots = contactPhone;
        this.card = contactText;
        this.titleText = logo;
        this.subtitleText = cardView;
        this.list = toolbar;
        this.searchInput = card;
    }
}
