/*
 * Declares the abstract data-binding base for a listing detail layout: final fields for its views,
 * two mutable view-model fields and two abstract setters that a concrete subclass must supply. The
 * single constructor takes the views by position and stores each under one name. Most of them are
 * then stored again under a second name, so every view reached through the second set is the same
 * object as its partner in the first. Changing a view through either name changes what the other
 * one sees. Nothing here observes data; observing and binding are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import welrevex.WelreVexViewModel;
import contact.ContactViewModel2;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.ui.view.SliderDots;

public abstract class ListingDetailBinding extends ViewDataBinding {

    public static final int defaultFlags = 0x0;
    /**
     * The constructor does not set this, so it holds null until other code assigns it; the
     * abstract setFilterModel takes the same type.
     */
    public WelreVexViewModel filterViewModel;
    public final LinearLayout emptyStateLayout;
    public final TextInputLayout searchInputLayout;
    public final TextInputEditText queryInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView headerCard;
    public final ViewPager2 pager;
    public final LinearLayout chipLayout;
    public final RecyclerView resultsList;
    public final CardView sortCard;
    public final RecyclerView resultsRecycler;
    public final RecyclerView footerList;
    public final TextView footerTitle;
    public final CardView footerCard;
    public final TextView footerText;
    public final LinearLayout sortLayout;
    public final RecyclerView secondaryRecycler;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout emptyContainer;
    public final LinearLayout filterLayout;
    public final LinearLayout footerLayout;
    public final SliderDots pagerDots;
    /**
     * Also left null by the constructor; setSortModel takes the same type.
     */
    public ContactViewModel2 sortViewModel;
    /**
     * A nested binding for an included layout rather than a View; the constructor stores it twice,
     * here and as contactBar.
     */
    public final ButtonRowBinding formBinding;
    public final CardView bottomCard;
    public final CustomLoader loader;
    public final CardView filterCard;

    /**
     * The parameter order differs from the field declaration order. A subclass must pass views in
     * this constructor's order, or same-typed views, such as the many RecyclerView, CardView and
     * LinearLayout arguments, will be silently swapped.
     */
    // The same views under the names the screens and bindings read them by.
    public final TextInputLayout noteLayout;
    public final TextView areaText;
    public final TextView areaPriceText;
    public final CardView backButton;
    public final ButtonRowBinding contactBar;
    public final LinearLayout infoLayout;
    public final LinearLayout locationLayout;
    public final RecyclerView descriptionList;
    public final LinearLayout eventsLayout;
    public final RecyclerView featureList;
    public final ViewPager2 galleryPager;
    public final SliderDots sliderDots;
    public final ConstraintLayout favouriteLayout;
    public final ConstraintLayout favouriteBottomLayout;
    public final LinearLayout mapDetailsLayout;
    public final RecyclerView locationList;
    public final TextView name;
    public final CardView cardVideo;
    public final TextView priceDisplay;
    public final RecyclerView noteList;
    public final CardView contactCard;
    public final TextInputEditText noteInput;
    public final CardView video;

    /**
     * Stores 28 arguments, 23 of which also get a second name. emptyStateLayout, bottomCard,
     * loader, scrollView and emptyContainer keep only one name. Example: the TextView passed as
     * footerTitle becomes both footerTitle and name, and the CardView passed as filterCard becomes
     * both filterCard and video.
     */
    public ListingDetailBinding(Object bindingComponent, View root,
                                TextInputLayout searchInputLayout, LinearLayout emptyStateLayout, TextView titleText,
                                TextView subtitleText, CardView headerCard, ButtonRowBinding formBinding, LinearLayout filterLayout,
                                LinearLayout sortLayout, RecyclerView resultsRecycler, LinearLayout chipLayout, RecyclerView secondaryRecycler,
                                ViewPager2 pager, SliderDots pagerDots, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
                                CardView bottomCard, CustomLoader loader, LinearLayout footerLayout, RecyclerView footerList, TextView footerTitle,
                                CardView footerCard, TextView footerText, NestedScrollView scrollView, ConstraintLayout emptyContainer, RecyclerView resultsList,
                                CardView sortCard, TextInputEditText queryInput, CardView filterCard) {
        // The 9 is the observable local field count that ViewDataBinding sizes its listener table
        // by, so a subclass can register observables only under ids 0 to 8.
        super(bindingComponent, root, 9);
        this.searchInputLayout = searchInputLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerCard = headerCard;
        this.formBinding = formBinding;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.resultsRecycler = resultsRecycler;
        this.chipLayout = chipLayout;
        this.secondaryRecycler = secondaryRecycler;
        this.pager = pager;
        this.pagerDots = pagerDots;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.bottomCard = bottomCard;
        this.loader = loader;
        this.footerLayout = footerLayout;
        this.footerList = footerList;
        this.footerTitle = footerTitle;
        this.footerCard = footerCard;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.emptyContainer = emptyContainer;
        this.resultsList = resultsList;
        this.sortCard = sortCard;
        this.queryInput = queryInput;
        this.filterCard = filterCard;
        // These assignments read the constructor parameters, not the fields just set, so their
        // position after the primary assignments does not matter; each pair holds the same
        // reference. Example: noteList and resultsList hold one RecyclerView, so setting an
        // adapter through noteList replaces what resultsList shows.
        this.noteLayout = searchInputLayout;
        this.areaText = titleText;
        this.areaPriceText = subtitleText;
        this.backButton = headerCard;
        this.contactBar = formBinding;
        this.infoLayout = filterLayout;
        this.locationLayout = sortLayout;
        this.descriptionList = resultsRecycler;
        this.eventsLayout = chipLayout;
        this.featureList = secondaryRecycler;
        this.galleryPager = pager;
        this.sliderDots = pagerDots;
        this.favouriteLayout = topLayout;
        this.favouriteBottomLayout = bottomLayout;
        this.mapDetailsLayout = footerLayout;
        this.locationList = footerList;
        this.name = footerTitle;
        this.cardVideo = footerCard;
        this.priceDisplay = footerText;
        this.noteList = resultsList;
        this.contactCard = sortCard;
        this.noteInput = queryInput;
        this.video = filterCard;
    }

    /**
     * Declared here without a body for the concrete binding to implement; nothing in this class
     * calls it.
     */
    public abstract void setSortModel(ContactViewModel2 SortModel);

    public abstract void setFilterModel(WelreVexViewModel FilterModel);
}
