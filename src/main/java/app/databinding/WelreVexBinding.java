/*
 * Binds the listing detail screen's views to two view models. A WelreVexViewModel supplies the
 * record state, gallery, favourites and notes, and a ContactViewModel2 is forwarded to the two
 * included contact layouts. Setters and the flow and LiveData change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes just the values whose masks are hit, and pushes them into the views through the
 * binding component's adapters. Clicks come back through numbered ClickListener and CallbackAction
 * objects into handleClick or run, which call the view model or launch coroutines in its
 * viewModelScope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.favourites.EventsState;
import app.location.LoaderControl;
import app.navigation.AdItem;
import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.ViewPagerBindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.investment.GalleryItemBinder;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.WelreVexPrimaryViewState;
import app.viewmodel.investment.PelnoRioPrimaryViewState;
import contact.ContactViewModel2;
import welrevex.WelreVexViewModel;
import welrevex.LoadContactCoroutine;
import welrevex.LoadMapCoroutine;
import welrevex.RecordListState;

import java.util.ArrayList;
import java.util.List;

import pl.zalvelor.R;
import pl.zalvelor.model.Features;
import pl.zalvelor.model.WelreVexPrimary;
import pl.zalvelor.model.Media;
import pl.zalvelor.model.investementAdDetails.Description;
import pl.zalvelor.model.investementAdDetails.WelreVexDetails;
import pl.zalvelor.model.record.Location;
import pl.zalvelor.model.record.SectionItem;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.ui.view.SliderDots;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

/**
 * Most views are handed to the ListingDetailBinding constructor, and the fields declared here are
 * the ones only this class keeps. It implements both click callback interfaces so the numbered
 * listeners created in the constructor can call back into it.
 */
public final class WelreVexBinding extends ListingDetailBinding implements ClickListener.ClickHandler, CallbackAction.Action {
    /**
     * Describes which slots receive included layouts and is shared by every instance; it is built
     * once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to slots 39 to 48, so mapBindings can still place
     * those views in the bindings array.
     */
    public static final SparseIntArray viewIdsToKeys;
    public final CheckBox checkBoxFavorite;
    public final CardView cardMedia;
    public final View contactButton;
    public final LinearLayout phoneLayout;
    public final TextView priceText;
    public final TextView shareText;
    public final RecyclerView similarRecordsList;
    public final FormBinding contactForm;
    public final ConstraintLayout sliderLayout;
    public final CheckBox checkBoxCompare;
    public final CardView cardViewPrice;
    public final TextView titleText;
    public final TextView developerText;
    /**
     * Holds one bit per invalidation source: 0x1 events LiveData, 0x2 heart flow, 0x4 contact bar,
     * 0x8 state flow, 0x10 gallery index, 0x20 note text, 0x40 note send status, 0x80 loading,
     * 0x100 visible count, 0x200 sort model, 0x400 filter model and 0x800 full rebind. Outside the
     * constructor it is read and written under synchronized (this).
     */
    public long dirtyFlags;
    /**
     * Id 11, set on backButton during a full rebind; it launches the go-back coroutine.
     */
    public final ClickListener shareClickListener;
    /**
     * Id 9, set on contactCard; it launches LoadContactCoroutine.
     */
    public final ClickListener reportClickListener;
    /**
     * Id 10, set on favouriteBottomLayout; it calls onHeartToggled, the same call as id 2.
     */
    public final ClickListener prevPageListener;
    /**
     * Id 3, set on video; it passes the video url to showMessage.
     */
    public final ClickListener mapClickListener;
    /**
     * Id 7, set on phoneLayout; it rewrites the state value with true as the fifth copy argument.
     */
    public final ClickListener phoneClickListener;
    /**
     * Id 8, set on shareText; it calls goToInvestment, the same call as id 1.
     */
    public final ClickListener emailClickListener;
    /**
     * Id 4, set on cardVideo; it passes the virtual tour url to showMessage.
     */
    public final ClickListener brochureClickListener;
    /**
     * Id 2, set on favouriteLayout; it calls onHeartToggled.
     */
    public final ClickListener websiteClickListener;
    /**
     * Id 5 has no case in handleClick. This CallbackAction is installed as noteLayout's end icon
     * action and reaches run, which launches the add-note coroutine.
     */
    public final CallbackAction textChangeListener;
    /**
     * Id 1, set on developerText; it calls goToInvestment.
     */
    public final ClickListener galleryClickListener;
    /**
     * Id 6, set on contactButton; it launches LoadMapCoroutine.
     */
    public final ClickListener callClickListener;
    /**
     * This is the reverse half of the note two-way binding. It is created in the constructor and
     * attached to noteInput only during a full rebind.
     */
    public InverseBindingListener contactTextWatcher;

    static {
        // Each include is described by parallel arrays: the layout tag names, the target slots and
        // the layout resources. So each single include here needs one-element arrays.
        String[] contactBarLayouts = new String[1];
        String[] contactFormLayouts = new String[1];
        // There are 49 slots, numbered 0 to 48, and the count must match the one given to
        // mapBindings in the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(49);
        contactBarLayouts[0] = "view_contact_bar";
        // The contact bar layout is included in the root view (slot 0) and lands in slot 38, which
        // the super call casts to ButtonRowBinding.
        includedLayouts.setIncludes(0, contactBarLayouts, new int[]{38}, new int[]{R.layout.view_contact_bar});

        // The contact form is included inside the view in slot 30 and lands in slot 37, which the
        // constructor casts to FormBinding.
        contactFormLayouts[0] = "view_contact_form";
        includedLayouts.setIncludes(30, contactFormLayouts, new int[]{37}, new int[]{R.layout.view_contact_form});

        // Views listed here have ids but no binding tag. For example, the scroll view lands in
        // slot 39 and is handed to the superclass as a NestedScrollView, and the top bar card
        // lands in slot 48.
        viewIdsToKeys = new SparseIntArray();
        viewIdsToKeys.put(R.id.record_scroll_view, 39);
        viewIdsToKeys.put(R.id.container, 40);
        viewIdsToKeys.put(R.id.top, 41);
        viewIdsToKeys.put(R.id.gallery_wrapper, 42);
        viewIdsToKeys.put(R.id.info, 43);
        viewIdsToKeys.put(R.id.icons_holder, 44);
        viewIdsToKeys.put(R.id.map_frame_layout, 45);
        viewIdsToKeys.put(R.id.more, 46);
        viewIdsToKeys.put(R.id.record_top_bar, 47);
        viewIdsToKeys.put(R.id.heart_top_card, 48);
    }

