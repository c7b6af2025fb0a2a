/*
 * Abstract binding for the search fragment layout, holding that layout's views and the search view
 * model a subclass sets. The constructor receives 24 views and stores 23 of them under two fields
 * each, a generic name and a search-screen name, so code using either name reaches the same view
 * object. The inflate helper lets the data-binding runtime build the concrete subclass with the
 * default binding component. The view model stays null until setViewModel runs, and getViewModel
 * reads it back.
 */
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

public abstract class FilterScreenBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final MaterialButton actionButton;

    public final CardView rootCard;

    public final FrameLayout frameContainer;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final RecyclerView primaryList;

    public final ConstraintLayout filterPanel;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final View divider;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final CardView summaryCard;

    public final NestedScrollView scrollContainer;

    public final RecyclerView secondaryList;

    public final ImageView closeIcon;

    public final View separator;

    public final ConstraintLayout bottomBar;

    public final LinearLayout emptyLayout;

    public final RecyclerView resultList;

    public final TextView titleText;

    public final MaterialRadioButton radioOne;

    public final MaterialRadioButton radioTwo;

    // The same views under the names the search screen and its binding read them by.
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
    public final MaterialRadioButton forSaleRadio;
    public final MaterialRadioButton forRentRadio;

    /**
     * Null until a subclass's setViewModel stores a model, so getViewModel called before binding
     * returns null.
     */
    public SearchViewModel mViewModel;

    /**
     * Go by the types and the assignments below, not the parameter names. For example,
     * applyFiltersButton, the sixth parameter, fills actionButton and seeAdsButton, and
     * backgroundColor, a NestedScrollView, fills scrollContainer and nestedScrollView.
     */
    public FilterScreenBinding(Object _bindingComponent, View _root,
        CardView rootCard, RecyclerView list, FrameLayout radioContainer,
        ConstraintLayout sectionFooter, ConstraintLayout footer, MaterialButton applyFiltersButton,
        RecyclerView list2, ConstraintLayout sectionView,
        ImageView iconFirst, ImageView iconSecond, View divider, LinearLayout sectionTitle,
        LinearLayout titleText, LinearLayout applyFilter, CardView appbar, NestedScrollView backgroundColor,
        RecyclerView lottiePath, ImageView startLottie, View autoPlay, ConstraintLayout appBar,
        LinearLayout logoColors, TextView autoScaleLottie,
        MaterialRadioButton ssaid, MaterialRadioButton outerCornerRadius) {
        // The 4 is the number of observable local fields the runtime allocates listener slots for,
        // ids 0 to 3.
        super(_bindingComponent, _root, 4);
        // Every field is final, so each one must be assigned exactly once in this constructor.
        this.actionButton = applyFiltersButton;
        this.rootCard = rootCard;
        this.primaryList = list;
        this.frameContainer = radioContainer;
        this.headerLayout = sectionFooter;
        this.footerLayout = footer;
        // list2, the second RecyclerView, also becomes recentSearchesRecyclerView below, while
        // list becomes categoriesRecyclerView.
        this.secondaryList = list2;
        this.filterPanel = sectionView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.divider = divider;
        this.sectionOne = sectionTitle;
        this.sectionTwo = titleText;
        this.sectionThree = applyFilter;
        this.summaryCard = appbar;
        this.scrollContainer = backgroundColor;
        // lottiePath, the third RecyclerView, ends up as both resultList and filtersContainer.
        this.resultList = lottiePath;
        this.closeIcon = startLottie;
        this.separator = autoPlay;
        this.bottomBar = appBar;
        this.emptyLayout = logoColors;
        // This TextView is the one view with no second alias, so titleText is its only field.
        this.titleText = autoScaleLottie;
        this.radioOne = ssaid;
        this.radioTwo = outerCornerRadius;
        // These are references to the same objects as above, not copies, so a listener or
        // visibility change made through one name is seen through its twin.
        this.seeAdsButton = applyFiltersButton;
        this.distanceCard = rootCard;
        this.emptyLocationFrame = radioContainer;
        this.recentSearchesHeader = sectionFooter;
        this.bottomContainer = footer;
        this.categoriesRecyclerView = list;
        this.contentContainer = sectionView;
        this.locationMarkerIcon = iconFirst;
        this.recentSearchesArrow = iconSecond;
        this.locationInput = divider;
        this.locationLayout = sectionTitle;
        this.collapsedLocationLayout = titleText;
        this.filterOptionsLayout = applyFilter;
        this.filterOptionsCard = appbar;
        this.nestedScrollView = backgroundColor;
        this.recentSearchesRecyclerView = list2;
        this.backIcon = startLottie;
        this.backButton = autoPlay;
        this.recentSearchesContainer = appBar;
        this.showMoreLayout = logoColors;
        this.filtersContainer = lottiePath;
        // forSaleRadio and forRentRadio are the same buttons as radioOne and radioTwo, in that
        // order.
        this.forSaleRadio = ssaid;
        this.forRentRadio = outerCornerRadius;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    // Getter beside the setter, so Kotlin callers can write binding.viewModel = ...
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the search fragment layout and returns its binding. attachToRoot keeps its
     * LayoutInflater meaning, and the component used is DataBindingUtil's default.
     */
    public static FilterScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FilterScreenBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
