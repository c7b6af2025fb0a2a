/*
 * Stores references to the views of one layout, most of them under two field names, and declares
 * setters for two view models that a concrete binding implements. The constructor receives each
 * view once and assigns it to a first-group field. For all but five views it assigns the same view
 * again to a second-group field, so both names reach the same object. Nothing here reads or
 * changes the views; any binding work lies in the subclass.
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
import pelnorio.PelnoRioViewModel;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.ui.view.SliderDots;

public abstract class SearchResultsBaseBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final TextInputLayout searchInputLayout;
    public final TextView emptyText;
    public final CardView headerCard;
    /**
     * This is an included layout's binding, not a view; contactBar refers to the same object.
     */
    public final ButtonRowBinding toolbarInclude;
    public final LinearLayout filterLayout;
    public final RecyclerView filterList;
    public final LinearLayout sortLayout;
    public final RecyclerView resultsList;
    public final ViewPager2 pager;
    /**
     * sliderDots, priceCard, loader, scrollView and bottomLayout are the five views with no second
     * name.
     */
    public final SliderDots sliderDots;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout contentLayout;
    public final CardView priceCard;
    public final LinearLayout contactLayout;
    public final TextView priceText;
    public final CustomLoader loader;
    public final RecyclerView photosList;
    public final CardView mapCard;
    public final NestedScrollView scrollView;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView agentsList;
    public final CardView agentsCard;
    public final LinearLayout buttonsLayout;
    public final LinearLayout footerLayout;
    public final TextInputEditText searchEdit;
    public final CardView footerCard;
    // The names RecordDetailBinding3 and PelnoRioFragment read these views by.
    public final TextInputLayout noteInputLayout;
    /**
     * Example aliases: addressText is the same TextView as emptyText, and nameText is the same as
     * priceText.
     */
    public final TextView addressText;
    public final CardView goBackCard;
    public final ButtonRowBinding contactBar;
    public final LinearLayout contactFormContainer;
    public final RecyclerView descriptionsList;
    public final LinearLayout notesLayout;
    public final RecyclerView featureItemsList;
    public final ViewPager2 galleryPager;
    public final ConstraintLayout headerFavoriteLayout;
    public final ConstraintLayout bottomFavoriteLayout;
    public final LinearLayout investmentInfoLayout;
    public final TextView nameText;
    public final RecyclerView sectionsList;
    public final CardView virtualTourCard;
    public final RecyclerView notesList;
    public final CardView clearCard;
    public final LinearLayout showDataLayout;
    public final LinearLayout hideDataLayout;
    public final TextInputEditText noteEditText;
    public final CardView videoCard;
    /**
     * Unlike the view fields, both view model fields are mutable; the constructor leaves them
     * null.
     */
    public ContactViewModel2 searchViewModel;
    public PelnoRioViewModel offerViewModel;

    /**
     * Arguments of one type (four RecyclerViews, five CardViews, five LinearLayouts, three
     * ConstraintLayouts) are told apart only by position. A swap still compiles, and both names of
     * each swapped field would then point at the wrong view.
     */
    public SearchResultsBaseBinding(Object obj, View view, TextInputLayout textInputLayout, TextView textView, CardView cardView, ButtonRowBinding customFormButton, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, RecyclerView recyclerView2, ViewPager2 viewPager2, SliderDots sliderDots, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView2, LinearLayout linearLayout3, TextView textView2, CustomLoader customLoader, RecyclerView recyclerView3, CardView cardView3, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout3, RecyclerView recyclerView4, CardView cardView4, LinearLayout linearLayout4, LinearLayout linearLayout5, TextInputEditText textInputEditText, CardView cardView5) {
        // Reserves nine observed-field slots for the subclass to register observables in.
        super(obj, view, 9);
        // First-group names, assigned one per argument in argument order.
        this.searchInputLayout = textInputLayout;
        this.emptyText = textView;
        this.headerCard = cardView;
        this.toolbarInclude = customFormButton;
        this.filterLayout = linearLayout;
        this.filterList = recyclerView;
        this.sortLayout = linearLayout2;
        this.resultsList = recyclerView2;
        this.pager = viewPager2;
        this.sliderDots = sliderDots;
        this.detailsLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.priceCard = cardView2;
        this.contactLayout = linearLayout3;
        this.priceText = textView2;
        this.loader = customLoader;
        this.photosList = recyclerView3;
        this.mapCard = cardView3;
        this.scrollView = nestedScrollView;
        this.bottomLayout = constraintLayout3;
        this.agentsList = recyclerView4;
        this.agentsCard = cardView4;
        this.buttonsLayout = linearLayout4;
        this.footerLayout = linearLayout5;
        this.searchEdit = textInputEditText;
        this.footerCard = cardView5;
        // Second-group names start here; each takes the same argument as a first-group field, so
        // noteInputLayout and searchInputLayout both hold textInputLayout.
        this.noteInputLayout = textInputLayout;
        this.addressText = textView;
        this.goBackCard = cardView;
        this.contactBar = customFormButton;
        this.contactFormContainer = linearLayout;
        this.descriptionsList = recyclerView;
        this.notesLayout = linearLayout2;
        this.featureItemsList = recyclerView2;
        this.galleryPager = viewPager2;
        this.headerFavoriteLayout = constraintLayout;
        this.bottomFavoriteLayout = constraintLayout2;
        this.investmentInfoLayout = linearLayout3;
        this.nameText = textView2;
        this.sectionsList = recyclerView3;
        this.virtualTourCard = cardView3;
        this.notesList = recyclerView4;
        this.clearCard = cardView4;
        this.showDataLayout = linearLayout4;
        this.hideDataLayout = linearLayout5;
        this.noteEditText = textInputEditText;
        this.videoCard = cardView5;
    }

    /**
     * Declared abstract so code that holds only this base type can still hand over either view
     * model.
     */
    public abstract void setSearchViewModel(ContactViewModel2 viewModel);

    public abstract void setOfferViewModel(PelnoRioViewModel pelnoRioViewModel);
}
