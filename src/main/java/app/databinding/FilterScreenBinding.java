package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import search.SearchViewModel;

/**
 * Holds the filter screen's views and its SearchViewModel; the concrete subclass supplies
 * setViewModel and the binding logic.
 */
public abstract class FilterScreenBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final MaterialButton seeAdsButton;

    public final CardView distanceCard;

    public final FrameLayout emptyLocationFrame;

    public final ConstraintLayout recentSearchesHeader;

    public final ConstraintLayout bottomContainer;

    public final RecyclerView categoriesRecyclerView;

    public final ConstraintLayout contentContainer;

    public final ImageView locationMarkerIcon;

    public final ImageView recentSearchesArrow;

    public final View locationInput;

    public final LinearLayout locationLayout;

    public final LinearLayout collapsedLocationLayout;

    public final LinearLayout filterOptionsLayout;

    public final CardView filterOptionsCard;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView recentSearchesRecyclerView;

    public final ImageView backIcon;

    public final View backButton;

    public final ConstraintLayout recentSearchesContainer;

    public final LinearLayout showMoreLayout;

    public final RecyclerView filtersContainer;

    public final TextView titleText;

    public final MaterialRadioButton forSaleRadio;

    public final MaterialRadioButton forRentRadio;

    /**
     * Public and null until something assigns it, so code reading it must allow null.
     */
    public SearchViewModel mViewModel;

    public FilterScreenBinding(Object _bindingComponent, View _root,
        CardView distanceCard, RecyclerView list, FrameLayout radioContainer,
        ConstraintLayout sectionFooter, ConstraintLayout footer, MaterialButton applyFiltersButton,
        RecyclerView list2, ConstraintLayout sectionView,
        ImageView locationMarkerIcon, ImageView recentSearchesArrow, View locationInput, LinearLayout sectionTitle,
        LinearLayout titleText, LinearLayout applyFilter, CardView appbar, NestedScrollView backgroundColor,
        RecyclerView lottiePath, ImageView startLottie, View autoPlay, ConstraintLayout appBar,
        LinearLayout logoColors, TextView autoScaleLottie,
        MaterialRadioButton ssaid, MaterialRadioButton outerCornerRadius) {
        // The leading 4 is the observed-field count handed to ViewDataBinding, so subclasses may
        // watch slots 0 to 3.
        super(_bindingComponent, _root, 4);
        // Fields take arguments by position, not by parameter name: applyFiltersButton becomes
        // seeAdsButton, sectionFooter becomes recentSearchesHeader and lottiePath becomes filtersContainer.
        // Callers must pass views in the parameter order above.
        this.seeAdsButton = applyFiltersButton;
        this.distanceCard = distanceCard;
        this.categoriesRecyclerView = list;
        this.emptyLocationFrame = radioContainer;
        this.recentSearchesHeader = sectionFooter;
        this.bottomContainer = footer;
        this.recentSearchesRecyclerView = list2;
        this.contentContainer = sectionView;
        this.locationMarkerIcon = locationMarkerIcon;
        this.recentSearchesArrow = recentSearchesArrow;
        this.locationInput = locationInput;
        this.locationLayout = sectionTitle;
        this.collapsedLocationLayout = titleText;
        this.filterOptionsLayout = applyFilter;
        this.filterOptionsCard = appbar;
        this.nestedScrollView = backgroundColor;
        this.filtersContainer = lottiePath;
        this.backIcon = startLottie;
        this.backButton = autoPlay;
        this.recentSearchesContainer = appBar;
        this.showMoreLayout = logoColors;
        this.titleText = autoScaleLottie;
        this.forSaleRadio = ssaid;
        this.forRentRadio = outerCornerRadius;
    }

    /**
     * Left to the concrete subclass; this class only declares mViewModel.
     */
    public abstract void setViewModel(SearchViewModel viewModel);

    public static FilterScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FilterScreenBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
