/*
 * Binds one wish-list entry to three variables: the record state in mediaAdapter, the text state
 * in searchModel and the screen's WishListViewModel. Setting a variable, or an emission from one
 * of seven observed flows or LiveData, only ORs a bit into mDirtyFlags. executeBindings then swaps
 * the flags out under the lock, reads only the values whose bits are set and pushes them into the
 * gallery pager, the dots, the texts, the checkbox, the events list and the note field. Clicks and
 * the note field's end icon return through onItemClick and run, which forward to the view model,
 * and edits to the note text flow back into the record's newNoteText.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import app.favourites.EventsState;
import app.favourites.FavouritesRecordViewState;
import pl.zalvelor.ui.view.SliderDots;
import pl.zalvelor.ui.wishList.WishListViewModel;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.ViewPagerBindingAdapters;
import app.telemetry.EventActionHandler;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.PelnoRioPrimaryViewState;
import app.viewmodel.investment.RecordListItem;

public final class WishListDetailBinding extends WishListBinding2 implements ClickListener.ClickHandler, CallbackAction.Action {

    /**
     * Slots 14 to 16 of the mapped array hold views with no binding expression; slots 0 to 13 hold
     * the bound ones.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.zalvelor.R.id.recordShortInfoWrapper, 14);
        sViewsWithIds.put(pl.zalvelor.R.id.gallery_wrapper, 15);
        sViewsWithIds.put(pl.zalvelor.R.id.view2, 16);
    }

    /**
     * The write-back half of the two-way note field; the initial pass installs it as the text
     * watcher's after-change hook.
     */
    public androidx.databinding.InverseBindingListener searchTextCallback;
    /**
     * Click handlers for the root layout (id 1), mboundView4 (id 2) and mboundView13 (id 4);
     * onItemClick tells them apart by these ids.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    /**
     * Given to the input layout as its end-icon action; it reaches run() through the
     * CallbackAction.Action interface this class implements.
     */
    public final CallbackAction mCallback3116;
    /**
     * Views with no field in the base type are kept here; they get a click, visibility or checked
     * binding.
     */
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView12;
    public final LinearLayout mboundView13;
    public final ConstraintLayout mboundView4;
    public final CheckBox mboundView5;
    // Bits 0-6: observed fields, bits 7-9: binding variables, bit 10: initial binding.
    public long mDirtyFlags;

    public WishListDetailBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view) {
        // Seventeen slots: fourteen bound views plus the three listed in sViewsWithIds.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 17, null, sViewsWithIds));
    }

    private WishListDetailBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, (TextInputLayout) objArr[10], (ViewPager2) objArr[2], (SliderDots) objArr[3], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (RecyclerView) objArr[9], (TextInputEditText) objArr[11]);
        // Writes the edited note text back into the record's events state.
        this.searchTextCallback = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // The full current text is read on each change, so the state always receives the
                // whole note.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(WishListDetailBinding.this.searchInput);
                FavouritesRecordViewState favouritesRecordViewState = WishListDetailBinding.this.mediaAdapter;
                // If any link in this chain is missing, the edit is dropped without error, so
                // typing before a record state is set changes nothing.
                if (favouritesRecordViewState != null) {
                    EventsState eventsState = favouritesRecordViewState.events;
                    if (eventsState != null) {
                        kotlinx.coroutines.flow.MutableStateFlow<String> noteTextState = eventsState.newNoteText;
                        if (noteTextState != null) {
                            noteTextState.setValue(text);
                        }
                    }
                }
            }
        };
        // Every bit stays set only until invalidateAll at the end narrows the flags to bit 10.
        this.mDirtyFlags = -1L;
        // Slot 0 is a CardView that has no field; it only needs its layout tag cleared.
        Object obj = objArr[0];
        // executeBindings reaches several adapter classes through mBindingComponent; this check
        // fails construction early when the component is missing.
        ensureBindingComponentIsNotNull(ViewPagerBindingAdapters.class);
        this.inputLayout.setTag(null);
        this.sliderPager.setTag(null);
        this.sliderDots.setTag(null);
        this.titleText.setTag(null);
        ((CardView) obj).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[12];
        this.mboundView12 = constraintLayout2;
        constraintLayout2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[13];
        this.mboundView13 = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[4];
        this.mboundView4 = constraintLayout3;
        constraintLayout3.setTag(null);
        CheckBox checkBox = (CheckBox) objArr[5];
        this.mboundView5 = checkBox;
        checkBox.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.itemList.setTag(null);
        this.searchInput.setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        // These ids must match the branches in onItemClick: 1 opens the record, 2 removes it and 4
        // refreshes it.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3116 = new CallbackAction(this, 3);
        this.mCallback3 = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set new
        // bits and trigger another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reading the variables into locals once keeps every step of this pass working on the same
        // objects.
        FavouritesRecordViewState favouritesRecordViewState = this.mediaAdapter;
        PelnoRioPrimaryViewState pelnoRioPrimaryViewState = this.searchModel;
        WishListViewModel wishListViewModel = this.viewModel;
        GalleryViewState galleryViewState;
        int currentPosition;
        int itemCount;
        ArrayList galleryItems;
        int noteSendStatus;
        String newNoteText;
        List eventsList;
        boolean selected;
        // Bit map: 0 note send status, 1 gallery index, 2 favourite flag, 3 events list, 4 visible
        // item count, 5 note text, 6 delete-action flag, 7 mediaAdapter, 8 searchModel, 9
        // viewModel, 10 initial pass. This outer mask covers every bit except 6 and 8, whose
        // values are read further down.
        if ((0x6bfL & j) != 0L) {
            // The record data feeds the favourite flag, the index, the count and the gallery
            // items, so any of bits 1, 2, 4, 7, 9 or 10 reads it.
            if ((j & 0x696L) != 0L) {
                RecordListItem recordListItem = favouritesRecordViewState != null ? favouritesRecordViewState.data : null;
                if ((j & 0x484L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> selectedState = recordListItem != null ? recordListItem.getFavoriteFlow() : null;
                    // Moves observer slot 2 to this record's flow, so after a record change the
                    // old record's flow no longer marks the binding dirty.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedState);
                    // safeUnbox turns a missing flow or a null value into false, so the checkbox
                    // shows unchecked when there is no record.
                    selected = ViewDataBinding.safeUnbox(selectedState != null ? selectedState.getValue() : null);
                } else {
                    selected = false;
                }
                if ((j & 0x692L) != 0L) {
                    galleryViewState = recordListItem != null ? recordListItem.getMedia() : null;
                    if ((j & 0x482L) != 0L) {
                        kotlinx.coroutines.flow.MutableStateFlow positionState = galleryViewState != null ? galleryViewState.indexMirror : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, positionState);
                        // A missing index becomes 0, so the pager and the dots fall back to the
                        // first page.
                        currentPosition = ViewDataBinding.safeUnbox(positionState != null ? (Integer) positionState.getValue() : null);
                    } else {
                        currentPosition = 0;
                    }
                    if ((j & 0x490L) != 0L) {
                        kotlinx.coroutines.flow.MutableStateFlow itemCountState = galleryViewState != null ? galleryViewState.visibleCountMirror : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemCountState);
                        itemCount = ViewDataBinding.safeUnbox(itemCountState != null ? (Integer) itemCountState.getValue() : null);
                    } else {
                        itemCount = 0;
                    }
                    // Uses the same mask as the pager setAdapter call below, which needs these
                    // items together with an item binding built from the view model.
                    if ((j & 0x680L) != 0L && galleryViewState != null) {
                        galleryItems = galleryViewState.getFlaggedItems();
                    } else {
                        galleryItems = null;
                    }
                } else {
                    // Defaults set here and in the other else branches never reach a view. Each
                    // apply step below runs under a mask contained in the one that computed its
                    // value.
                    currentPosition = 0;
                    itemCount = 0;
                    galleryViewState = null;
                    galleryItems = null;
                }
            } else {
                selected = false;
                currentPosition = 0;
                itemCount = 0;
                galleryViewState = null;
                galleryItems = null;
            }
            // The events state feeds the send status, the events list and the note text; bits 0,
            // 3, 5, 7, 9 or 10 bring it in.
            if ((j & 0x6a9L) != 0L) {
                EventsState eventsState = favouritesRecordViewState != null ? favouritesRecordViewState.events : null;
                if ((j & 0x481L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<Integer> statusState = eventsState != null ? eventsState.noteSendStatus : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statusState);
                    noteSendStatus = ViewDataBinding.safeUnbox(statusState != null ? statusState.getValue() : null);
                } else {
                    noteSendStatus = 0;
                }
                if ((j & 0x688L) != 0L) {
                    LiveData eventsData = eventsState != null ? eventsState.eventsList : null;
                    // The events list is LiveData rather than a flow, so it uses the LiveData
                    // registration for slot 3.
                    updateLiveDataRegistration(3, eventsData);
                    eventsList = eventsData != null ? (List) eventsData.getValue() : null;
                } else {
                    eventsList = null;
                }
                if ((j & 0x4a0L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> noteTextState = eventsState != null ? eventsState.newNoteText : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, noteTextState);
                    // Unlike the numeric values, a missing note text stays null rather than being
                    // unboxed.
                    newNoteText = noteTextState != null ? noteTextState.getValue() : null;
                } else {
                    newNoteText = null;
                }
            } else {
                eventsList = null;
                newNoteText = null;
                noteSendStatus = 0;
            }
        } else {
            eventsList = null;
            newNoteText = null;
            galleryViewState = null;
            selected = false;
            currentPosition = 0;
            noteSendStatus = 0;
            itemCount = 0;
            galleryItems = null;
        }
        // Title, subtitle and count depend only on searchModel (bit 8) or the initial pass; a null
        // searchModel writes null into all three texts.
        long textFlags = j & 0x500L;
        String str2;
        String str3;
        String str4;
        if (textFlags != 0L && pelnoRioPrimaryViewState != null) {
            str4 = pelnoRioPrimaryViewState.count;
            str3 = pelnoRioPrimaryViewState.subtitle;
            str2 = pelnoRioPrimaryViewState.title;
        } else {
            str4 = null;
            str2 = null;
            str3 = null;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind galleryAdapter;
        EventActionHandler eventActionHandler;
        boolean visible;
        // Bits 3, 6, 7, 9 or 10 rebuild the events handler, the delete-action visibility or the
        // gallery item binding.
        if ((j & 0x6c8L) != 0L) {
            if ((j & 0x688L) != 0L && favouritesRecordViewState != null) {
                // A new handler that pairs the current record state with the view model is built
                // on every qualifying pass; without a record state it stays null.
                eventActionHandler = new EventActionHandler(favouritesRecordViewState, wishListViewModel);
            } else {
                eventActionHandler = null;
            }
            if ((j & 0x640L) != 0L) {
                // The delete-action flag sits on the view model's view state, so only bit 6, bit 9
                // or the initial pass reads it.
                WishListViewModel.ViewState viewState = wishListViewModel != null ? wishListViewModel.getViewState() : null;
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> visibleState = viewState != null ? viewState.getDeleteActionAvailable() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, visibleState);
                visible = ViewDataBinding.safeUnbox(visibleState != null ? visibleState.getValue() : null);
            } else {
                visible = false;
            }
            if ((j & 0x680L) != 0L && galleryViewState != null) {
                // The gallery state builds the pager's item binding from the view model.
                galleryAdapter = galleryViewState.bindItem(wishListViewModel, true);
            } else {
                galleryAdapter = null;
            }
        } else {
            visible = false;
            eventActionHandler = null;
            galleryAdapter = null;
        }
        // This wiring never depends on data, so it runs only on the pass after invalidateAll:
        // end-icon action, three click listeners, the checkbox and editor-action adapters, and the
        // watcher that feeds searchTextCallback.
        if ((j & 0x400L) != 0L) {
            TextInputBindingAdapters d2 = mBindingComponent.getTextInputLayoutBindingAdapters();
            TextInputLayout inputLayout = this.inputLayout;
            CallbackAction endIconAction = this.mCallback3116;
            d2.getClass();
            TextInputBindingAdapters.setEndIconAction(inputLayout, endIconAction);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView13.setOnClickListener(this.mCallback3);
            this.mboundView4.setOnClickListener(this.mCallback2);
            CheckBoxBindingAdapters k = mBindingComponent.getCheckBoxBindingAdapters();
            CheckBox checkBox = this.mboundView5;
            k.getClass();
            CheckBoxBindingAdapters.bindCheckBox(checkBox);
            EditTextBindingAdapters f = mBindingComponent.getEditTextBindingAdapters();
            TextInputEditText searchInput = this.searchInput;
            f.getClass();
            EditTextBindingAdapters.bindEditorAction(searchInput);
            // Only the after-change hook is given, so the note state is updated after each edit
            // has been applied to the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextCallback);
            // setNestedScrollingEnabled exists on View only from API 21, so older devices skip it
            // and keep the list's default scrolling.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.itemList.setNestedScrollingEnabled(false);
            }
        }
        // Example: when only the send-status flow emits, onFieldChange sets bit 0, so j = 0x1. The
        // outer, events and status masks match and every other block is skipped, so this is the
        // only step that touches a view.
        if ((j & 0x481L) != 0L) {
            TextInputBindingAdapters d3 = mBindingComponent.getTextInputLayoutBindingAdapters();
            TextInputLayout inputLayout = this.inputLayout;
            d3.getClass();
            TextInputBindingAdapters.setEndIconState(inputLayout, noteSendStatus);
        }
        // Hands the whole gallery state to the pager when the record changes or on the initial
        // pass.
        if ((j & 0x480L) != 0L) {
            ViewPagerBindingAdapters g = mBindingComponent.getViewPager2BindingAdapters();
            ViewPager2 sliderPager = this.sliderPager;
            g.getClass();
            ViewPagerBindingAdapters.bindGallery(sliderPager, galleryViewState);
        }
        // The pager page and the dot highlight take the same index, so they stay in step.
        if ((j & 0x482L) != 0L) {
            ViewPagerBindingAdapters g2 = mBindingComponent.getViewPager2BindingAdapters();
            ViewPager2 sliderPager = this.sliderPager;
            g2.getClass();
            ViewPagerBindingAdapters.setCurrentPage(sliderPager, currentPosition);
            ViewPagerBindingAdapters g3 = mBindingComponent.getViewPager2BindingAdapters();
            SliderDots sliderDots = this.sliderDots;
            g3.getClass();
            ViewPagerBindingAdapters.bindDotIndex(sliderDots, currentPosition);
        }
        // Bit 9 is included because the item binding comes from the view model; with no gallery
        // state, both the binding and the items are null.
        if ((0x680L & j) != 0L) {
            BindingViewPager2Adapters.setAdapter(this.sliderPager, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryAdapter), galleryItems, null, null);
        }
        // The dots are rebuilt from the visible item count, which is 0 when the count is missing.
        if ((j & 0x490L) != 0L) {
            this.sliderDots.setupDots(itemCount);
        }
        if (textFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, str4);
        }
        // mboundView12 follows the view model's delete-action flag and receives false while no
        // view model is set.
        if ((j & 0x640L) != 0L) {
            ViewBindingAdapters e = mBindingComponent.getViewBindingAdapters();
            ConstraintLayout constraintLayout = this.mboundView12;
            e.getClass();
            ViewBindingAdapters.setVisible(constraintLayout, visible);
        }
        if ((0x484L & j) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, selected);
        }
        // The handler supplies the item binding for the events list; with no record state, both
        // the handler and the list are null.
        if ((0x688L & j) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.itemList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(eventActionHandler), eventsList, null, null, null, null);
        }
        // Pushes the stored note text back into the field, which closes the two-way loop with
        // searchTextCallback; setText skips text equal to what is shown, so an edit does not
        // rewrite itself.
        if ((j & 0x4a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, newNoteText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 10 is set here, yet that pass rereads every value, because each mask in
            // executeBindings includes bit 10.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The slot is the number given at registration in executeBindings and maps to dirty bit 1
        // << slot; field id 0 means the whole value changed, and any other id is ignored.
        switch (i) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow mutableValueState = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                kotlinx.coroutines.flow.StateFlow valueState = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                kotlinx.coroutines.flow.MutableStateFlow mutableValueState2 = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 3:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 4:
                kotlinx.coroutines.flow.StateFlow valueState2 = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 5:
                kotlinx.coroutines.flow.MutableStateFlow mutableValueState3 = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 6:
                kotlinx.coroutines.flow.MutableStateFlow mutableValueState4 = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 47, 49 and 46 select mediaAdapter, searchModel and viewModel. Each one marks its own
        // bit, announces the change and requests a rebind; an unknown id returns false.
        if (47 == i) {
            this.mediaAdapter = (FavouritesRecordViewState) obj;
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            notifyPropertyChanged(47);
            requestRebind();
            return true;
        } else if (49 == i) {
            this.searchModel = (PelnoRioPrimaryViewState) obj;
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            notifyPropertyChanged(49);
            requestRebind();
            return true;
        } else if (46 != i) {
            return false;
        } else {
            this.viewModel = (WishListViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
        }
    }

    /**
     * The id tells which view was clicked: 1 is the root layout, 2 is mboundView4 and 4 is
     * mboundView13; any other id does nothing.
     */
    @Override
    public final void onItemClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 4) {
                    FavouritesRecordViewState favouritesRecordViewState = this.mediaAdapter;
                    WishListViewModel wishListViewModel = this.viewModel;
                    // Nothing happens without a view model, but a null record state is still
                    // passed on to refreshRecord or removeFromWishList.
                    if (wishListViewModel != null) {
                        wishListViewModel.refreshRecord(favouritesRecordViewState);
                    }
                }
            } else {
                FavouritesRecordViewState favouritesRecordViewState2 = this.mediaAdapter;
                WishListViewModel wishListViewModel2 = this.viewModel;
                if (wishListViewModel2 != null) {
                    wishListViewModel2.removeFromWishList(favouritesRecordViewState2);
                }
            }
        } else {
            FavouritesRecordViewState favouritesRecordViewState3 = this.mediaAdapter;
            WishListViewModel wishListViewModel3 = this.viewModel;
            // Opening a record needs the whole chain down to the gallery's selected-id flow; if
            // any part is missing, the click is ignored.
            if (wishListViewModel3 != null && favouritesRecordViewState3 != null) {
                EventsState eventsState = favouritesRecordViewState3.events;
                RecordListItem recordListItem = favouritesRecordViewState3.data;
                if (recordListItem != null) {
                    GalleryViewState galleryViewState = recordListItem.getMedia();
                    if (galleryViewState != null) {
                        kotlinx.coroutines.flow.MutableStateFlow valueState = galleryViewState.selectedIdMirror;
                        if (valueState != null) {
                            // The selected gallery id is read at click time, not taken from the
                            // last binding pass, and the events state passed along may be null.
                            wishListViewModel3.goToRecord(favouritesRecordViewState3, eventsState, (String) valueState.getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * End-icon action of the note field: asks the view model to add a note for the current record
     * state, which may be null.
     */
    @Override
    public final void run() {
        FavouritesRecordViewState favouritesRecordViewState = this.mediaAdapter;
        WishListViewModel wishListViewModel = this.viewModel;
        if (wishListViewModel != null) {
            wishListViewModel.addNote(favouritesRecordViewState);
        }
    }
}
