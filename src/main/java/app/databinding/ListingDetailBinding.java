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

/**
 * Abstract base for a listing layout. A subclass supplies the views and implements both model
 * setters.
 */
public abstract class ListingDetailBinding extends ViewDataBinding {

    public static final int defaultFlags = 0x0;
    /**
     * Not final: filterViewModel is meant to be assigned through setFilterModel.
     */
    public WelreVexViewModel filterViewModel;
    public final LinearLayout emptyStateLayout;
    public final TextInputLayout noteLayout;
    public final TextInputEditText noteInput;
    public final TextView areaText;
    public final TextView areaPriceText;
    public final CardView backButton;
    public final ViewPager2 galleryPager;
    public final LinearLayout eventsLayout;
    public final RecyclerView noteList;
    public final CardView contactCard;
    public final RecyclerView descriptionList;
    public final RecyclerView locationList;
    public final TextView name;
    public final CardView cardVideo;
    public final TextView priceDisplay;
    public final LinearLayout locationLayout;
    public final RecyclerView featureList;
    public final ConstraintLayout favouriteLayout;
    public final ConstraintLayout favouriteBottomLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout emptyContainer;
    public final LinearLayout infoLayout;
    public final LinearLayout mapDetailsLayout;
    public final SliderDots sliderDots;
    /**
     * Not final: sortViewModel is meant to be assigned through setSortModel.
     */
    public ContactViewModel2 sortViewModel;
    public final ButtonRowBinding contactBar;
    public final CardView bottomCard;
    public final CustomLoader loader;
    public final CardView video;

    /**
     * The parameter order differs from the field declaration order. A subclass must pass views in
     * this constructor's order, or same-typed views, such as the many RecyclerView, CardView and
     * LinearLayout arguments, will be silently swapped.
     */
    public ListingDetailBinding(Object bindingComponent, View root,
                                TextInputLayout noteLayout, LinearLayout emptyStateLayout, TextView areaText,
                                TextView areaPriceText, CardView backButton, ButtonRowBinding contactBar, LinearLayout infoLayout,
                                LinearLayout locationLayout, RecyclerView descriptionList, LinearLayout eventsLayout, RecyclerView featureList,
                                ViewPager2 galleryPager, SliderDots sliderDots, ConstraintLayout favouriteLayout, ConstraintLayout favouriteBottomLayout,
                                CardView bottomCard, CustomLoader loader, LinearLayout mapDetailsLayout, RecyclerView locationList, TextView name,
                                CardView cardVideo, TextView priceDisplay, NestedScrollView scrollView, ConstraintLayout emptyContainer, RecyclerView noteList,
                                CardView contactCard, TextInputEditText noteInput, CardView video) {
        // Reserves 9 local observable field ids for the subclass's bindings.
        super(bindingComponent, root, 9);
        this.noteLayout = noteLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.areaText = areaText;
        this.areaPriceText = areaPriceText;
        this.backButton = backButton;
        this.contactBar = contactBar;
        this.infoLayout = infoLayout;
        this.locationLayout = locationLayout;
        this.descriptionList = descriptionList;
        this.eventsLayout = eventsLayout;
        this.featureList = featureList;
        this.galleryPager = galleryPager;
        this.sliderDots = sliderDots;
        this.favouriteLayout = favouriteLayout;
        this.favouriteBottomLayout = favouriteBottomLayout;
        this.bottomCard = bottomCard;
        this.loader = loader;
        this.mapDetailsLayout = mapDetailsLayout;
        this.locationList = locationList;
        this.name = name;
        this.cardVideo = cardVideo;
        this.priceDisplay = priceDisplay;
        this.scrollView = scrollView;
        this.emptyContainer = emptyContainer;
        this.noteList = noteList;
        this.contactCard = contactCard;
        this.noteInput = noteInput;
        this.video = video;
    }

    public abstract void setSortModel(ContactViewModel2 SortModel);

    public abstract void setFilterModel(WelreVexViewModel FilterModel);
}
