/*
 * Keeps the record detail screen in step with two view models through a dirty-bit scheme. Setters
 * and observed flows or LiveData set bits in mDirtyFlags and request a rebind; executeBindings
 * then reads only the values whose bits are set and pushes them into views and into the two
 * included layouts. On each pass the observed StateFlow and LiveData objects are registered again
 * under fixed local ids, so onFieldChange can map a later emission back to its bit. View clicks
 * return through ClickListener and CallbackAction relays that carry a source id, and onItemClick
 * or run turns that id into a view model call or a coroutine in the view model's scope. The
 * constructor ends with invalidateAll, and the first pass after it sets up the listeners and
 * spacing under bit 0x800.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import app.favourites.EventsState;
import app.location.LoaderControl;
import app.navigation.AdItem;
import app.ui.bindings.ViewPagerBindingAdapters;
import app.viewmodel.investment.GalleryItemBinder;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.PelnoRioPrimaryViewState;

import contact.ContactViewModel2;

import pelnorio.ClearCoroutine;
import pelnorio.PelnoRioDiffCallback;
import pelnorio.PelnoRioViewModel;
import pelnorio.SendCoroutine;

import java.util.ArrayList;
import java.util.List;

import pl.zalvelor.BR;
import pl.zalvelor.R;
import pl.zalvelor.model.Features;
import pl.zalvelor.model.Media;
import pl.zalvelor.model.pelnoRioDetails.Description;
import pl.zalvelor.model.pelnoRioDetails.PelnoRioDetails;
import pl.zalvelor.model.record.Location;
import pl.zalvelor.model.record.SectionItem;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

/**
 * Binds the investment record detail layout to PelnoRioViewModel and ContactViewModel2,
 * including the contact bar and contact form layouts. It also routes clicks from its views back to
 * the view model through source ids.
 */
public final class RecordDetailBinding3 extends SearchResultsBaseBinding implements ClickListener.ClickHandler, CallbackAction.Action {

    /**
     * The included layout bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 34 to 46 so mapBindings can collect views that have an id but no
     * binding expression; slots 0 to 33 come from layout tags and the two includes.
     */
    public static final SparseIntArray sViewsWithIds;
    // This binding's own variables; the setters below keep them.
    public ContactViewModel2 contactViewModel;
    /**
     * May be null: executeBindings then leaves every derived value at its null, false or zero
     * default, and every click handler does nothing.
     */
    public PelnoRioViewModel viewModel;

    /**
     * Installed once, on the 0x800 pass, as the after-change hook of noteEditText's text watcher,
     * so it runs on every edit of the note field.
     */
    public InverseBindingListener textAttrChanged;
    /**
     * Bits: 0x1 events list, 0x2 heart, 0x4 contact bar, 0x8 view state, 0x10 gallery index, 0x20
     * new note text, 0x40 note send status, 0x80 loading, 0x100 gallery visible count, 0x200
     * contact view model, 0x400 view model, 0x800 full invalidation. Every read and write is made
     * under synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Views held on this class rather than on the base; each is cast from a fixed slot of the
     * bindings array, for example containerLayout from slot 18 and marketingCheckBox from slot 6.
     */
    public final LinearLayout containerLayout;
    public final CardView favoriteCard;
    public final View divider;
    public final TextView titleText;
    public final LinearLayout actionsLayout;
    public final RecyclerView featuresList;
    /**
     * The included contact form binding from slot 32; the cast requires the include's generated
     * binding to be a FilterDialogBinding.
     */
    public final FilterDialogBinding contactForm;
    public final ConstraintLayout mapLayout;
    public final CheckBox consentCheckBox;
    public final CheckBox marketingCheckBox;
    /**
     * Click relays built once in the constructor; each holds this binding and its source id, and
     * executeBindings attaches them to views only on the 0x800 pass.
     */
    public final ClickListener mCallback7;
    public final ClickListener mCallback3;
    public final ClickListener mCallback8;
    public final CallbackAction mCallback4;
    public final ClickListener mCallback1;
    public final ClickListener mCallback5;
    public final ClickListener mCallback2;
    public final ClickListener mCallback6;
    public final ClickListener mCallback9;
    public final ClickListener mCallback10;

