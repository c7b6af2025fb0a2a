/*
 * Binds a record detail screen's views to two view models: an AdRecordViewModel kept in mModel and
 * a ContactViewModel2 kept in mViewModel, which is also handed to the included contact bar and
 * contact form. Setters and observed LiveData or StateFlow changes each set one bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock,
 * recomputes only the values whose masks match, and pushes them into views and adapters. Clicks
 * reach onItemClick with the id each listener was built with, and the note input's end icon
 * reaches run(); both call into the view models, mostly by launching coroutines in their
 * viewModelScope. Edited note text flows back through descriptionInverseListener into a state flow
 * that is observed again, so edits and programmatic updates share one path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.adrecord.AdRecordViewModel;
import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import contact.ContactViewModel2;
import app.contact.SwitchToChatCoroutine;
import app.favourites.EventsState;
import app.location.LoaderControl;
import app.ui.bindings.ViewPagerBindingAdapters;
import app.viewmodel.investment.AdRecordPrimaryViewState;
import app.viewmodel.investment.GalleryItemBinder;
import app.viewmodel.investment.GalleryViewState;

import pl.zalvelor.R;
import pl.zalvelor.model.AdRecordPrimary;
import pl.zalvelor.model.Features;
import pl.zalvelor.model.Media;
import pl.zalvelor.model.adRecordDetails.AdRecordDetails;
import pl.zalvelor.model.adRecordDetails.Description;
import pl.zalvelor.model.adRecordDetails.InterestFactor;
import pl.zalvelor.model.record.Location;
import pl.zalvelor.model.record.SectionItem;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.ui.view.SliderDots;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

public final class RecordDetailBinding extends PageBinding implements ClickListener.ClickHandler, CallbackAction.Action {
    // This binding's own variables; the setters below keep them.
    public ContactViewModel2 mViewModel;
    /**
     * The record's view model. Every observed flow and LiveData here is reached through it, so
     * replacing it through setModel sets bit 1024 and every observation is re-read on the next
     * pass.
     */
    public AdRecordViewModel mModel;

    /**
     * Describes the two included layouts for mapBindings. 53 is the total number of view slots,
     * which matches the array indices 0 to 52 cast in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(53);
    /**
     * Maps the layout ids of views that have no binding expressions to slots 43 to 52. mapBindings
     * can then still place them in the view array for the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    // Listeners
    // Writes the edited note text back into the view model (two-way binding)
    public InverseBindingListener descriptionInverseListener = new InverseBindingListener() {
        // Runs on every text change of noteEditText once the first binding pass has attached the
        // text watcher. Each link from model to flow is null-checked, and a missing one silently
        // drops the edit. Setting the flow notifies registration 5, which sets bit 32 and later
        // writes the same text back. The text adapter compares contents before writing, so the
        // loop ends there.
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            AdRecordViewModel adRecordViewModel = mModel;
            if (adRecordViewModel != null) {
                EventsState favouritesEvents = adRecordViewModel.getFavouritesEvents();
                if (favouritesEvents != null) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> newNoteText = favouritesEvents.newNoteText;
                    if (newNoteText != null) {
                        newNoteText.setValue(text);
                    }
                }
            }
        }
    };

    // State
    public long mDirtyFlags = -1L;

    // Views
    public final TextView openDayText;
    /**
     * These views are declared here rather than in PageBinding. Each is filled from its slot in
     * the view array in the constructor and cleared of its layout tag.
     */
    public final CardView mapCard;
    public final View mapClickArea;
    public final LinearLayout expandDescriptionButton;
    public final TextView descriptionText;
    public final LinearLayout interestContainer;
    public final LinearLayout interestDetails;
    public final ImageView interestIconView;
    public final TextView interestTitleText;
    public final TextView interestDescriptionText;
    public final FormBinding contactForm;
    public final ConstraintLayout bottomBar;
    public final CheckBox bottomFavouriteCheckBox;
    public final CheckBox favouriteCheckBox;

    // Callbacks
    public final ClickListener Callback10;
    /**
     * Each listener carries the id that onItemClick switches on. Callback5 alone is a
     * CallbackAction, and id 5 has no case there.
     */
    public final ClickListener Callback3;
    public final ClickListener Callback8;
    public final ClickListener Callback9;
    public final ClickListener Callback6;
    public final ClickListener Callback2;
    public final ClickListener Callback7;
    public final ClickListener Callback4;
    public final CallbackAction Callback5;
    public final ClickListener Callback1;

    static {
        // Slot 0, the root, includes the contact bar layout. Its binding lands in slot 42 and
        // becomes contactBar.
        String[] sIncludeIds = {"view_contact_bar"};
        sIncludes.setIncludes(0, sIncludeIds, new int[]{42}, new int[]{R.layout.view_contact_bar});

        String[] sIncludeIdsSecond = {"view_contact_form"};
        // Slot 34, the contact form container, includes the form layout. Its binding lands in slot
        // 41 and becomes contactForm.
        sIncludes.setIncludes(34, sIncludeIdsSecond, new int[]{41}, new int[]{R.layout.view_contact_form});

        // Filled once in the static initializer and read by every constructor call through
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_scroll_view, 43);
        sViewsWithIds.put(R.id.container, 44);
        sViewsWithIds.put(R.id.top, 45);
        sViewsWithIds.put(R.id.gallery_wrapper, 46);
        sViewsWithIds.put(R.id.ad_info, 47);
        sViewsWithIds.put(R.id.icons_holder, 48);
        sViewsWithIds.put(R.id.map_frame_layout, 49);
        sViewsWithIds.put(R.id.more, 50);
        sViewsWithIds.put(R.id.record_top_bar, 51);
        sViewsWithIds.put(R.id.heart_top_card, 52);
    }

    /**
     * mapBindings walks the inflated tree once and returns 53 slots holding either views or
     * included bindings, which the private constructor then casts by index.
     */
    public RecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must agree with the tags in the layout and with sIncludes and sViewsWithIds. A
     * slot holding another view type fails here with a ClassCastException.
     */
    private RecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] viewArray) {
        super(bindingComponent, root,
                (CardView) viewArray[10],
                (CardView) viewArray[9],
                (TextInputLayout) viewArray[17],
                (TextView) viewArray[5],
                (TextView) viewArray[6],
                (CardView) viewArray[40],
                (LinearLayout) viewArray[14],
                (LinearLayout) viewArray[12],
                (LinearLayout) viewArray[11],
                (ButtonRowBinding) viewArray[42],
                (LinearLayout) viewArray[34],
                (LinearLayout) viewArray[24],
                (RecyclerView) viewArray[25],
                (LinearLayout) viewArray[15],
                (RecyclerView) viewArray[19],
                (ViewPager2) viewArray[1],
                (SliderDots) viewArray[2],
                (ConstraintLayout) viewArray[7],
                (ConstraintLayout) viewArray[38],
                (CardView) viewArray[52],
                (CustomLoader) viewArray[35],
                (LinearLayout) viewArray[20],
                (RecyclerView) viewArray[21],
                (TextView) viewArray[3],
                (TextView) viewArray[4],
                (NestedScrollView) viewArray[43],
                (ConstraintLayout) viewArray[51],
                (RecyclerView) viewArray[16],
                (CardView) viewArray[37],
                (LinearLayout) viewArray[28],
                (TextInputEditText) viewArray[18]);

        // Throws if no DataBindingComponent was supplied. executeBindings fetches every custom
        // adapter through mBindingComponent, so binding could not proceed without one.
        ensureBindingComponentIsNotNull(ViewPagerBindingAdapters.class);

        // Clears the layout tags that mapBindings used to find each bound view, so they do not
        // remain on the views afterwards.
        virtualTourButton.setTag(null);
        videoButton.setTag(null);
        noteInputLayout.setTag(null);
        infoText.setTag(null);
        secondInfoText.setTag(null);
        addNoteButton.setTag(null);
        chatButton.setTag(null);
        openDayContainer.setTag(null);
        infoContainer.setTag(null);
        // Registers the included contact bar as a contained binding, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(contactBar);
        contactFormContainer.setTag(null);
        sectionsContainer.setTag(null);
        sectionsRecycler.setTag(null);
        notesContainer.setTag(null);
        featuresRecycler.setTag(null);
        galleryPager.setTag(null);
        sliderDots.setTag(null);
        favouriteButton.setTag(null);
        bottomFavouriteButton.setTag(null);
        loader.setTag(null);
        detailsContainer.setTag(null);
        detailsRecycler.setTag(null);
        ((ConstraintLayout) viewArray[0]).setTag(null);
        openDayText = (TextView) viewArray[13];
        openDayText.setTag(null);
        mapCard = (CardView) viewArray[22];
        mapCard.setTag(null);
        mapClickArea = (View) viewArray[23];
        mapClickArea.setTag(null);
        expandDescriptionButton = (LinearLayout) viewArray[26];
        expandDescriptionButton.setTag(null);
        descriptionText = (TextView) viewArray[27];
        descriptionText.setTag(null);
        interestContainer = (LinearLayout) viewArray[29];
        interestContainer.setTag(null);
        interestDetails = (LinearLayout) viewArray[30];
        interestDetails.setTag(null);
        interestIconView = (ImageView) viewArray[31];
        interestIconView.setTag(null);
        interestTitleText = (TextView) viewArray[32];
        interestTitleText.setTag(null);
        interestDescriptionText = (TextView) viewArray[33];
        interestDescriptionText.setTag(null);
        contactForm = (FormBinding) viewArray[41];
        // Same as for contactBar: the form's rebinds pass through this binding, which runs them
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(contactForm);
        bottomBar = (ConstraintLayout) viewArray[36];
        bottomBar.setTag(null);
        bottomFavouriteCheckBox = (CheckBox) viewArray[39];
        bottomFavouriteCheckBox.setTag(null);
        favouriteCheckBox = (CheckBox) viewArray[8];
        favouriteCheckBox.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        notesRecycler.setTag(null);
        backButton.setTag(null);
        descriptionContainer.setTag(null);
        noteEditText.setTag(null);

        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);

        // The ids given here are the ones matched in onItemClick: 1 and 9 toggle the heart, 2 is
        // the video, 3 the virtual tour, 4 the chat, 6 the map, 7 expands the description, 8 goes
        // back and 10 shares.
        this.Callback10 = new ClickListener(this, 10);
        this.Callback3 = new ClickListener(this, 3);
        this.Callback8 = new ClickListener(this, 8);
        this.Callback9 = new ClickListener(this, 9);
        this.Callback6 = new ClickListener(this, 6);
        this.Callback2 = new ClickListener(this, 2);
        this.Callback7 = new ClickListener(this, 7);
        this.Callback4 = new ClickListener(this, 4);
        // Built with this binding as its Action. run() below is that Action's method and launches
        // addNote.
        this.Callback5 = new CallbackAction(this, 5);
        this.Callback1 = new ClickListener(this, 1);

        // Marks everything for the first pass. It overwrites the initial -1 in mDirtyFlags with
        // 0x800, a bit that every mask in executeBindings includes.
        invalidateAll();
    }

    // Callback
    @Override
    public final void onItemClick(int index) {
        // Dispatches by listener id. Ids 2 and 3 look up a url and fall through to the shared call
        // after the switch. Every other id returns inside its case, and an unknown id, including
        // 5, does nothing.
        AdRecordViewModel adRecordViewModel;
        String url;
        switch (index) {
            // Top favourite button. A null model ignores the click.
            case 1: {
                AdRecordViewModel mModel1 = mModel;
                if (mModel1 != null) {
                    mModel1.onHeartToggled();
                }
                return;
            }
            // The model, state flow, current state, primary state, media and video may each be
            // null. Any null ends the click without a call.
            case 2: {
                adRecordViewModel = mModel;
                if (adRecordViewModel == null) {
                    return;
                }
                // The state flow is read here, at click time, so the url comes from whatever state
                // is current, not from the last binding pass.
                kotlinx.coroutines.flow.MutableStateFlow stateHolder = adRecordViewModel.getStateHolder();
                if (stateHolder == null) {
                    return;
                }
                AdRecordViewModel.ViewState viewState = (AdRecordViewModel.ViewState) stateHolder.getValue();
                if (viewState == null) {
                    return;
                }
                AdRecordPrimaryViewState primary = viewState.getPrimary();
                if (primary == null) {
                    return;
                }
                Media media = primary.media;
                if (media == null) {
                    return;
                }
                Media.Video video = media.video;
                if (video == null) {
                    return;
                }
                url = video.url;
                break;
            }
            // Same walk as in case 2, but it ends at the virtual tour instead of the video.
            case 3: {
                adRecordViewModel = mModel;
                if (adRecordViewModel == null) {
                    return;
                }
                kotlinx.coroutines.flow.MutableStateFlow stateHolder = adRecordViewModel.getStateHolder();
                if (stateHolder == null) {
                    return;
                }
                AdRecordViewModel.ViewState viewState = (AdRecordViewModel.ViewState) stateHolder.getValue();
                if (viewState == null) {
                    return;
                }
                AdRecordPrimaryViewState primary = viewState.getPrimary();
                if (primary == null) {
                    return;
                }
                Media media = primary.media;
                if (media == null) {
                    return;
                }
                Media.Virtualtour virtualTour = media.virtualTour;
                if (virtualTour == null) {
                    return;
                }
                url = virtualTour.url;
                break;
            }
            // Uses the contact view model, not mModel. SwitchToChatCoroutine runs in that model's
            // viewModelScope, so it is cancelled when that view model is cleared.
            case 4: {
                ContactViewModel2 contactViewModel = mViewModel;
                if (contactViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(contactViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchToChatCoroutine(contactViewModel, null));
                }
                return;
            }
            // The map click runs as a coroutine in the record model's scope, and the click handler
            // itself returns at once.
            case 6: {
                AdRecordViewModel mModel6 = mModel;
                if (mModel6 != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.adrecord.MapClickCoroutineKt.mapClick(mModel6, continuation));
                }
                return;
            }
            // Rebuilds the current state with copy. It forwards each getter's value and puts true
            // in the one position that no getter fills. A StateFlow ignores a value equal to its
            // current one, so if the copy equals the current state nothing is emitted and no
            // rebind follows.
            case 7: {
                AdRecordViewModel mModel7 = mModel;
                if (mModel7 != null) {
                    kotlinx.coroutines.flow.MutableStateFlow viewStateFlow = mModel7.getStateHolder();
                    AdRecordViewModel.ViewState viewState = (AdRecordViewModel.ViewState) viewStateFlow.getValue();
                    viewStateFlow.setValue(viewState.copy(viewState.getPrimary(), viewState.getDetails(), viewState.getBannersVisible(), viewState.getLocationItems(), viewState.getDescriptionItems(), true, viewState.getLoaderControl(), viewState.getThermometer()));
                }
                return;
            }
            // Back navigation is a suspend call launched in the model's scope.
            case 8: {
                AdRecordViewModel mModel8 = mModel;
                if (mModel8 != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mModel8), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.adrecord.GoBackCoroutineKt.goBack(mModel8, continuation));
                }
                return;
            }
            // The bottom bar favourite button toggles the same heart as case 1. Both checkboxes
            // are then refreshed from the one heart flow.
            case 9: {
                AdRecordViewModel mModel9 = mModel;
                if (mModel9 != null) {
                    mModel9.onHeartToggled();
                }
                return;
            }
            // Launches the share call in the model's scope. A null model ignores the click.
            case 10: {
                AdRecordViewModel mModel10 = mModel;
                if (mModel10 != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mModel10), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.adrecord.ShareCoroutineKt.share(mModel10, continuation));
                }
                return;
            }
            default:
                return;
        }
        // Video (2) and virtual tour (3) both open their url in a web view
        adRecordViewModel.showMessage(url);
    }

    /**
     * Recomputes and applies only what changed. The dirty bits are: 1 notes LiveData, 2 heart
     * flow, 8 view state flow, 16 gallery index, 32 note text, 64 note send status, 128 loading,
     * 256 gallery count, 512 contact model set, 1024 record model set and 2048 full pass. Each
     * mask selects the bits its values depend on. For example, 0xc88 is 8+128+1024+2048, so the
     * loader and four containers update on a new state, a loading change, a new model or a full
     * pass. Each apply block tests the same mask its values were computed under.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change arriving during the pass sets fresh
        // bits and requests another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Local copies keep one pass consistent even if a setter swaps a model while it runs.
        ContactViewModel2 contactViewModel = mViewModel;
        AdRecordViewModel model = mModel;
        // 0xa00 is bit 512 (a new contact view model) plus the full-pass bit.
        long viewModelDirty = 0xa00L & dirtyFlags;
        me.tatarka.bindingcollectionadapter2.OnItemBind sectionItemBinding;
        me.tatarka.bindingcollectionadapter2.OnItemBind featureItemBinding;
        boolean virtualTourAvailable;
        GalleryItemBinder galleryItemBinder;
        boolean chatAvailable;
        String title;
        Media.Video video;
        int noteErrorRes;
        boolean descriptionExpanded;
        boolean descriptionCollapsed;
        String interestDescription;
        List<Features> features;
        String info;
        String interestTitle;
        boolean loading;
        String newNoteText;
        List<SectionItem> sections;
        Location.Map map;
        String secondInfo;
        int interestIcon;
        int pageCount;
        me.tatarka.bindingcollectionadapter2.OnItemBind noteItemBinding;
        boolean showInfo;
        AdRecordPrimary.OpenDay openDay;
        String description;
        String openDayLabel;
        List<SectionItem> detailSections;
        ArrayList galleryItems;
        GalleryViewState gallery;
        String interestType;
        String subtitle;
        boolean notLoading;
        List notes;
        int currentPage;
        boolean favourite;
        // 0xdfb gathers the record-side bits and leaves out the contact model's 512. A pass caused
        // only by setViewModel therefore skips all record work and just rebinds the two included
        // layouts.
        if ((0xdfbL & dirtyFlags) != 0L) {
            // modelDirty is set by a new state value, a new model or a full pass. Data read from
            // the state itself changes only then, while the nested flows below have their own
            // bits.
            long modelDirty = dirtyFlags & 0xc08L;
            if (modelDirty != 0L && model != null) {
                // Item bindings come straight from the model, so they are re-read only when the
                // model or the state changes.
                sectionItemBinding = model.sectionItemBinding;
                featureItemBinding = model.featureItemBinding;
            } else {
                sectionItemBinding = null;
                featureItemBinding = null;
            }
            // 0xd9a adds the flows reached through the state (heart, gallery index and count,
            // loading), because re-reading any of them starts from the current state value.
            if ((dirtyFlags & 0xd9aL) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow stateHolder;
                if (model != null) {
                    stateHolder = model.getStateHolder();
                } else {
                    stateHolder = null;
                }
                // Observes the state flow as registration 3 and replaces any flow observed there
                // before; with null it only drops the old observation. A new state value later
                // arrives in onFieldChange as index 3 and sets bit 8.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateHolder);
                AdRecordViewModel.ViewState viewState;
                if (stateHolder != null) {
                    viewState = (AdRecordViewModel.ViewState) stateHolder.getValue();
                } else {
                    viewState = null;
                }
                // Interest, description, location and detail values come only from the state
                // itself, so they follow modelDirty.
                if (modelDirty != 0L) {
                    Integer interestIconRes;
                    AdRecordDetails details;
                    if (viewState != null) {
                        interestIconRes = viewState.interestIcon;
                        sections = viewState.getLocationItems();
                        showInfo = viewState.showInfo;
                        details = viewState.getDetails();
                        descriptionExpanded = viewState.getDescriptionVisible();
                        detailSections = viewState.getDescriptionItems();
                    } else {
                        showInfo = false;
                        details = null;
                        descriptionExpanded = false;
                        detailSections = null;
                        sections = null;
                        interestIconRes = null;
                    }
                    // safeUnbox turns a missing icon resource into 0.
                    interestIcon = ViewDataBinding.safeUnbox(interestIconRes);
                    // The expand button takes the opposite visibility flag of the description
                    // text, so the state change made in case 7 flips both together.
                    descriptionCollapsed = !descriptionExpanded;
                    InterestFactor interestFactor;
                    Description detailsDescription;
                    Location location;
                    if (details != null) {
                        detailsDescription = details.description;
                        interestFactor = details.interestFactor;
                        location = details.location;
                    } else {
                        detailsDescription = null;
                        interestFactor = null;
                        location = null;
                    }
                    // Each nested field falls back to null when its holder is missing, so a state
                    // without details leaves every interest, description and map value null.
                    if (detailsDescription != null) {
                        description = detailsDescription.full;
                    } else {
                        description = null;
                    }
                    if (interestFactor != null) {
                        interestDescription = interestFactor.subtitle;
                        interestType = interestFactor.level;
                        interestTitle = interestFactor.title;
                    } else {
                        interestType = null;
                        interestTitle = null;
                        interestDescription = null;
                    }
                    if (location != null) {
                        map = location.map;
                    } else {
                        map = null;
                    }
                } else {
                    interestType = null;
                    interestTitle = null;
                    map = null;
                    detailSections = null;
                    sections = null;
                    descriptionCollapsed = false;
                    description = null;
                    interestDescription = null;
                    interestIcon = 0;
                    showInfo = false;
                    descriptionExpanded = false;
                }
                // Loading lives in its own flow under the state's loader control and is registered
                // as slot 7. A loading change (bit 128) updates the loader without re-reading the
                // rest of the state.
                if ((dirtyFlags & 0xc88L) != 0L) {
                    LoaderControl loaderControl;
                    if (viewState != null) {
                        loaderControl = viewState.getLoaderControl();
                    } else {
                        loaderControl = null;
                    }
                    kotlinx.coroutines.flow.MutableStateFlow loadingFlow;
                    if (loaderControl != null) {
                        loadingFlow = loaderControl.getLoading();
                    } else {
                        loadingFlow = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, loadingFlow);
                    // A null flow or value counts as not loading, which gives notLoading true for
                    // the four content containers.
                    loading = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
                    notLoading = ViewDataBinding.safeUnbox(!loading);
                } else {
                    loading = false;
                    notLoading = false;
                }
                // In this labelled block, the gallery values are kept by breaking out only when
                // 0xd18 matches. Every other path falls to the resets at its end. Example: a heart
                // change alone (bit 2) matches 0xd1a and 0xc0a but not 0xd18. favourite is read,
                // while the gallery, currentPage and pageCount reset to null and 0 and are not
                // applied.
                galleryBindings: {
                    if ((dirtyFlags & 0xd1aL) != 0L) {
                        AdRecordPrimaryViewState primary;
                        if (viewState != null) {
                            primary = viewState.getPrimary();
                        } else {
                            primary = null;
                        }
                        // Primary fields for text, buttons and features are read only under
                        // modelDirty. The heart and gallery flows below are reached from the same
                        // primary even when only their own bit is set.
                        if (modelDirty != 0L) {
                            Media media;
                            if (primary != null) {
                                chatAvailable = primary.chatAvailable;
                                title = primary.title;
                                features = primary.features;
                                secondInfo = primary.secondInfo;
                                info = primary.info;
                                subtitle = primary.subtitle;
                                openDay = primary.openDay;
                                media = primary.media;
                            } else {
                                openDay = null;
                                chatAvailable = false;
                                title = null;
                                features = null;
                                secondInfo = null;
                                info = null;
                                subtitle = null;
                                media = null;
                            }
                            String openDayDate;
                            if (openDay != null) {
                                openDayDate = openDay.date;
                            } else {
                                openDayDate = null;
                            }
                            Media.Virtualtour virtualTour;
                            if (media != null) {
                                video = media.video;
                                virtualTour = media.virtualTour;
                            } else {
                                virtualTour = null;
                                video = null;
                            }
                            // The label is built from the open day's date, with null passed as the
                            // argument when there is no open day.
                            openDayLabel = openDayText.getResources().getString(R.string.ad_openday, openDayDate);
                            // Only an approved virtual tour counts as available. A missing tour
                            // gives false.
                            virtualTourAvailable = virtualTour != null ? virtualTour.approved : false;
                        } else {
                            openDayLabel = null;
                            virtualTourAvailable = false;
                            chatAvailable = false;
                            title = null;
                            features = null;
                            secondInfo = null;
                            info = null;
                            subtitle = null;
                            openDay = null;
                            video = null;
                        }
                        // The heart flow is registration 1. Its bit 2 refreshes both favourite
                        // checkboxes with one value.
                        if ((dirtyFlags & 0xc0aL) != 0L) {
                            kotlinx.coroutines.flow.MutableStateFlow<Boolean> favouriteFlow;
                            if (primary != null) {
                                favouriteFlow = primary.heart;
                            } else {
                                favouriteFlow = null;
                            }
                            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, favouriteFlow);
                            // A null flow or value counts as not favourite.
                            favourite = ViewDataBinding.safeUnbox(favouriteFlow != null ? favouriteFlow.getValue() : null);
                        } else {
                            favourite = false;
                        }
                        // 0xd18 covers the gallery and both of its flows: the index (bit 16) and
                        // the count (bit 256).
                        if ((dirtyFlags & 0xd18L) != 0L) {
                            if (primary != null) {
                                gallery = primary.gallery;
                            } else {
                                gallery = null;
                            }
                            // The binder and visible items are rebuilt only under modelDirty. A
                            // bare index or count change leaves the pager adapter as it is,
                            // because the block that sets it tests 0xc08.
                            if (modelDirty != 0L && gallery != null) {
                                galleryItemBinder = gallery.bindItem(model, false);
                                galleryItems = gallery.getVisibleItems();
                            } else {
                                galleryItems = null;
                                galleryItemBinder = null;
                            }
                            // The current page flow is registration 4. Its value drives both the
                            // pager position and the dot index.
                            if ((dirtyFlags & 0xc18L) != 0L) {
                                kotlinx.coroutines.flow.MutableStateFlow currentPageFlow;
                                if (gallery != null) {
                                    currentPageFlow = gallery.indexState;
                                } else {
                                    currentPageFlow = null;
                                }
                                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, currentPageFlow);
                                currentPage = ViewDataBinding.safeUnbox(currentPageFlow != null ? (Integer) currentPageFlow.getValue() : null);
                            } else {
                                currentPage = 0;
                            }
                            // The visible count flow is registration 8. Its bit 256 re-creates
                            // only the dots.
                            if ((dirtyFlags & 0xd08L) != 0L) {
                                kotlinx.coroutines.flow.MutableStateFlow pageCountFlow;
                                if (gallery != null) {
                                    pageCountFlow = gallery.visibleCount;
                                } else {
                                    pageCountFlow = null;
                                }
                                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, pageCountFlow);
                                pageCount = ViewDataBinding.safeUnbox(pageCountFlow != null ? (Integer) pageCountFlow.getValue() : null);
                            } else {
                                pageCount = 0;
                            }
                            // Keeps the gallery values computed above. Without this break, the
                            // resets after the block would overwrite them.
                            break galleryBindings;
                        }
                    } else {
                        virtualTourAvailable = false;
                        favourite = false;
                        openDayLabel = null;
                        chatAvailable = false;
                        title = null;
                        features = null;
                        secondInfo = null;
                        info = null;
                        subtitle = null;
                        openDay = null;
                        video = null;
                    }
                    // Reached when 0xd18 did not match. These defaults are never applied, because
                    // each of their apply blocks (0xc08, 0xc18, 0xd08) is a subset of 0xd18 and so
                    // also failed.
                    pageCount = 0;
                    galleryItemBinder = null;
                    galleryItems = null;
                    currentPage = 0;
                    gallery = null;
                }
            } else {
                // No state-related bit is set, for example on a pass caused only by the notes
                // LiveData. Every state-derived value stays at its default and none of their apply
                // blocks run.
                loading = false;
                notLoading = false;
                pageCount = 0;
                galleryItems = null;
                showInfo = false;
                openDayLabel = null;
                chatAvailable = false;
                title = null;
                features = null;
                secondInfo = null;
                info = null;
                subtitle = null;
                openDay = null;
                video = null;
                virtualTourAvailable = false;
                galleryItemBinder = null;
                favourite = false;
                gallery = null;
                descriptionExpanded = false;
                map = null;
                interestDescription = null;
                description = null;
                interestIcon = 0;
                descriptionCollapsed = false;
                interestTitle = null;
                interestType = null;
                detailSections = null;
                sections = null;
                currentPage = 0;
            }
            // 0xc61 gathers the favourites events values: notes (bit 1), new note text (bit 32)
            // and send status (bit 64), plus a new model or a full pass.
            if ((dirtyFlags & 0xc61L) != 0L) {
                EventsState favouritesEvents;
                if (model != null) {
                    favouritesEvents = model.getFavouritesEvents();
                } else {
                    favouritesEvents = null;
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    LiveData notesData;
                    if (favouritesEvents != null) {
                        notesData = favouritesEvents.eventsList;
                    } else {
                        notesData = null;
                    }
                    // The notes list is LiveData observed as registration 0. Its bit 1 refreshes
                    // the notes container and list.
                    updateLiveDataRegistration(0, notesData);
                    if (notesData != null) {
                        notes = (List) notesData.getValue();
                    } else {
                        notes = null;
                    }
                } else {
                    notes = null;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> newNoteTextFlow;
                    if (favouritesEvents != null) {
                        newNoteTextFlow = favouritesEvents.newNoteText;
                    } else {
                        newNoteTextFlow = null;
                    }
                    // Registration 5 observes the flow the inverse listener writes to, so user
                    // edits and outside changes both end in the same setText.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, newNoteTextFlow);
                    if (newNoteTextFlow != null) {
                        newNoteText = newNoteTextFlow.getValue();
                    } else {
                        newNoteText = null;
                    }
                } else {
                    newNoteText = null;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<Integer> newNoteErrorFlow;
                    if (favouritesEvents != null) {
                        newNoteErrorFlow = favouritesEvents.noteSendStatus;
                    } else {
                        newNoteErrorFlow = null;
                    }
                    // Registration 6 observes the send status. A null value counts as 0 and is
                    // passed on as the end icon state.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, newNoteErrorFlow);
                    noteErrorRes = ViewDataBinding.safeUnbox(newNoteErrorFlow != null ? newNoteErrorFlow.getValue() : null);
                } else {
                    noteErrorRes = 0;
                }
            } else {
                noteErrorRes = 0;
                newNoteText = null;
                notes = null;
            }
            // The item binding is read from the model each time the notes or the model change.
            if ((dirtyFlags & 0xc01L) != 0L && model != null) {
                noteItemBinding = model.eventsItemBinding;
            } else {
                noteItemBinding = null;
            }
        } else {
            // Nothing record-side is dirty, so every value keeps its default and no record apply
            // block runs.
            virtualTourAvailable = false;
            galleryItemBinder = null;
            title = null;
            currentPage = 0;
            subtitle = null;
            notes = null;
            featureItemBinding = null;
            newNoteText = null;
            chatAvailable = false;
            sections = null;
            map = null;
            noteErrorRes = 0;
            galleryItems = null;
            features = null;
            interestTitle = null;
            descriptionExpanded = false;
            favourite = false;
            loading = false;
            video = null;
            descriptionCollapsed = false;
            sectionItemBinding = null;
            secondInfo = null;
            interestIcon = 0;
            pageCount = 0;
            noteItemBinding = null;
            detailSections = null;
            showInfo = false;
            openDay = null;
            description = null;
            notLoading = false;
            info = null;
            interestType = null;
            interestDescription = null;
            openDayLabel = null;
            gallery = null;
        }
        // Wiring done only on a full pass from invalidateAll: click listeners, list spacing,
        // loader look, checkbox and editor adapters, and the note text watcher whose inverse
        // listener feeds newNoteText. setModel or setViewModel alone never repeat it.
        if ((dirtyFlags & 0x800L) != 0L) {
            virtualTourButton.setOnClickListener(Callback3);
            videoButton.setOnClickListener(Callback2);
            // The end icon of the note input gets Callback5, the CallbackAction whose Action is
            // run().
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconAction(noteInputLayout, Callback5);
            addNoteButton.setOnClickListener(Callback10);
            chatButton.setOnClickListener(Callback4);
            RecyclerViewBindingAdapters adapters = mBindingComponent.getRecyclerViewBindingAdapters();
            adapters.setItemSpacing(sectionsRecycler, sectionsRecycler.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            RecyclerViewBindingAdapters adapters1 = mBindingComponent.getRecyclerViewBindingAdapters();
            adapters1.setItemSpacing(featuresRecycler, featuresRecycler.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            favouriteButton.setOnClickListener(Callback1);
            bottomFavouriteButton.setOnClickListener(Callback9);
            loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(loader.getContext(), R.drawable.lo_ic_loader));
            loader.setLoaderBackground(ViewDataBinding.getColorFromResource(loader, R.color.background));
            RecyclerViewBindingAdapters adapters2 = mBindingComponent.getRecyclerViewBindingAdapters();
            adapters2.setItemSpacing(detailsRecycler, detailsRecycler.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            mapClickArea.setOnClickListener(Callback6);
            expandDescriptionButton.setOnClickListener(Callback7);
            // The form's valid flag is set to true here, once per full pass, and is not touched by
            // later passes.
            contactForm.setValidFlag(Boolean.TRUE);
            mBindingComponent.getViewBindingAdapters().applyStatusBarMargin(bottomBar,
                    bottomBar.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
            mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(bottomFavouriteCheckBox);
            mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(favouriteCheckBox);
            backButton.setOnClickListener(Callback8);
            mBindingComponent.getEditTextBindingAdapters().bindEditorAction(noteEditText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(noteEditText, null, null, null, descriptionInverseListener);
            // setNestedScrollingEnabled exists only from API 21, hence the guard around all four
            // lists.
            if (getBuildSdkInt() >= 21) {
                sectionsRecycler.setNestedScrollingEnabled(false);
                featuresRecycler.setNestedScrollingEnabled(false);
                detailsRecycler.setNestedScrollingEnabled(false);
                notesRecycler.setNestedScrollingEnabled(false);
            }
        }
        // Everything read from the state or the model itself is applied here together. The same
        // section item binding serves both the sections list and the details list.
        if ((0xc08L & dirtyFlags) != 0L) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(virtualTourButton, virtualTourAvailable);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(videoButton, video);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondInfoText, secondInfo);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(chatButton, chatAvailable);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(openDayContainer, openDay);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(infoContainer, showInfo);
            // Wraps the model's item binding for the adapter. With a null list or binding, the
            // list's contents depend on the library adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(sectionsRecycler, me.tatarka.bindingcollectionadapter2.ItemBinding.of(sectionItemBinding), sections, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(featuresRecycler, me.tatarka.bindingcollectionadapter2.ItemBinding.of(featureItemBinding), features, null, null, null, null);
            mBindingComponent.getViewPager2BindingAdapters().bindGallery(galleryPager, gallery);
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(galleryPager, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryItemBinder), galleryItems, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(detailsRecycler, me.tatarka.bindingcollectionadapter2.ItemBinding.of(sectionItemBinding), detailSections, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(openDayText, openDayLabel);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(mapCard, map);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(expandDescriptionButton, descriptionCollapsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, description);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(descriptionText, descriptionExpanded);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(interestContainer, interestType);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(interestDetails, interestType);
            // interestIcon is 0 when the state carries no icon, and that 0 is passed on as the
            // resource id.
            interestIconView.setImageResource(interestIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(interestTitleText, interestTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(interestDescriptionText, interestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(subtitleText, subtitle);
        }
        // Bit 64 alone updates the end icon state from the send status.
        if ((0xc40L & dirtyFlags) != 0L) {
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconState(noteInputLayout, noteErrorRes);
        }
        // The contact view model is handed to both included layouts. Their own bindings run at the
        // end of this pass through executeBindingsOn.
        if (viewModelDirty != 0L) {
            contactBar.setViewModel(contactViewModel);
            contactForm.setViewModel(contactViewModel);
        }
        // Loading toggles the loader animation and the four containers with opposite values:
        // loading true gives notLoading false.
        if ((0xc88L & dirtyFlags) != 0L) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(contactFormContainer, notLoading);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(sectionsContainer, notLoading);
            loader.setAnimating(loading);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(detailsContainer, notLoading);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(descriptionContainer, notLoading);
        }
        // The notes container and the notes list take the same list, which is null when no
        // favourites events exist.
        if ((0xc01L & dirtyFlags) != 0L) {
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(notesContainer, notes);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(notesRecycler, me.tatarka.bindingcollectionadapter2.ItemBinding.of(noteItemBinding), notes, null, null, null, null);
        }
        // The pager position and the slider dots take one shared index, so they are always set to
        // the same page.
        if ((dirtyFlags & 0xc18L) != 0L) {
            mBindingComponent.getViewPager2BindingAdapters().setCurrentPage(galleryPager, currentPage);
            mBindingComponent.getViewPager2BindingAdapters().bindDotIndex(sliderDots, currentPage);
        }
        // Dots are re-created from the visible count. A missing count gives 0.
        if ((0xd08L & dirtyFlags) != 0L) {
            sliderDots.setupDots(pageCount);
        }
        // Both checkboxes get the same heart value.
        if ((0xc0aL & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(bottomFavouriteCheckBox, favourite);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(favouriteCheckBox, favourite);
        }
        // Writes the note text. The adapter skips text equal to what is shown, which ends the
        // two-way loop with the inverse listener.
        if ((dirtyFlags & 0xc20L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteEditText, newNoteText);
        }
        // Included bindings run after this one, so they see the view model set just above.
        executeBindingsOn(contactForm);
        executeBindingsOn(contactBar);
    }

    /**
     * Called by the base class with a registration index when an observed LiveData or flow
     * changes. Only field id 0, a change of the whole object, counts. Index n sets bit 1 << n; for
     * example, index 3 (the state flow) sets 8. Returning true makes the base class request a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int index, Object model, int offset) {
        switch (index) {
            case 0:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            case 7:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
            case 8:
                if (offset != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 256L;
                }
                return true;
            // Unknown registration indices are ignored and mark nothing.
            default:
                return false;
        }
    }

    /**
     * 4 and 46 are the variable ids of the contact model and the record model. Any other id is
     * reported as not handled by returning false.
     */
    @Override
    public final boolean setVariable(int index, Object value) {
        switch (index) {
            case 4:
                setViewModel((ContactViewModel2) value);
                return true;
            case 46:
                setModel((AdRecordViewModel) value);
                return true;
            default:
                return false;
        }
    }

    // The base class's setters, under the names AdRecordFragment calls.
    @Override
    public final void setItemViewModel(ContactViewModel2 model) {
        // Stores the model in the base field and also through setViewModel, because
        // executeBindings reads only mViewModel.
        this.mItemViewModel = model;
        setViewModel(model);
    }

    @Override
    public final void setPageViewModel(AdRecordViewModel model) {
        // Stores the model in the base field and also through setModel, because executeBindings
        // reads only mModel.
        this.mPageViewModel = model;
        setModel(model);
    }

    /**
     * Marks bit 512 only, so the next pass rebinds the included layouts and skips all record
     * values.
     */
    public final void setViewModel(ContactViewModel2 model) {
        this.mViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Marks bit 1024, which every record-side mask contains, so the next pass re-reads all record
     * values and re-registers every observed flow.
     */
    public final void setModel(AdRecordViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    // Interfaces
    @Override
    public final void run() {
        // Runs the note input's end icon action: it launches addNote in the model's scope when a
        // model is set and does nothing otherwise.
        AdRecordViewModel adRecordViewModel = this.mModel;
        if (adRecordViewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(adRecordViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.adrecord.AddNoteCoroutineKt.addNote(adRecordViewModel, continuation));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either included binding has its
        // own. They are checked in that order and stop at the first hit.
        boolean pending = false;
        synchronized (this) {
            if (mDirtyFlags != 0) {
                pending = true;
            }
        }
        if (pending) {
            return true;
        }
        if (contactForm.hasPendingBindings()) {
            return true;
        }
        if (contactBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the bits rather than adding to them. 0x800 alone is enough because every mask
        // in executeBindings includes it.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // The included layouts are invalidated too, so their next pass, run from executeBindings,
        // rebinds everything.
        contactForm.invalidateAll();
        contactBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so their observed data follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        contactForm.setLifecycleOwner(lifecycleOwner);
        contactBar.setLifecycleOwner(lifecycleOwner);
    }

}
