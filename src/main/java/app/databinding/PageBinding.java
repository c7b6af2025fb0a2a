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

/**
 * Base for the binding of one page layout. It only holds the views a subclass has located plus the
 * two view model fields; the subclass does the actual binding.
 */
public abstract class PageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * These are public and non-final: they are written through the abstract setters below and read
     * by the subclass's bindings.
     */
    public AdRecordViewModel mPageViewModel;
    public ContactViewModel2 mItemViewModel;

    public final CardView virtualTourButton;
    public final CardView videoButton;
    public final TextInputLayout noteInputLayout;
    public final TextView infoText;
    public final TextView secondInfoText;
    public final CardView addNoteButton;
    public final LinearLayout chatButton;
    public final LinearLayout openDayContainer;
    public final LinearLayout infoContainer;
    /**
     * contactBar is a nested ButtonRowBinding rather than a View, so its own views are reached
     * through it.
     */
    public final ButtonRowBinding contactBar;
    public final LinearLayout contactFormContainer;
    public final LinearLayout sectionsContainer;
    public final RecyclerView sectionsRecycler;
    public final LinearLayout notesContainer;
    public final RecyclerView featuresRecycler;
    public final ViewPager2 galleryPager;
    public final SliderDots sliderDots;
    public final ConstraintLayout favouriteButton;
    public final ConstraintLayout bottomFavouriteButton;
    public final CardView loaderCard;
    public final CustomLoader loader;
    public final LinearLayout detailsContainer;
    public final RecyclerView detailsRecycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout thirdConstraint;
    public final RecyclerView notesRecycler;
    public final CardView backButton;
    public final LinearLayout descriptionContainer;
    public final TextInputEditText noteEditText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are stored by position, and many share a type (five CardViews, eight
     * LinearLayouts, four RecyclerViews). Swapping two of the same type still compiles but binds
     * the wrong view.
     */
    public PageBinding(Object bindingComponent, View root, CardView virtualTourButton,
        CardView videoButton, TextInputLayout noteInputLayout,
        TextView infoText, TextView secondInfoText,
        CardView addNoteButton, LinearLayout chatButton,
        LinearLayout openDayContainer, LinearLayout infoContainer, ButtonRowBinding contactBar,
        LinearLayout contactFormContainer, LinearLayout sectionsContainer, RecyclerView sectionsRecycler,
        LinearLayout notesContainer, RecyclerView featuresRecycler,
        ViewPager2 galleryPager, SliderDots sliderDots,
        ConstraintLayout favouriteButton, ConstraintLayout bottomFavouriteButton,
        CardView loaderCard, CustomLoader loader,
        LinearLayout detailsContainer, RecyclerView detailsRecycler, TextView titleText,
        TextView subtitleText, NestedScrollView scrollContainer,
        ConstraintLayout thirdConstraint, RecyclerView notesRecycler,
        CardView backButton, LinearLayout descriptionContainer,
        TextInputEditText noteEditText) {
        super(bindingComponent, root, 9);
        this.virtualTourButton = virtualTourButton;
        this.videoButton = videoButton;
        this.noteInputLayout = noteInputLayout;
        this.infoText = infoText;
        this.secondInfoText = secondInfoText;
        this.addNoteButton = addNoteButton;
        this.chatButton = chatButton;
        this.openDayContainer = openDayContainer;
        this.infoContainer = infoContainer;
        this.contactBar = contactBar;
        this.contactFormContainer = contactFormContainer;
        this.sectionsContainer = sectionsContainer;
        this.sectionsRecycler = sectionsRecycler;
        this.notesContainer = notesContainer;
        this.featuresRecycler = featuresRecycler;
        this.galleryPager = galleryPager;
        this.sliderDots = sliderDots;
        this.favouriteButton = favouriteButton;
        this.bottomFavouriteButton = bottomFavouriteButton;
        this.loaderCard = loaderCard;
        this.loader = loader;
        this.detailsContainer = detailsContainer;
        this.detailsRecycler = detailsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollContainer = scrollContainer;
        this.thirdConstraint = thirdConstraint;
        this.notesRecycler = notesRecycler;
        this.backButton = backButton;
        this.descriptionContainer = descriptionContainer;
        this.noteEditText = noteEditText;
    }

    /**
     * Subclasses decide how setting either view model marks bindings dirty and schedules a rebind.
     */
    public abstract void setItemViewModel(ContactViewModel2 itemViewModel);

    public abstract void setPageViewModel(AdRecordViewModel pageViewModel);

}
