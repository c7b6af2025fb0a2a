/*
 * Serves as the abstract base of a data-binding page layout, holding final references to its views
 * and two view models for subclasses. The constructor stores each view argument in one field and
 * then assigns most of them again to a second field with another name, so many pairs of fields
 * share one view object. Nothing in this class reads or writes the view model fields; subclasses
 * supply the two abstract setters.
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

import contact.ContactViewModel2;
import app.adrecord.AdRecordViewModel;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.ui.view.SliderDots;

public abstract class PageBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and is read from the field instead of being inlined as 0.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Mutable public fields that no code in this class assigns.
     */
    public AdRecordViewModel mPageViewModel;
    public ContactViewModel2 mItemViewModel;

    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView tertiaryCard;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    /**
     * Holds an included layout's binding rather than a view; contactBar below holds the same
     * object.
     */
    public final ButtonRowBinding headerView;
    public final LinearLayout fourthRow;
    public final LinearLayout fifthRow;
    public final RecyclerView topRecycler;
    public final LinearLayout bottomRow;
    public final RecyclerView galleryRecycler;
    public final ViewPager2 viewPager;
    public final SliderDots sliderDots;
    public final ConstraintLayout firstConstraint;
    public final ConstraintLayout secondConstraint;
    public final CardView loaderCard;
    public final CustomLoader loader;
    public final LinearLayout loaderLayout;
    public final RecyclerView listRecycler;
    public final TextView captionText;
    public final TextView footerText;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout thirdConstraint;
    public final RecyclerView bottomRecycler;
    public final CardView footerCard;
    public final LinearLayout footerLayout;
    public final TextInputEditText searchInput;
    // The names RecordDetailBinding and AdRecordFragment read these views by. titleText and
    // subtitleText are the caption and footer texts under those names; the texts after the
    // input layout are infoText and secondInfoText.
    public final CardView virtualTourButton;
    public final CardView videoButton;
    public final TextInputLayout noteInputLayout;
    public final TextView infoText;
    public final TextView secondInfoText;
    public final CardView addNoteButton;
    public final LinearLayout chatButton;
    public final LinearLayout openDayContainer;
    public final LinearLayout infoContainer;
    public final ButtonRowBinding contactBar;
    public final LinearLayout contactFormContainer;
    public final LinearLayout sectionsContainer;
    public final RecyclerView sectionsRecycler;
    public final LinearLayout notesContainer;
    public final RecyclerView featuresRecycler;
    public final ViewPager2 galleryPager;
    public final ConstraintLayout favouriteButton;
    public final ConstraintLayout bottomFavouriteButton;
    public final LinearLayout detailsContainer;
    public final RecyclerView detailsRecycler;
    public final RecyclerView notesRecycler;
    public final CardView backButton;
    public final LinearLayout descriptionContainer;
    public final TextInputEditText noteEditText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Many parameters share a type, such as the five CardViews and the four RecyclerViews, so
     * swapping two of them in a call still compiles; callers must pass them in exactly this order.
     */
    public PageBinding(Object bindingComponent, View root, CardView primaryCard,
        CardView secondaryCard, TextInputLayout inputLayout,
        TextView titleText, TextView subtitleText,
        CardView tertiaryCard, LinearLayout firstRow,
        LinearLayout secondRow, LinearLayout thirdRow, ButtonRowBinding headerView,
        LinearLayout fourthRow, LinearLayout fifthRow, RecyclerView topRecycler,
        LinearLayout bottomRow, RecyclerView galleryRecycler,
        ViewPager2 viewPager, SliderDots sliderDots,
        ConstraintLayout firstConstraint, ConstraintLayout secondConstraint,
        CardView loaderCard, CustomLoader loader,
        LinearLayout loaderLayout, RecyclerView listRecycler, TextView captionText,
        TextView footerText, NestedScrollView scrollContainer,
        ConstraintLayout thirdConstraint, RecyclerView bottomRecycler,
        CardView footerCard, LinearLayout footerLayout,
        TextInputEditText searchInput) {
        // 9 is the number of local observable slots the base ViewDataBinding reserves for observed
        // fields.
        super(bindingComponent, root, 9);
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.inputLayout = inputLayout;
        this.titleText = captionText;
        this.subtitleText = footerText;
        this.tertiaryCard = tertiaryCard;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.headerView = headerView;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.topRecycler = topRecycler;
        this.bottomRow = bottomRow;
        this.galleryRecycler = galleryRecycler;
        this.viewPager = viewPager;
        this.sliderDots = sliderDots;
        this.firstConstraint = firstConstraint;
        this.secondConstraint = secondConstraint;
        this.loaderCard = loaderCard;
        this.loader = loader;
        this.loaderLayout = loaderLayout;
        this.listRecycler = listRecycler;
        this.captionText = captionText;
        this.footerText = footerText;
        this.scrollContainer = scrollContainer;
        this.thirdConstraint = thirdConstraint;
        this.bottomRecycler = bottomRecycler;
        this.footerCard = footerCard;
        this.footerLayout = footerLayout;
        this.searchInput = searchInput;
        // Second names start here. Each field points at a view already stored above, so
        // virtualTourButton and primaryCard are the same object, and a listener set through either
        // name is seen through the other.
        this.virtualTourButton = primaryCard;
        this.videoButton = secondaryCard;
        this.noteInputLayout = inputLayout;
        // infoText and secondInfoText are the only fields holding the titleText and subtitleText
        // arguments.
        this.infoText = titleText;
        this.secondInfoText = subtitleText;
        this.addNoteButton = tertiaryCard;
        this.chatButton = firstRow;
        this.openDayContainer = secondRow;
        this.infoContainer = thirdRow;
        this.contactBar = headerView;
        this.contactFormContainer = fourthRow;
        this.sectionsContainer = fifthRow;
        this.sectionsRecycler = topRecycler;
        this.notesContainer = bottomRow;
        this.featuresRecycler = galleryRecycler;
        this.galleryPager = viewPager;
        this.favouriteButton = firstConstraint;
        this.bottomFavouriteButton = secondConstraint;
        // detailsContainer takes loaderLayout. loaderCard and loader, like sliderDots,
        // scrollContainer and thirdConstraint, keep only their first name.
        this.detailsContainer = loaderLayout;
        this.detailsRecycler = listRecycler;
        this.notesRecycler = bottomRecycler;
        this.backButton = footerCard;
        this.descriptionContainer = footerLayout;
        this.noteEditText = searchInput;
    }

    /**
     * Declared abstract; how the value reaches the field and what gets rebound is up to each
     * subclass.
     */
    public abstract void setItemViewModel(ContactViewModel2 itemViewModel);

    public abstract void setPageViewModel(AdRecordViewModel pageViewModel);

}