    static {
        // Sized 47, the same count passed to mapBindings, so every slot from 0 to 46 has a place.
        INCLUDES = new ViewDataBinding.IncludedLayouts(47);
        // The root (index 0) carries the contact bar include, whose binding lands in slot 33.
        INCLUDES.setIncludes(
            0,
            new String[]{"view_contact_bar"},
            new int[]{33},
            new int[]{R.layout.view_contact_bar});
        // The view at index 26 carries the contact form include, whose binding lands in slot 32.
        INCLUDES.setIncludes(
            26,
            new String[]{"view_contact_form_with_rooms"},
            new int[]{32},
            new int[]{R.layout.view_contact_form_with_rooms});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_scroll_view, 34);
        sViewsWithIds.put(R.id.container, 35);
        sViewsWithIds.put(R.id.top, 36);
        sViewsWithIds.put(R.id.gallery_wrapper, 37);
        sViewsWithIds.put(R.id.info, 38);
        sViewsWithIds.put(R.id.investment_data_holder, 39);
        sViewsWithIds.put(R.id.more, 40);
        sViewsWithIds.put(R.id.icons_holder, 41);
        sViewsWithIds.put(R.id.localization_holder, 42);
        sViewsWithIds.put(R.id.map_frame_layout, 43);
        sViewsWithIds.put(R.id.description_holder, 44);
        sViewsWithIds.put(R.id.record_top_bar, 45);
        sViewsWithIds.put(R.id.heart_top_card, 46);
    }

    /**
     * mapBindings walks the view tree once and fills a 47-element array; the private constructor
     * then casts the slots by position, so these slot numbers must agree with the static block and
     * the layout's tags.
     */
    public RecordDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, INCLUDES, sViewsWithIds));
    }

    /**
     * Takes the filled array so that slots can be handed to the base constructor before this
     * class's own final fields are assigned.
     */
    private RecordDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: the base constructor's parameter order decides which slot
        // becomes which base field, so reordering them silently swaps views.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (app.databinding.ButtonRowBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (pl.zalvelor.ui.view.SliderDots) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (pl.zalvelor.ui.view.CustomLoader) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        // Two-way binding: pushes edited note text back into the view model.
        this.textAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the note field's current text at the moment of the edit.
                final String currentValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RecordDetailBinding3.this.noteEditText);
                PelnoRioViewModel vm = RecordDetailBinding3.this.viewModel;

                // Each link is checked, so a missing view model, events wrapper or flow drops the
                // edit instead of throwing.
                if (vm != null) {
                    EventsState eventsWrapper = vm.getEventsWrapper$zalvelor();

                    if (eventsWrapper != null) {
                        kotlinx.coroutines.flow.MutableStateFlow<String> addOfferText = eventsWrapper.newNoteText;
                        if (addOfferText != null) {
                            // newNoteText is also observed under local id 5, so this write marks
                            // bit 0x20 and the next pass writes the text back. MutableStateFlow
                            // ignores an equal value and TextViewBindingAdapter.setText skips
                            // unchanged text, so the round trip does not loop.
                            addOfferText.setValue(currentValue);
                        }
                    }
                }
            }
        };

        // All bits set, so hasPendingBindings reports true until the first pass; invalidateAll
        // below replaces this with 0x800.
        this.mDirtyFlags = -1L;
        // executeBindings takes every custom adapter from mBindingComponent, so a missing
        // component fails here at construction rather than on the first pass.
        ensureBindingComponentIsNotNull(ViewPagerBindingAdapters.class);

        // Clears the binding tags the layout put on each bound view, once mapBindings has used
        // them to fill the slots.
        this.noteInputLayout.setTag(null);
        this.addressText.setTag(null);
        this.goBackCard.setTag(null);
        // Links the include to this binding as its container, so rebind requests from the include
        // go through this binding.
        if (this.contactBar != null) {
            setContainedBinding(this.contactBar);
        }
        this.contactFormContainer.setTag(null);
        this.descriptionsList.setTag(null);
        this.notesLayout.setTag(null);
        this.featureItemsList.setTag(null);
        this.galleryPager.setTag(null);
        this.sliderDots.setTag(null);
        this.headerFavoriteLayout.setTag(null);
        this.bottomFavoriteLayout.setTag(null);
        this.investmentInfoLayout.setTag(null);
        this.nameText.setTag(null);
        this.loader.setTag(null);
        this.sectionsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        containerLayout = (android.widget.LinearLayout) bindings[18];
        this.containerLayout.setTag(null);

        favoriteCard = (androidx.cardview.widget.CardView) bindings[20];
        this.favoriteCard.setTag(null);

        divider = (android.view.View) bindings[21];
        this.divider.setTag(null);

        titleText = (android.widget.TextView) bindings[23];
        this.titleText.setTag(null);

        actionsLayout = (android.widget.LinearLayout) bindings[24];
        this.actionsLayout.setTag(null);

        featuresList = (androidx.recyclerview.widget.RecyclerView) bindings[25];
        this.featuresList.setTag(null);

        contactForm = (app.databinding.FilterDialogBinding) bindings[32];
        if (contactForm != null) {
            setContainedBinding(contactForm);
        }

        mapLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mapLayout.setTag(null);

        consentCheckBox = (android.widget.CheckBox) bindings[30];
        this.consentCheckBox.setTag(null);

        marketingCheckBox = (android.widget.CheckBox) bindings[6];
        this.marketingCheckBox.setTag(null);

        this.virtualTourCard.setTag(null);
        this.notesList.setTag(null);
        this.clearCard.setTag(null);
        this.showDataLayout.setTag(null);
        this.hideDataLayout.setTag(null);
        this.noteEditText.setTag(null);
        this.videoCard.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries its source id, and onItemClick switches on that id. Id 4 is a
        // CallbackAction and is served by run() instead.
        mCallback7 = new app.bottombar.click.ClickListener(this, 7);
        mCallback3 = new app.bottombar.click.ClickListener(this, 3);
        mCallback8 = new app.bottombar.click.ClickListener(this, 8);
        mCallback4 = new app.bottombar.click.CallbackAction(this, 4);
        mCallback1 = new app.bottombar.click.ClickListener(this, 1);
        mCallback5 = new app.bottombar.click.ClickListener(this, 5);
        mCallback2 = new app.bottombar.click.ClickListener(this, 2);
        mCallback6 = new app.bottombar.click.ClickListener(this, 6);
        mCallback9 = new app.bottombar.click.ClickListener(this, 9);
        mCallback10 = new app.bottombar.click.ClickListener(this, 10);
        // Must stay last: it marks 0x800 and requests the first pass, which uses every field
        // assigned above, including the click relays and textAttrChanged.
        invalidateAll();
    }

    /**
     * Local ids match the registrations in executeBindings: 0 events list, 1 heart, 3 view state,
     * 4 gallery index, 5 new note text, 6 send status, 7 loading, 8 visible count; 2 is the
     * contact bar. Returning true asks for a rebind, and an unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case (0) :
                return onChangeViewModelEventsWrapperEventsList(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case (1) :
                return onChangeViewModelStatePrimaryHeart(((kotlinx.coroutines.flow.MutableStateFlow) object), fieldId);
            case (2) :
                return onChangeContactBar(((app.databinding.ButtonRowBinding) object), fieldId);
            case (3) :
                return onChangeViewModelStateRef(((kotlinx.coroutines.flow.StateFlow) object), fieldId);
            case (4) :
                return onChangeViewModelStatePrimaryGalleryIndexMirror(((kotlinx.coroutines.flow.StateFlow) object), fieldId);
            case (5) :
                return onChangeViewModelEventsWrapperNewNoteText(((kotlinx.coroutines.flow.MutableStateFlow) object), fieldId);
            case (6) :
                return onChangeViewModelEventsWrapperNoteSendStatus(((kotlinx.coroutines.flow.MutableStateFlow) object), fieldId);
            case (7) :
                return onChangeViewModelStateLoaderControlLoading(((kotlinx.coroutines.flow.MutableStateFlow) object), fieldId);
            case (8) :
                return onChangeViewModelStatePrimaryGalleryVisibleCountMirror(((kotlinx.coroutines.flow.StateFlow) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventsWrapperEventsList(androidx.lifecycle.MutableLiveData viewModelEventsWrapperEventsList, int fieldId) {
        // LiveData and StateFlow observers report a change with field id 0, which is BR._all, so
        // each emission marks its bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePrimaryHeart(kotlinx.coroutines.flow.MutableStateFlow viewModelStatePrimaryHeart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to whole-object changes of the included binding; a change reported for a single
     * property returns false and leaves this binding clean.
     */
    private boolean onChangeContactBar(app.databinding.ButtonRowBinding contactBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateRef(kotlinx.coroutines.flow.StateFlow viewModelStateRef, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePrimaryGalleryIndexMirror(kotlinx.coroutines.flow.StateFlow viewModelStatePrimaryGalleryIndexMirror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventsWrapperNewNoteText(kotlinx.coroutines.flow.MutableStateFlow viewModelEventsWrapperNewNoteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventsWrapperNoteSendStatus(kotlinx.coroutines.flow.MutableStateFlow viewModelEventsWrapperNoteSendStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLoaderControlLoading(kotlinx.coroutines.flow.MutableStateFlow viewModelStateLoaderControlLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePrimaryGalleryVisibleCountMirror(kotlinx.coroutines.flow.StateFlow viewModelStatePrimaryGalleryVisibleCountMirror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 4 and 46 are the BR ids of contactViewModel and viewModel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false to say the variable is not declared
        // here; a value of the wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setContactViewModel((ContactViewModel2) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            setViewModel((PelnoRioViewModel) variable);
        }
        return true;
    }

    // The base class's setters, under the names PelnoRioFragment calls.
    @Override
    public final void setSearchViewModel(ContactViewModel2 contactViewModel) {
        // Stores the base field and then goes through this class's own setter, so both fields hold
        // the same object and the dirty bit is set.
        this.searchViewModel = contactViewModel;
        setContactViewModel(contactViewModel);
    }

    @Override
    public final void setOfferViewModel(PelnoRioViewModel viewModel) {
        this.offerViewModel = viewModel;
        setViewModel(viewModel);
    }

    /**
     * Marks only 0x200, and only the 0xa00 block of executeBindings reads it, so a new contact
     * view model rebinds the two includes and nothing else.
     */
    public final void setContactViewModel(ContactViewModel2 contactViewModel) {
        this.contactViewModel = contactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies callbacks observing this binding before the rebind is scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Marks 0x400, which is in every view-model mask of executeBindings (for example 0xc08 and
     * 0xc61), so a new view model reruns every view-model-derived block, but not the 0xa00 contact
     * block or the 0x800 setup.
     */
    public final void setViewModel(PelnoRioViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    /**
     * True when this binding has dirty bits or either include has pending work; the includes are
     * asked after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        synchronized(this) {
            // One bit is enough: every mask in executeBindings includes 0x800, for example 0xc08 &
            // 0x800 is non-zero, so all blocks run, and the 0x800-only setup runs as well.
            mDirtyFlags = 2048L;
        }
        // The includes keep their own dirty state, which mDirtyFlags does not cover, so they are
        // invalidated separately.
        contactForm.invalidateAll();
        contactBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their LiveData and flow observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        contactForm.setLifecycleOwner(lifecycleOwner);
        contactBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving during the pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies, so a setter called during the pass cannot mix values from two different
        // view models.
        ContactViewModel2 contactViewModel = this.contactViewModel;
        PelnoRioViewModel viewModel = this.viewModel;
        // Each derived value starts at null, false or zero and reaches the views as such when its
        // source is missing.
        me.tatarka.bindingcollectionadapter2.OnItemBind sectionsBinding = null;
        GalleryItemBinder galleryBinder = null;
        List<PelnoRioViewModel.DescriptionSectionsViewState> descriptions = null;
        boolean notActionsVisible = false;
        boolean virtualTourVisible = false;
        Media.Video video = null;
        String newNoteTextValue = null;
        PelnoRioDiffCallback diffCallback = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind adItemsBinding = null;
        boolean contactVisible = false;
        String descriptionText = null;
        String address = null;
        GalleryViewState gallery = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind notesBinding = null;
        boolean notLoading = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind descriptionsBinding = null;
        ArrayList galleryItems = null;
        List<AdItem> adItems = null;
        List<Features> features = null;
        int noteSendStatus = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind featuresBinding = null;
        boolean footerVisible = false;
        int galleryVisibleCount = 0;
        boolean actionsVisible = false;
        Location.Map map = null;
        boolean containerVisible = false;
        List<SectionItem> sections = null;
        String name = null;
        boolean loading = false;
        List notes = null;
        int galleryIndex = 0;
        boolean heartChecked = false;

        // 0xdfb covers every source bit except 0x4 and 0x200. For a lone heart emission,
        // dirtyFlags is 0x2: 0x2 & 0xc08 is 0, so the item bindings are not refetched, 0x2 & 0xd9a
        // is non-zero, so the state is read, and then only the 0xc0a heart block runs.
        if ((dirtyFlags & 0xdfbL) != 0) {
            // 0xc08 is view model, view state or full invalidation: item bindings and list data
            // are refetched only when the view model or its whole state changes.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    sectionsBinding = viewModel.getLocationItemBinding();
                    // A new PelnoRioDiffCallback is made on every such pass. Only
                    // featuresList, which shows the ad items, uses it.
                    diffCallback = new PelnoRioDiffCallback();
                    featuresBinding = viewModel.featuresBinding;
                    descriptionsBinding = viewModel.getDescriptionItemBinding();
                    adItemsBinding = viewModel.getInvestmentAdsItemBinding();
                }
            }
            // 0xd9a is the union of the masks of the state-derived blocks below, so the state flow
            // is read whenever any one of them is going to run.
            if ((dirtyFlags & 0xd9aL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow stateRef = null;
                if (viewModel != null) {
                    stateRef = viewModel.getState$zalvelor();
                }
                // Registering again under local id 3 on each pass moves observation to the current
                // view model's flow; a null flow leaves nothing observed under that id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateRef);

                PelnoRioViewModel.ViewState state = null;
                if (stateRef != null) {
                    state = (PelnoRioViewModel.ViewState) stateRef.getValue();
                }

                if ((dirtyFlags & 0xc08L) != 0) {
                    PelnoRioDetails details = null;
                    if (state != null) {
                        descriptions = state.getDescriptionItems();
                        adItems = state.getInvestmentAds();
                        details = state.getDetails();
                        sections = state.getLocationItems();
                        footerVisible = state.footerVisible;
                        containerVisible = state.containerVisible;
                        contactVisible = state.contactVisible;
                        actionsVisible = state.actionsVisible;
                    }
                    // With no state, actionsVisible stays false, so notActionsVisible is true and
                    // showDataLayout is shown.
                    notActionsVisible = !actionsVisible;

                    Description description = null;
                    Location location = null;
                    // A missing details, description or location leaves descriptionText and map
                    // null, which then reach titleText and favoriteCard.
                    if (details != null) {
                        description = details.description;
                        location = details.location;
                    }
                    if (description != null) {
                        descriptionText = description.full;
                    }
                    if (location != null) {
                        map = location.map;
                    }
                }
                // 0xc88 adds 0x80 to 0xc08: the loading flow sits inside the loader control, so it
                // is read again when either the whole state or the loading flow itself emits.
                if ((dirtyFlags & 0xc88L) != 0) {
                    LoaderControl loaderControl = null;
                    if (state != null) {
                        loaderControl = state.getLoaderControl();
                    }
                    kotlinx.coroutines.flow.MutableStateFlow loadingFlow = null;
                    if (loaderControl != null) {
                        loadingFlow = loaderControl.getLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, loadingFlow);

                    // safeUnbox turns a missing value into false, so without a loader control the
                    // loader is hidden and the contact form container is shown.
                    loading = safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
                    notLoading = safeUnbox(!loading);
                }
                // 0xd1a is the union of the masks of the primary-derived blocks (0xc08, 0xc0a and
                // 0xd18).
                if ((dirtyFlags & 0xd1aL) != 0) {
                    PelnoRioPrimaryViewState primary = null;
                    if (state != null) {
                        primary = state.getPrimary();
                    }

                    if ((dirtyFlags & 0xc08L) != 0) {
                        Media media = null;
                        if (primary != null) {
                            name = primary.name;
                            features = primary.features;
                            address = primary.address;
                            media = primary.media;
                        }
                        Media.Virtualtour virtualTour = null;
                        if (media != null) {
                            video = media.video;
                            virtualTour = media.virtualTour;
                        }
                        // virtualTourVisible is true only when a virtual tour exists and its
                        // approved flag is set.
                        if (virtualTour != null) {
                            virtualTourVisible = virtualTour.approved;
                        }
                    }
                    if ((dirtyFlags & 0xc0aL) != 0) {
                        kotlinx.coroutines.flow.MutableStateFlow<Boolean> heart = null;
                        if (primary != null) {
                            heart = primary.heart;
                        }
                        // Registered under local id 1: a heart emission sets 0x2, which reruns
                        // only this block and the checkbox update below.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, heart);

                        heartChecked = safeUnbox(heart != null ? heart.getValue() : null);
                    }
                    // 0xd18 reads the gallery when its state, its index or its visible count may
                    // have changed.
                    if ((dirtyFlags & 0xd18L) != 0) {
                        if (primary != null) {
                            gallery = primary.gallery;
                        }
                        // The pager's item binder and items are rebuilt only under 0xc08, so an
                        // index change (0x10) moves the page without rebuilding the adapter.
                        if ((dirtyFlags & 0xc08L) != 0 && gallery != null) {
                            galleryBinder = gallery.bindItem(viewModel, false);
                            galleryItems = gallery.getVisibleItems();
                        }
                        if ((dirtyFlags & 0xc18L) != 0) {
                            kotlinx.coroutines.flow.MutableStateFlow indexMirror = null;
                            if (gallery != null) {
                                indexMirror = gallery.indexMirror;
                            }
                            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, indexMirror);

                            // A missing gallery or index yields page 0.
                            galleryIndex = safeUnbox(indexMirror != null ? (Integer) indexMirror.getValue() : null);
                        }
                        if ((dirtyFlags & 0xd08L) != 0) {
                            kotlinx.coroutines.flow.MutableStateFlow visibleCountMirror = null;
                            if (gallery != null) {
                                visibleCountMirror = gallery.visibleCountMirror;
                            }
                            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, visibleCountMirror);

                            // A missing gallery or count yields 0, which goes to setupDots
                            // unchanged.
                            galleryVisibleCount = safeUnbox(visibleCountMirror != null ? (Integer) visibleCountMirror.getValue() : null);
                        }
                    }
                }
            }
            // 0xc61 covers the events list, the new note text and the note send status, all read
            // from the same events wrapper.
            if ((dirtyFlags & 0xc61L) != 0) {
                EventsState eventsWrapper = null;
                if (viewModel != null) {
                    eventsWrapper = viewModel.getEventsWrapper$zalvelor();
                }

                if ((dirtyFlags & 0xc01L) != 0) {
                    LiveData eventsList = null;
                    if (eventsWrapper != null) {
                        eventsList = eventsWrapper.eventsList;
                    }
                    // As with the flow registrations, this only delivers changes to onFieldChange
                    // once setLifecycleOwner has supplied a non-null owner.
                    updateLiveDataRegistration(0, eventsList);

                    if (eventsList != null) {
                        notes = (List) eventsList.getValue();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> newNoteText = null;
                    if (eventsWrapper != null) {
                        newNoteText = eventsWrapper.newNoteText;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, newNoteText);

                    if (newNoteText != null) {
                        newNoteTextValue = newNoteText.getValue();
                    }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow<Integer> noteSendStatusFlow = null;
                    if (eventsWrapper != null) {
                        noteSendStatusFlow = eventsWrapper.noteSendStatus;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, noteSendStatusFlow);

                    // A missing flow or value yields status 0, which is passed on to the end icon
                    // unchanged.
                    noteSendStatus = safeUnbox(noteSendStatusFlow != null ? noteSendStatusFlow.getValue() : null);
                }
            }
            // The notes item binding is read again only with the events-list mask. It stays null
            // while there is no view model.
            if ((dirtyFlags & 0xc01L) != 0 && viewModel != null) {
                notesBinding = viewModel.getEventsItemBinding();
            }
        }
        // 0x800 is only set by invalidateAll(): one-time listener and view setup.
        if ((dirtyFlags & 0x800L) != 0) {
            // The text field's end icon uses mCallback4, a CallbackAction, whose action is this
            // binding's run().
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconAction(noteInputLayout, mCallback4);
            goBackCard.setOnClickListener(mCallback10);
            RecyclerViewBindingAdapters adapters = mBindingComponent.getRecyclerViewBindingAdapters();
            // Spacing for each list comes from a dimension resource, read once on the 0x800 pass.
            adapters.setItemSpacing(descriptionsList, descriptionsList.getResources().getDimension(R.dimen.activity_vertical_margin_big), null);
            RecyclerViewBindingAdapters adapters1 = mBindingComponent.getRecyclerViewBindingAdapters();
            adapters1.setItemSpacing(featureItemsList, featureItemsList.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            headerFavoriteLayout.setOnClickListener(mCallback1);
            bottomFavoriteLayout.setOnClickListener(mCallback9);
            loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(loader.getContext(), R.drawable.lo_ic_loader));
            loader.setLoaderBackground(ViewDataBinding.getColorFromResource(loader, R.color.background));
            RecyclerViewBindingAdapters adapters2 = mBindingComponent.getRecyclerViewBindingAdapters();
            adapters2.setItemSpacing(sectionsList, sectionsList.getResources().getDimension(R.dimen.activity_vertical_margin), null);
            // A click on the divider goes to source id 7, which launches SendCoroutine.
            divider.setOnClickListener(mCallback7);
            RecyclerViewBindingAdapters adapters3 = mBindingComponent.getRecyclerViewBindingAdapters();
            adapters3.setItemSpacing(featuresList, featuresList.getResources().getDimension(R.dimen.activity_vertical_margin_small), null);
            // The contact form's filter flag is fixed to false once and never rebound.
            contactForm.setFilterActive(Boolean.FALSE);
            View mapLayoutView = mapLayout;
            mBindingComponent.getViewBindingAdapters().applyStatusBarMargin(mapLayoutView,
                    mapLayoutView.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
            mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(consentCheckBox);
            mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(marketingCheckBox);
            virtualTourCard.setOnClickListener(mCallback3);
            clearCard.setOnClickListener(mCallback8);
            showDataLayout.setOnClickListener(mCallback5);
            hideDataLayout.setOnClickListener(mCallback6);
            mBindingComponent.getEditTextBindingAdapters().bindEditorAction(noteEditText);
            // Only the after-change hook is set; the three nulls leave the before-change and
            // on-change hooks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(noteEditText, null, null, null, textAttrChanged);
            videoCard.setOnClickListener(mCallback2);
            // Turning off nested scrolling for the five lists lets them move with the outer
            // NestedScrollView from slot 34 instead of scrolling on their own; the method exists
            // only from API 21.
            if (getBuildSdkInt() >= 21) {
                descriptionsList.setNestedScrollingEnabled(false);
                featureItemsList.setNestedScrollingEnabled(false);
                sectionsList.setNestedScrollingEnabled(false);
                featuresList.setNestedScrollingEnabled(false);
                notesList.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconState(noteInputLayout, noteSendStatus);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, address);
            // The trailing nulls keep the library defaults for adapter, item ids, view holder
            // factory and differ config; a null list clears the items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(descriptionsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(descriptionsBinding), descriptions, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(featureItemsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(featuresBinding), features, null, null, null, null);
            mBindingComponent.getViewPager2BindingAdapters().bindGallery(galleryPager, gallery);
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(galleryPager, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryBinder), galleryItems, null, null);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(investmentInfoLayout, actionsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(sectionsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(sectionsBinding), sections, null, null, null, null);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(containerLayout, containerVisible);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(favoriteCard, map);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, descriptionText);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(actionsLayout, contactVisible);
            // featuresList, unlike the other lists, gets an AsyncDifferConfig built from
            // diffCallback, so its list updates are diffed off the main thread.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(featuresList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(adItemsBinding), adItems, null, null, null, me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(diffCallback));
            mBindingComponent.getViewBindingAdapters().visibleOrGone(virtualTourCard, virtualTourVisible);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(showDataLayout, notActionsVisible);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(hideDataLayout, footerVisible);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(videoCard, video);
        }
        // 0xa00 is contact view model or full invalidation; a new PelnoRioViewModel (0x400) does
        // not rebind the includes.
        if ((dirtyFlags & 0xa00L) != 0) {
            contactBar.setViewModel(contactViewModel);
            contactForm.setFilterState(contactViewModel);
        }
        // The loader and the contact form container are driven by the same flag in opposite
        // directions, so only one of the two is shown at a time.
        if ((dirtyFlags & 0xc88L) != 0) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(contactFormContainer, notLoading);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(loader, loading);
            loader.setAnimating(loading);
        }
        // notesLayout and notesList follow the same events list value from the same pass.
        if ((dirtyFlags & 0xc01L) != 0) {
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(notesLayout, notes);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(notesList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(notesBinding), notes, null, null, null, null);
        }
        // The pager page and the dot index are set from the same value, so they stay aligned.
        if ((dirtyFlags & 0xc18L) != 0) {
            mBindingComponent.getViewPager2BindingAdapters().setCurrentPage(galleryPager, galleryIndex);
            mBindingComponent.getViewPager2BindingAdapters().bindDotIndex(sliderDots, galleryIndex);
        }
        // The dots are set up again only when the visible count, the gallery state, the view model
        // or everything changes.
        if ((dirtyFlags & 0xd08L) != 0) {
            sliderDots.setupDots(galleryVisibleCount);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(consentCheckBox, heartChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(marketingCheckBox, heartChecked);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteEditText, newNoteTextValue);
        }
        // Runs the includes' pending passes after this one, so they see the view models handed to
        // them above in the same frame.
        executeBindingsOn(contactForm);
        executeBindingsOn(contactBar);
    }

    /**
     * Action of mCallback4, the note field's end icon. With a view model it launches
     * AddNoteCoroutine in the view model's scope with the default context and start mode; with
     * none it does nothing.
     */
    @Override
    public final void run() {

        final PelnoRioViewModel vm = this.viewModel;

        final boolean isEnabled = vm != null;

        if (isEnabled) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> pelnorio.AddNoteCoroutineKt.AddNoteCoroutine(vm, continuation));
        }
    }

    /**
     * Ids: 1 and 9 are the two favourite layouts, 2 the video card, 3 the virtual tour card, 5 and
     * 6 the show and hide data layouts, 7 the divider, 8 the clear card and 10 the go-back card.
     * Id 4 and any unknown id fall to the default case and return.
     */
    @Override
    public final void onItemClick(int sourceId) {
        PelnoRioViewModel viewModel;
        String url;

        switch (sourceId) {
            case 1: {
                final PelnoRioViewModel vm = this.viewModel;

                final boolean isEnabled = vm != null;

                if (isEnabled) {
                    vm.onHeartToggled();
                }
                return;
            }
            // Walks view state, primary, media and video; any missing link returns without calling
            // the view model. break is reached only with a video present, and its url may still be
            // null.
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.flow.MutableStateFlow stateRef = viewModel.getState$zalvelor();
                    if (stateRef != null) {
                        PelnoRioViewModel.ViewState state = (PelnoRioViewModel.ViewState) stateRef.getValue();
                        if (state != null) {
                            PelnoRioPrimaryViewState primary = state.getPrimary();
                            if (primary != null) {
                                Media media = primary.media;
                                if (media != null) {
                                    Media.Video video = media.video;
                                    if (video != null) {
                                        url = video.url;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Same walk as case 2, ending at the virtual tour instead of the video.
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.flow.MutableStateFlow stateRef = viewModel.getState$zalvelor();
                    if (stateRef != null) {
                        PelnoRioViewModel.ViewState state = (PelnoRioViewModel.ViewState) stateRef.getValue();
                        if (state != null) {
                            PelnoRioPrimaryViewState primary = state.getPrimary();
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
            }
            // Cases 5 and 6 make the same call, so the view model alone decides whether the data
            // is shown or hidden.
            case 5: {
                final PelnoRioViewModel vm = this.viewModel;

                final boolean isEnabled = vm != null;

                if (isEnabled) {
                    vm.updateDataVisibility();
                }
                return;
            }
            case 6: {
                final PelnoRioViewModel vm = this.viewModel;

                final boolean isEnabled = vm != null;

                if (isEnabled) {
                    vm.updateDataVisibility();
                }
                return;
            }
            case 7: {
                final PelnoRioViewModel vm = this.viewModel;

                final boolean isEnabled = vm != null;

                if (isEnabled) {
                    // The coroutine object gets the view model and a null continuation and runs in
                    // the view model's scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendCoroutine(vm, null));
                }
                return;
            }
            case 8: {
                final PelnoRioViewModel vm = this.viewModel;

                final boolean isEnabled = vm != null;

                if (isEnabled) {
                    // Same launch pattern as case 7, with ClearCoroutine.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCoroutine(vm, null));
                }
                return;
            }
            case 9: {
                final PelnoRioViewModel vm = this.viewModel;

                final boolean isEnabled = vm != null;

                if (isEnabled) {
                    // Same call as case 1, so both favourite layouts toggle the same heart.
                    vm.onHeartToggled();
                }
                return;
            }
            case 10: {
                final PelnoRioViewModel vm = this.viewModel;

                final boolean isEnabled = vm != null;

                if (isEnabled) {
                    // Same launch pattern as run(), with GoBackCoroutine as the body.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> pelnorio.GoBackCoroutineKt.GoBackCoroutine(vm, continuation));
                }
                return;
            }
            default:
                return;
        }
        // Cases 2 and 3 arrive here with the media url to open.
        viewModel.showMessage(url);
    }
}