    /**
     * This is the inflation entry point. mapBindings walks the view tree once and returns an array
     * indexed by slot, which the private constructor then casts entry by entry.
     */
    public WelreVexBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 49, includedLayouts, viewIdsToKeys));
    }

    /**
     * Slot numbers must agree with the layout's tags and with both tables in the static block. A
     * slot holding a different view type fails here with a ClassCastException.
     */
    private WelreVexBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextInputLayout) bindings[16], (LinearLayout) bindings[27], (TextView) bindings[5],
                (TextView) bindings[6], (CardView) bindings[36], (ButtonRowBinding) bindings[38],
                (LinearLayout) bindings[30], (LinearLayout) bindings[23], (RecyclerView) bindings[24],
                (LinearLayout) bindings[14], (RecyclerView) bindings[18], (ViewPager2) bindings[1],
                (SliderDots) bindings[2], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[34],
                (CardView) bindings[48], (CustomLoader) bindings[31], (LinearLayout) bindings[19],
                (RecyclerView) bindings[20], (TextView) bindings[3], (CardView) bindings[13], (TextView) bindings[4],
                (NestedScrollView) bindings[39], (ConstraintLayout) bindings[47], (RecyclerView) bindings[15],
                (CardView) bindings[33], (TextInputEditText) bindings[17], (CardView) bindings[12]);
        // Writes the edited note text back into the view model.
        this.contactTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the field's current text as a String. Each link of the chain below is
                // null-checked, so with no filter model, no favourites wrapper or no note flow the
                // edit is dropped and not stored.
                String value = TextViewBindingAdapter.getTextString(WelreVexBinding.this.noteInput);
                WelreVexViewModel viewModel = WelreVexBinding.this.filterViewModel;
                if (viewModel != null) {
                    EventsState viewState = viewModel.getFavouritesWrapper();
                    if (viewState != null) {
                        MutableStateFlow<String> newNoteText = viewState.newNoteText;
                        if (newNoteText != null) {
                            // Once the note flow is registered, this emission comes back through
                            // onFieldChange local id 5, sets 0x20, and the next pass writes the
                            // same text into noteInput. The data binding text adapter skips
                            // setText when the contents are equal, so the cycle stops there.
                            newNoteText.setValue(value);
                        }
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this value with the full-rebind bit
        // alone.
        this.dirtyFlags = -1L;
        // Fails early when no DataBindingComponent was supplied, because executeBindings reaches
        // every custom adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewPagerBindingAdapters.class);
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so they do not linger as ordinary view tags.
        this.noteLayout.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.areaText.setTag(null);
        this.areaPriceText.setTag(null);
        this.backButton.setTag(null);
        // Registers the contact bar as a child binding so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.contactBar);
        this.infoLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.descriptionList.setTag(null);
        this.eventsLayout.setTag(null);
        this.featureList.setTag(null);
        this.galleryPager.setTag(null);
        this.sliderDots.setTag(null);
        this.favouriteLayout.setTag(null);
        this.favouriteBottomLayout.setTag(null);
        this.loader.setTag(null);
        this.mapDetailsLayout.setTag(null);
        this.locationList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBoxFavorite = (CheckBox) bindings[11];
        this.checkBoxFavorite.setTag(null);
        this.cardMedia = (CardView) bindings[21];
        this.cardMedia.setTag(null);
        this.contactButton = (View) bindings[22];
        this.contactButton.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[25];
        this.phoneLayout.setTag(null);
        this.priceText = (TextView) bindings[26];
        this.priceText.setTag(null);
        this.shareText = (TextView) bindings[28];
        this.shareText.setTag(null);
        this.similarRecordsList = (RecyclerView) bindings[29];
        this.similarRecordsList.setTag(null);
        // Slot 37 is the contact form from the include table, and it is registered as a child in
        // the same way as the contact bar.
        this.contactForm = (FormBinding) bindings[37];
        setContainedBinding(this.contactForm);
        this.sliderLayout = (ConstraintLayout) bindings[32];
        this.sliderLayout.setTag(null);
        this.checkBoxCompare = (CheckBox) bindings[35];
        this.checkBoxCompare.setTag(null);
        this.cardViewPrice = (CardView) bindings[7];
        this.cardViewPrice.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.developerText = (TextView) bindings[9];
        this.developerText.setTag(null);
        this.name.setTag(null);
        this.cardVideo.setTag(null);
        this.priceDisplay.setTag(null);
        this.noteList.setTag(null);
        this.contactCard.setTag(null);
        this.noteInput.setTag(null);
        this.video.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);

        // Each listener carries its id back to onItemClick, which hands it to handleClick, so the
        // id and not the field name decides the action. The listeners are only attached to views
        // in the full-rebind block of executeBindings.
        this.shareClickListener = new ClickListener(this, 11);

        this.reportClickListener = new ClickListener(this, 9);

        this.prevPageListener = new ClickListener(this, 10);

        this.mapClickListener = new ClickListener(this, 3);

        this.phoneClickListener = new ClickListener(this, 7);

        this.brochureClickListener = new ClickListener(this, 4);

        this.emailClickListener = new ClickListener(this, 8);

        this.galleryClickListener = new ClickListener(this, 1);

        this.textChangeListener = new CallbackAction(this, 5);

        this.websiteClickListener = new ClickListener(this, 2);

        this.callClickListener = new ClickListener(this, 6);

        // Sets the full-rebind bit, invalidates both included bindings and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * This is the single entry point for every ClickListener created in the constructor, and each
     * id goes unchanged to handleClick.
     */
    @Override
    public final void onItemClick(int sourceId) {
        handleClick(sourceId);
    }

    // The name this binding handles its clicks by.
    public final void handleClick(int sourceId) {
        // viewModel and url are assigned only on the two paths that break out of the switch. Every
        // other path returns, so the code after the switch never sees them unset.
        WelreVexViewModel viewModel;
        String url;
        switch (sourceId) {
            // Id 1, from developerText.
            case 1: {
                // With no filter model bound the click does nothing, and the same null check
                // guards every case below.
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    model.goToInvestment();
                }
                return;
            }
            // Id 2, from favouriteLayout.
            case 2: {
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    model.onHeartToggled();
                }
                return;
            }
            // Id 3, from video, walks state, value, primary, media and video. A null at any step
            // returns without showing a message.
            case 3:
                viewModel = this.filterViewModel;
                if (viewModel != null) {
                    MutableStateFlow state = viewModel.get_state$zalvelor();
                    if (state != null) {
                        WelreVexViewModel.ViewState value = (WelreVexViewModel.ViewState) state.getValue();
                        if (value != null) {
                            WelreVexPrimaryViewState primary = value.getPrimary();
                            if (primary != null) {
                                Media media = primary.media;
                                if (media != null) {
                                    Media.Video videoMedia = media.video;
                                    if (videoMedia != null) {
                                        // The break leaves the switch with both viewModel and url
                                        // set for the shared call at the end.
                                        url = videoMedia.url;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            // Id 4, from cardVideo, makes the same walk as id 3 but ends at the virtual tour's
            // url.
            case 4:
                viewModel = this.filterViewModel;
                if (viewModel != null) {
                    MutableStateFlow state = viewModel.get_state$zalvelor();
                    if (state != null) {
                        WelreVexViewModel.ViewState value = (WelreVexViewModel.ViewState) state.getValue();
                        if (value != null) {
                            WelreVexPrimaryViewState primary = value.getPrimary();
                            if (primary != null) {
                                Media media = primary.media;
                                if (media != null) {
                                    Media.Virtualtour virtualTour = media.virtualTour;
                                    if (virtualTour != null) {
                                        url = virtualTour.url;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            // Id 6, from contactButton, runs its coroutine in viewModelScope, so the work is
            // cancelled with the view model rather than with the view.
            case 6: {
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    model.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMapCoroutine(model, null));
                }
                return;
            }
            // Id 7, from phoneLayout.
            case 7: {
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    MutableStateFlow state = model.get_state$zalvelor();
                    WelreVexViewModel.ViewState viewState = (WelreVexViewModel.ViewState) state.getValue();
                    // Replaces the whole state value with a copy that takes every argument from
                    // the current value except the fifth, which is true. The emission then sets
                    // 0x8, and the 0xc08 view block re-applies the state-derived views.
                    state.setValue(viewState.copy(viewState.getPrimary(), viewState.getDetails(), viewState.getLocationItems(), viewState.getDescriptionItems(), true, viewState.getInvestmentAds(), viewState.getInvestmentAdSearchNextRequest(), viewState.getLoaderControl()));
                }
                return;
            }
            // Id 8, from shareText; it makes the same call as id 1.
            case 8: {
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    model.goToInvestment();
                }
                return;
            }
            // Id 9, from contactCard.
            case 9: {
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    model.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadContactCoroutine(model, null));
                }
                return;
            }
            // Id 10, from favouriteBottomLayout; it makes the same call as id 2.
            case 10: {
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    model.onHeartToggled();
                }
                return;
            }
            // Id 11, from backButton. The lambda is the coroutine body and passes only the
            // continuation on to goBackCoroutine.
            case 11: {
                WelreVexViewModel model = this.filterViewModel;
                if (model != null) {
                    model.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> welrevex.GoBackCoroutineKt.goBackCoroutine(model, continuation));
                }
                return;
            }
            // Id 5 and any other id land here and do nothing; id 5 is handled by run instead.
            default:
                return;
        }
        // Reached only from the video and virtual tour clicks.
        Intrinsics.checkNotNullParameter(url, "url");
        // The url check throws if the url field was null, so showMessage only ever receives a
        // non-null url, and no view is touched here.
        viewModel.showMessage(url);
    }

    /**
     * This method executes all binding expressions.
     */
    @Override
    public final void executeBindings() {
        long dirtyTime;
        // Snapshots and clears the flags under the lock. Changes that arrive while this pass runs
        // then set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyTime = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both view models are read once, and every value below is derived from these local
        // copies.
        ContactViewModel2 sortModel = sortViewModel;
        WelreVexViewModel filterModel = filterViewModel;
        // 0xa00 covers a new sort model (0x200) or a full rebind (0x800), and it decides whether
        // the included bindings receive the sort model.
        boolean dirtyTimeAndMask = (dirtyTime & 0xa00L) != 0L;
        RecordListState recordListModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind offerBinding;
        boolean contentVisible;
        Media.Video videoMedia;
        String recordName;
        String areaDisplay;
        WelreVexPrimary.StatusBadge status;
        String investmentWithName;
        boolean loading;
        String statusText;
        boolean descriptionExpanded;
        boolean showMoreVisible;
        String descriptionText;
        me.tatarka.bindingcollectionadapter2.OnItemBind sectionBinding;
        String areaPriceDisplay;
        int pageCount;
        me.tatarka.bindingcollectionadapter2.OnItemBind eventBinder;
        int badgeColor;
        me.tatarka.bindingcollectionadapter2.OnItemBind featureBinding;
        List<Features> features;
        int noteIcon;
        String noteText;
        List<AdItem> offers;
        GalleryViewState gallery;
        boolean virtualTourVisible;
        List<SectionItem> descriptionSections;
        Location.Map map;
        List<SectionItem> locationSections;
        ArrayList galleryItems;
        GalleryItemBinder galleryBinder;
        String investmentName;
        String priceValue;
        List events;
        int currentPage;
        boolean favourite;
        // 0xdfb is every bit except 0x4 (contact bar) and 0x200 (sort model). Neither of those
        // needs any value computed from the filter model.
        if ((dirtyTime & 0xdfbL) != 0L) {
            // viewModelDirty is non-zero for a new state value (0x8), a new filter model (0x400)
            // or a full rebind. Only then are the plain state fields re-read and the main view
            // block applied.
            long viewModelDirty = dirtyTime & 0xc08L;
            if (viewModelDirty != 0L && filterModel != null) {
                sectionBinding = filterModel.sectionItemBinding;
                // A fresh RecordListState is created on each such pass. At the end it becomes the
                // differ config of the similar records list.
                recordListModel = new RecordListState();
                featureBinding = filterModel.featureItemBinding;
                offerBinding = filterModel.offerItemBinding;
            } else {
                featureBinding = null;
                offerBinding = null;
                sectionBinding = null;
                recordListModel = null;
            }
            // The labelled block lets the gallery branch break out past the defaults at its end
            // once the gallery values have been computed.
            stateBindings: {
                // 0xd9a covers every bit that depends on the state value, namely state, heart,
                // gallery index, loading and visible count, plus the model and full-rebind bits.
                if ((dirtyTime & 0xd9aL) != 0L) {
                    MutableStateFlow state;
                    if (filterModel != null) {
                        state = filterModel.get_state$zalvelor();
                    } else {
                        state = null;
                    }
                    // Observes the state flow under local id 3, and passing null drops the
                    // previous registration. Its emissions come back through onFieldChange and set
                    // 0x8.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, state);
                    WelreVexViewModel.ViewState viewState;
                    if (state != null) {
                        viewState = (WelreVexViewModel.ViewState) state.getValue();
                    } else {
                        viewState = null;
                    }
                    // When only a nested flow changed, the plain state fields stay null here. They
                    // are not applied, because the main view block is skipped in that case.
                    if (viewModelDirty != 0L) {
                        WelreVexDetails details;
                        if (viewState != null) {
                            descriptionSections = viewState.getDescriptionItems();
                            offers = viewState.getInvestmentAds();
                            details = viewState.getDetails();
                            descriptionExpanded = viewState.getDescriptionVisible();
                            locationSections = viewState.getLocationItems();
                        } else {
                            offers = null;
                            details = null;
                            descriptionSections = null;
                            descriptionExpanded = false;
                            locationSections = null;
                        }
                        // showMoreVisible is always the negation of descriptionExpanded. It drives
                        // phoneLayout while the expanded flag drives priceText, so exactly one of
                        // the two is visible.
                        showMoreVisible = !descriptionExpanded;
                        Description description;
                        Location location;
                        if (details != null) {
                            description = details.description;
                            location = details.location;
                        } else {
                            description = null;
                            location = null;
                        }
                        if (description != null) {
                            descriptionText = description.full;
                        } else {
                            descriptionText = null;
                        }
                        if (location != null) {
                            map = location.map;
                        } else {
                            map = null;
                        }
                    } else {
                        descriptionText = null;
                        map = null;
                        descriptionSections = null;
                        descriptionExpanded = false;
                        locationSections = null;
                        showMoreVisible = false;
                        offers = null;
                    }
                    // 0xc88 re-registers the loading flow when the state, the model or the loading
                    // bit itself changes, since the flow lives inside the state's LoaderControl.
                    if ((dirtyTime & 0xc88L) != 0L) {
                        LoaderControl loadingState;
                        if (viewState != null) {
                            loadingState = viewState.getLoaderControl();
                        } else {
                            loadingState = null;
                        }
                        MutableStateFlow loadingFlow;
                        if (loadingState != null) {
                            loadingFlow = loadingState.getLoading();
                        } else {
                            loadingFlow = null;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, loadingFlow);
                        // A null flow or a null value unboxes to false, and contentVisible is its
                        // negation. For example, loading true gives contentVisible false, which
                        // hides emptyStateLayout, infoLayout, locationLayout and mapDetailsLayout
                        // while the loader animates.
                        loading = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
                        contentVisible = ViewDataBinding.safeUnbox(!loading);
                    } else {
                        loading = false;
                        contentVisible = false;
                    }
                    // 0xd1a covers the bits that need the primary part of the state, either for
                    // its fields or for the heart and gallery flows it holds.
                    if ((dirtyTime & 0xd1aL) != 0L) {
                        WelreVexPrimaryViewState primary;
                        if (viewState != null) {
                            primary = viewState.getPrimary();
                        } else {
                            primary = null;
                        }
                        if (viewModelDirty != 0L) {
                            Media media;
                            PelnoRioPrimaryViewState investment;
                            if (primary != null) {
                                recordName = primary.name;
                                features = primary.features;
                                areaPriceDisplay = primary.areaPriceDisplay;
                                status = primary.status;
                                areaDisplay = primary.areaDisplay;
                                investment = primary.investmentPrimary;
                                priceValue = primary.priceDisplay;
                                media = primary.media;
                            } else {
                                status = null;
                                recordName = null;
                                features = null;
                                areaPriceDisplay = null;
                                areaDisplay = null;
                                priceValue = null;
                                investment = null;
                                media = null;
                            }
                            if (status != null) {
                                statusText = status.text;
                            } else {
                                statusText = null;
                            }
                            if (investment != null) {
                                investmentName = investment.name;
                            } else {
                                investmentName = null;
                            }
                            Media.Virtualtour virtualTour;
                            if (media != null) {
                                videoMedia = media.video;
                                virtualTour = media.virtualTour;
                            } else {
                                virtualTour = null;
                                videoMedia = null;
                            }
                            // Formats the investment name into a string resource, and
                            // developerText later highlights investmentName inside that string.
                            investmentWithName = developerText.getResources()
                                    .getString(R.string.investment_with_name, investmentName);
                            // The tour card is shown only when a virtual tour exists and its
                            // approved flag is true; a missing tour counts as not approved.
                            virtualTourVisible = virtualTour != null ? virtualTour.approved : false;
                        } else {
                            investmentWithName = null;
                            investmentName = null;
                            virtualTourVisible = false;
                            recordName = null;
                            features = null;
                            areaPriceDisplay = null;
                            areaDisplay = null;
                            priceValue = null;
                            status = null;
                            statusText = null;
                            videoMedia = null;
                        }
                        // 0xc0a re-registers the heart flow under local id 1 when the state or the
                        // model changes. It also re-reads the flow when the flow itself emits
                        // (0x2).
                        if ((dirtyTime & 0xc0aL) != 0L) {
                            MutableStateFlow<Boolean> favouriteState;
                            if (primary != null) {
                                favouriteState = primary.heart;
                            } else {
                                favouriteState = null;
                            }
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, favouriteState);
                            // Null unboxes to false, and the result checks both checkboxes.
                            favourite = ViewDataBinding.safeUnbox(favouriteState != null ? favouriteState.getValue() : null);
                        } else {
                            favourite = false;
                        }
                        // 0xd18 covers the gallery values and is entered on state, model, index
                        // (0x10) or count (0x100) changes.
                        if ((dirtyTime & 0xd18L) != 0L) {
                            if (primary != null) {
                                gallery = primary.gallery;
                            } else {
                                gallery = null;
                            }
                            // The item binding and the visible items are rebuilt only when the
                            // state or the model changed. A page or count change alone leaves them
                            // null, which is harmless because the block that sets the pager
                            // adapter is skipped then.
                            if (viewModelDirty != 0L && gallery != null) {
                                galleryBinder = gallery.bindItem(filterModel, false);
                                galleryItems = gallery.getVisibleItems();
                            } else {
                                galleryItems = null;
                                galleryBinder = null;
                            }
                            // The current page is observed under local id 4, and a null flow or
                            // value gives page 0.
                            if ((dirtyTime & 0xc18L) != 0L) {
                                MutableStateFlow currentPageFlow;
                                if (gallery != null) {
                                    currentPageFlow = gallery.indexState;
                                } else {
                                    currentPageFlow = null;
                                }
                                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, currentPageFlow);
                                currentPage = ViewDataBinding.safeUnbox(currentPageFlow != null ? (Integer) currentPageFlow.getValue() : null);
                            } else {
                                currentPage = 0;
                            }
                            if ((dirtyTime & 0xd08L) != 0L) {
                                MutableStateFlow pageCountFlow;
                                if (gallery != null) {
                                    pageCountFlow = gallery.visibleCount;
                                } else {
                                    pageCountFlow = null;
                                }
                                // The visible count is observed under local id 8, and a null flow
                                // or value gives 0.
                                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, pageCountFlow);
                                pageCount = ViewDataBinding.safeUnbox(pageCountFlow != null ? (Integer) pageCountFlow.getValue() : null);
                            } else {
                                pageCount = 0;
                            }
                            // Skips the defaults below, which only run when the gallery branch was
                            // not taken.
                            break stateBindings;
                        }
                    } else {
                        virtualTourVisible = false;
                        favourite = false;
                        investmentWithName = null;
                        recordName = null;
                        features = null;
                        areaPriceDisplay = null;
                        areaDisplay = null;
                        priceValue = null;
                        status = null;
                        videoMedia = null;
                        statusText = null;
                        investmentName = null;
                    }
                    // Reached when the gallery mask missed. For example, a heart emission sets
                    // only 0x2: it passes 0xd9a and 0xd1a and refreshes favourite through 0xc0a.
                    // Then 0x2 & 0xd18 is 0, so the gallery values fall back to these defaults,
                    // which no view block uses in that pass.
                    currentPage = 0;
                    gallery = null;
                    galleryItems = null;
                    pageCount = 0;
                    galleryBinder = null;
                } else {
                    loading = false;
                    contentVisible = false;
                    descriptionExpanded = false;
                    galleryItems = null;
                    locationSections = null;
                    map = null;
                    descriptionSections = null;
                    recordName = null;
                    features = null;
                    areaPriceDisplay = null;
                    areaDisplay = null;
                    priceValue = null;
                    status = null;
                    gallery = null;
                    statusText = null;
                    currentPage = 0;
                    favourite = false;
                    pageCount = 0;
                    galleryBinder = null;
                    virtualTourVisible = false;
                    investmentName = null;
                    descriptionText = null;
                    showMoreVisible = false;
                    videoMedia = null;
                    investmentWithName = null;
                    offers = null;
                }
            }
            // 0xc61 covers the favourites wrapper values: events (0x1), note text (0x20) and note
            // send status (0x40).
            if ((dirtyTime & 0xc61L) != 0L) {
                EventsState eventsState;
                if (filterModel != null) {
                    eventsState = filterModel.getFavouritesWrapper();
                } else {
                    eventsState = null;
                }
                if ((dirtyTime & 0xc01L) != 0L) {
                    LiveData eventsData;
                    if (eventsState != null) {
                        eventsData = eventsState.eventsList;
                    } else {
                        eventsData = null;
                    }
                    // Registers the events LiveData under local id 0, the one source here observed
                    // as LiveData rather than as a state flow.
                    updateLiveDataRegistration(0, eventsData);
                    if (eventsData != null) {
                        events = (List) eventsData.getValue();
                    } else {
                        events = null;
                    }
                } else {
                    events = null;
                }
                if ((dirtyTime & 0xc20L) != 0L) {
                    MutableStateFlow<String> noteTextState;
                    if (eventsState != null) {
                        noteTextState = eventsState.newNoteText;
                    } else {
                        noteTextState = null;
                    }
                    // Registers the note text under local id 5, and its value is written into
                    // noteInput whenever 0x20 is set.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, noteTextState);
                    if (noteTextState != null) {
                        noteText = noteTextState.getValue();
                    } else {
                        noteText = null;
                    }
                } else {
                    noteText = null;
                }
                if ((dirtyTime & 0xc40L) != 0L) {
                    MutableStateFlow<Integer> noteIconState;
                    if (eventsState != null) {
                        noteIconState = eventsState.noteSendStatus;
                    } else {
                        noteIconState = null;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, noteIconState);
                    // A null send status unboxes to 0 and is passed to setEndIconState unchanged.
                    noteIcon = ViewDataBinding.safeUnbox(noteIconState != null ? noteIconState.getValue() : null);
                } else {
                    noteIcon = 0;
                }
            } else {
                noteIcon = 0;
                noteText = null;
                events = null;
            }
            // Reads the current state directly rather than through a registration. The badge color
            // is therefore refreshed on a model change or a full rebind, but not by a state
            // emission alone.
            if ((dirtyTime & 0xc00L) != 0L && filterModel != null) {
                WelreVexPrimary.StatusBadge badge = ((WelreVexViewModel.ViewState) filterModel.get_state$zalvelor().getValue()).getPrimary().status;
                // A missing badge passes a null type to getBadgeColor.
                badgeColor = filterModel.getBadgeColor(badge != null ? badge.type : null);
            } else {
                badgeColor = 0;
            }
            // The events item binding is fetched under the same 0xc01 mask as the events list it
            // renders.
            if ((dirtyTime & 0xc01L) != 0L && filterModel != null) {
                eventBinder = filterModel.eventsItemBinding;
            } else {
                eventBinder = null;
            }
        } else {
            // No filter-model bits are set, for example when only the sort model or the contact
            // bar changed. Every derived value is defaulted here, and none of them is applied in
            // this pass.
            galleryItems = null;
            noteIcon = 0;
            contentVisible = false;
            loading = false;
            sectionBinding = null;
            recordName = null;
            priceValue = null;
            status = null;
            investmentWithName = null;
            currentPage = 0;
            favourite = false;
            videoMedia = null;
            events = null;
            offerBinding = null;
            showMoreVisible = false;
            descriptionText = null;
            galleryBinder = null;
            featureBinding = null;
            recordListModel = null;
            badgeColor = 0;
            eventBinder = null;
            locationSections = null;
            descriptionSections = null;
            features = null;
            noteText = null;
            virtualTourVisible = false;
            offers = null;
            areaDisplay = null;
            statusText = null;
            descriptionExpanded = false;
            gallery = null;
            map = null;
            pageCount = 0;
            areaPriceDisplay = null;
            investmentName = null;
        }
        // The full-rebind block wires click listeners, the note text watcher, list spacing, the
        // loader look and other settings that have no data dependency, so they run once per
        // invalidateAll.
        if ((dirtyTime & 0x800L) != 0L) {
            TextInputBindingAdapters noteAdapters = mBindingComponent.getTextInputLayoutBindingAdapters();
            TextInputLayout noteInputLayout = noteLayout;
            CallbackAction endIconAction = this.textChangeListener;
            noteAdapters.getClass();
            // The end icon of noteLayout runs textChangeListener, which leads to run and the
            // add-note coroutine.
            TextInputBindingAdapters.setEndIconAction(noteInputLayout, endIconAction);
            backButton.setOnClickListener(shareClickListener);
            RecyclerViewBindingAdapters descriptionAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView descriptionRecycler = descriptionList;
            // The description, feature and location lists get the same vertical margin spacing,
            // while the similar list below uses its own spacing.
            descriptionAdapters.setItemSpacing(descriptionRecycler, descriptionRecycler.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            RecyclerViewBindingAdapters featureAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView featureRecycler = this.featureList;
            featureAdapters.setItemSpacing(featureRecycler, featureRecycler.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            favouriteLayout.setOnClickListener(this.websiteClickListener);
            favouriteBottomLayout.setOnClickListener(this.prevPageListener);
            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader));
            CustomLoader loaderView = this.loader;
            loaderView.setLoaderBackground(ViewDataBinding.getColorFromResource(loaderView, R.color.background));
            RecyclerViewBindingAdapters locationAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView locationRecycler = this.locationList;
            locationAdapters.setItemSpacing(locationRecycler, locationRecycler.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            CheckBoxBindingAdapters favouriteBoxAdapters = mBindingComponent.getCheckBoxBindingAdapters();
            CheckBox favouriteBox = checkBoxFavorite;
            favouriteBoxAdapters.getClass();
            CheckBoxBindingAdapters.bindCheckBox(favouriteBox);
            contactButton.setOnClickListener(this.callClickListener);
            phoneLayout.setOnClickListener(this.phoneClickListener);
            shareText.setOnClickListener(this.emailClickListener);
            RecyclerViewBindingAdapters similarAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView similarView = similarRecordsList;
            similarAdapters.getClass();
            // Each similar record item is given a 0.8 width ratio before the slider spacing is
            // applied.
            RecyclerViewBindingAdapters.setItemWidthRatio(similarView, 0.8F);
            RecyclerViewBindingAdapters spacingAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView spacingView = similarRecordsList;
            float dimension = spacingView.getResources().getDimension(R.dimen.dashboard_slider_spacing);
            spacingAdapters.getClass();
            RecyclerViewBindingAdapters.setItemSpacing(spacingView, dimension);
            // The contact form starts each full rebind with its valid flag set to false.
            contactForm.setValidFlag(Boolean.FALSE);
            ViewBindingAdapters sliderAdapters = mBindingComponent.getViewBindingAdapters();
            View sliderView = sliderLayout;
            sliderAdapters.applyStatusBarMargin(sliderView,
                    sliderView.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
            CheckBoxBindingAdapters compareBoxAdapters = mBindingComponent.getCheckBoxBindingAdapters();
            CheckBox compareBox = checkBoxCompare;
            compareBoxAdapters.getClass();
            CheckBoxBindingAdapters.bindCheckBox(compareBox);
            developerText.setOnClickListener(this.galleryClickListener);
            cardVideo.setOnClickListener(this.brochureClickListener);
            contactCard.setOnClickListener(reportClickListener);
            EditTextBindingAdapters editTextAdapters = mBindingComponent.getEditTextBindingAdapters();
            TextInputEditText noteEdit = noteInput;
            editTextAdapters.getClass();
            EditTextBindingAdapters.bindEditorAction(noteEdit);
            // Attaches the inverse listener as the after-change hook, which completes the note
            // two-way binding together with the noteText write further down.
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, contactTextWatcher);
            video.setOnClickListener(this.mapClickListener);
            // View gained setNestedScrollingEnabled in API 21, so older releases skip this step
            // for all five lists.
            if (getBuildSdkInt() >= 21) {
                descriptionList.setNestedScrollingEnabled(false);
                this.featureList.setNestedScrollingEnabled(false);
                this.locationList.setNestedScrollingEnabled(false);
                similarRecordsList.setNestedScrollingEnabled(false);
                noteList.setNestedScrollingEnabled(false);
            }
        }
        // A change in send status swaps the note field's end icon.
        if ((dirtyTime & 0xc40L) != 0L) {
            TextInputBindingAdapters iconAdapters = mBindingComponent.getTextInputLayoutBindingAdapters();
            iconAdapters.getClass();
            TextInputBindingAdapters.setEndIconState(noteLayout, noteIcon);
        }
        // The loading flag toggles the four content layouts together and starts or stops the
        // loader.
        if ((dirtyTime & 0xc88L) != 0L) {
            ViewBindingAdapters emptyStateAdapters = mBindingComponent.getViewBindingAdapters();
            emptyStateAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(this.emptyStateLayout, contentVisible);
            ViewBindingAdapters infoAdapters = mBindingComponent.getViewBindingAdapters();
            infoAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(this.infoLayout, contentVisible);
            ViewBindingAdapters locationLayoutAdapters = mBindingComponent.getViewBindingAdapters();
            locationLayoutAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(this.locationLayout, contentVisible);
            this.loader.setAnimating(loading);
            ViewBindingAdapters mapDetailsAdapters = mBindingComponent.getViewBindingAdapters();
            mapDetailsAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(this.mapDetailsLayout, contentVisible);
        }
        // This main content block runs when the state value, the filter model or everything
        // changed, and every value it uses was computed under viewModelDirty.
        if ((dirtyTime & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(areaText, areaDisplay);
            TextViewBindingAdapter.setText(this.areaPriceText, areaPriceDisplay);
            ViewBindingAdapters areaPriceAdapters = mBindingComponent.getViewBindingAdapters();
            areaPriceAdapters.getClass();
            ViewBindingAdapters.setHideIfEmpty(this.areaPriceText, areaPriceDisplay);
            // The description and location lists share sectionBinding but receive their own item
            // lists.
            BindingRecyclerViewAdapters.setAdapter(descriptionList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(sectionBinding), descriptionSections, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.featureList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(featureBinding), features, null, null, null, null);
            ViewPagerBindingAdapters galleryAdapters = mBindingComponent.getViewPager2BindingAdapters();
            galleryAdapters.getClass();
            // The gallery state is bound to the pager before its adapter is set from galleryBinder
            // and the visible items.
            ViewPagerBindingAdapters.bindGallery(this.galleryPager, gallery);
            BindingViewPager2Adapters.setAdapter(this.galleryPager, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryBinder), galleryItems, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.locationList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(sectionBinding), locationSections, null, null, null, null);
            ViewBindingAdapters mapAdapters = mBindingComponent.getViewBindingAdapters();
            mapAdapters.getClass();
            ViewBindingAdapters.setHideIfEmpty(cardMedia, map);
            ViewBindingAdapters showMoreAdapters = mBindingComponent.getViewBindingAdapters();
            showMoreAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(phoneLayout, showMoreVisible);
            // priceText carries the full description text and is shown only while the expanded
            // flag is true; phoneLayout is shown otherwise.
            TextViewBindingAdapter.setText(priceText, descriptionText);
            ViewBindingAdapters descriptionAdapters = mBindingComponent.getViewBindingAdapters();
            descriptionAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(priceText, descriptionExpanded);
            TextViewBindingAdapter.setText(shareText, investmentName);
            // The RecordListState built earlier goes through toAsyncDifferConfig as the adapter's
            // differ config, and with no filter model it is null.
            BindingRecyclerViewAdapters.setAdapter(similarRecordsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(offerBinding), offers, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(recordListModel));
            ViewBindingAdapters statusAdapters = mBindingComponent.getViewBindingAdapters();
            statusAdapters.getClass();
            // The status card hides when there is no status, and its background color is set
            // separately in the 0xc00 block.
            ViewBindingAdapters.setHideIfEmpty(cardViewPrice, status);
            TextViewBindingAdapter.setText(titleText, statusText);
            TextViewBindingAdapters textAdapters = mBindingComponent.getTextViewBindingAdapters();
            textAdapters.getClass();
            // developerText shows the formatted string with the investment name highlighted inside
            // it.
            TextViewBindingAdapters.bindHighlightedText(developerText, investmentWithName, investmentName);
            TextViewBindingAdapter.setText(this.name, recordName);
            ViewBindingAdapters virtualTourAdapters = mBindingComponent.getViewBindingAdapters();
            virtualTourAdapters.getClass();
            ViewBindingAdapters.setVisibleOrGone(cardVideo, virtualTourVisible);
            TextViewBindingAdapter.setText(this.priceDisplay, priceValue);
            ViewBindingAdapters priceAdapters = mBindingComponent.getViewBindingAdapters();
            priceAdapters.getClass();
            ViewBindingAdapters.setHideIfEmpty(this.priceDisplay, priceValue);
            ViewBindingAdapters videoAdapters = mBindingComponent.getViewBindingAdapters();
            videoAdapters.getClass();
            ViewBindingAdapters.setHideIfEmpty(this.video, videoMedia);
        }
        // Both included bindings receive the sort model, and they execute their own bindings at
        // the end of this pass.
        if (dirtyTimeAndMask) {
            this.contactBar.setViewModel(sortModel);
            contactForm.setViewModel(sortModel);
        }
        if ((dirtyTime & 0xc01L) != 0L) {
            ViewBindingAdapters eventsAdapters = mBindingComponent.getViewBindingAdapters();
            eventsAdapters.getClass();
            // The events section's visibility follows the events list, and noteList renders that
            // same list with eventBinder.
            ViewBindingAdapters.setHideIfEmpty(this.eventsLayout, events);
            BindingRecyclerViewAdapters.setAdapter(noteList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(eventBinder), events, null, null, null, null);
        }
        if ((dirtyTime & 0xc18L) != 0L) {
            ViewPagerBindingAdapters pageAdapters = mBindingComponent.getViewPager2BindingAdapters();
            pageAdapters.getClass();
            // The page index moves both the pager and the dot indicator so that they stay in step.
            ViewPagerBindingAdapters.setCurrentPage(this.galleryPager, currentPage);
            ViewPagerBindingAdapters dotAdapters = mBindingComponent.getViewPager2BindingAdapters();
            dotAdapters.getClass();
            ViewPagerBindingAdapters.bindDotIndex(this.sliderDots, currentPage);
        }
        if ((dirtyTime & 0xd08L) != 0L) {
            // The dots are rebuilt from the visible count only on count, state or model changes; a
            // page change alone just moves the index.
            this.sliderDots.setupDots(pageCount);
        }
        if ((dirtyTime & 0xc0aL) != 0L) {
            // Both checkboxes show the same heart value.
            CompoundButtonBindingAdapter.setChecked(checkBoxFavorite, favourite);
            CompoundButtonBindingAdapter.setChecked(checkBoxCompare, favourite);
        }
        if ((dirtyTime & 0xc00L) != 0L) {
            CardViewBindingAdapters cardAdapters = mBindingComponent.getCardViewBindingAdapters();
            cardAdapters.getClass();
            CardViewBindingAdapters.bindCardBackgroundColor(cardViewPrice, badgeColor);
        }
        if ((dirtyTime & 0xc20L) != 0L) {
            // Pushes the stored note text into the field, the forward half of the pair with
            // contactTextWatcher.
            TextViewBindingAdapter.setText(noteInput, noteText);
        }
        // The included bindings execute after this binding's values are set, so the sort model
        // assigned above is already in place.
        executeBindingsOn(contactForm);
        executeBindingsOn(this.contactBar);
    }

    /**
     * Each localFieldId is the registration id used in executeBindings, and id n maps to dirty bit
     * 1 << n, for example id 3 to 0x8 and id 8 to 0x100. Only fieldId 0 is handled, and other
     * field ids return false. The passed object is ignored because executeBindings re-reads
     * everything. Id 2 maps to 0x4, which no mask covers, so it only brings a pass that ends by
     * executing the included bindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData events = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                MutableStateFlow favourite = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ButtonRowBinding contactBarBinding = (ButtonRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                StateFlow state = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                StateFlow currentPage = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                MutableStateFlow noteText = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                MutableStateFlow noteIcon = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                MutableStateFlow loading = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                StateFlow pageCount = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * @param variableId The BR identifier of the variable to be set.
     * @param variable The variable value.
     * @return true if the variable is set, false if the variableId was unknown.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 sets the sort model and id 46 sets the filter model; the setters announce those
        // same ids through notifyPropertyChanged.
        if (4 == variableId) {
            setSortModel((ContactViewModel2) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            setFilterModel((WelreVexViewModel) variable);
        }
        return true;
    }

    /**
     * Marks 0x200, so the next pass only forwards the model to the two included bindings.
     */
    @Override
    public final void setSortModel(ContactViewModel2 viewModel) {
        sortViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    /**
     * Marks 0x400, which every filter-related mask contains, so the next pass recomputes all
     * state-derived values and re-registers every flow against the new model.
     */
    @Override
    public final void setFilterModel(WelreVexViewModel viewModel) {
        filterViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    /**
     * This is the CallbackAction callback for the note field's end icon. It launches the add-note
     * coroutine in viewModelScope, and with no filter model it does nothing.
     */
    @Override
    public final void run() {
        WelreVexViewModel viewModel = filterViewModel;
        if (viewModel != null) {
            viewModel.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> welrevex.AddNoteCoroutineKt.addNoteCoroutine(viewModel, continuation));
        }
    }

    /**
     * Reports pending work if any own bit is set or if either included binding is pending. The
     * lock covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contactForm.hasPendingBindings()) {
            return true;
        }
        if (this.contactBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing it in. Every mask contains that bit, so the
     * next pass recomputes and reapplies everything, including the listener wiring.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x800L;
        }
        this.contactForm.invalidateAll();
        this.contactBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings as well; the LiveData and state flow
     * registrations are only observed once an owner is set.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.contactForm.setLifecycleOwner(owner);
        this.contactBar.setLifecycleOwner(owner);
    }
}
