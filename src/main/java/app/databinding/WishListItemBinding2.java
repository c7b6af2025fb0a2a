/*
 * Binds one wish-list record card to three variables. A FavouritesRecordViewState supplies the
 * record data and its notes, an AdRecordPrimaryViewState supplies badge, area, price and media
 * flags, and a WishListViewModel receives user actions. setVariable and onFieldChange only set
 * bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Six state flows and one LiveData found inside the
 * variables are registered again on each relevant pass, so their changes come back through
 * onFieldChange. Clicks arrive in onItemClick and the end-icon action in run, and both forward to
 * the view model with the current data source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import app.telemetry.EventActionHandler;
import app.favourites.EventsState;
import app.favourites.FavouritesRecordViewState;
import pl.zalvelor.model.Badge;
import pl.zalvelor.model.Media;
import pl.zalvelor.ui.view.SliderDots;
import pl.zalvelor.ui.wishList.WishListViewModel;
import app.viewmodel.investment.AdRecordPrimaryViewState;
import app.viewmodel.investment.GalleryItemBinder;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.RecordListItem;

public final class WishListItemBinding2 extends WishListBinding implements CallbackAction.Action, ClickListener.ClickHandler {
    // The variables this binding keeps; setVariable stores them.
    public FavouritesRecordViewState dataSource;
    /**
     * Set through variable id 49. Only the badge, area, price and media-icon views depend on it,
     * all under bit 0x100.
     */
    public AdRecordPrimaryViewState dialogHelper;
    /**
     * Set through variable id 46. Every click and the end-icon action do nothing while it is null.
     */
    public WishListViewModel viewModel;
    /**
     * Maps four view ids to slots 20–23 of the array that mapBindings fills, so those views are
     * found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    // Pushes the text typed into the input back into the events state.
    public InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text of searchInput. The 0x400 setup step installs this listener
            // as the inverse half of the two-way link with newNoteText.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(WishListItemBinding2.this.searchInput);
            FavouritesRecordViewState favouritesRecordViewState = WishListItemBinding2.this.dataSource;
            // Each link of dataSource.events.newNoteText is checked, and if any is null the typed
            // text is dropped. Setting the flow fires onFieldChange bit 0x20. The resulting
            // setText is skipped by the adapter when the text already matches, so typing does not
            // loop.
            if (favouritesRecordViewState != null) {
                EventsState eventsState = favouritesRecordViewState.events;
                if (eventsState != null) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> newNoteText = eventsState.newNoteText;
                    if (newNoteText != null) {
                        newNoteText.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * Bit map of pending work. Bits 0x1–0x40 stand for the seven observed values (local ids 0–6),
     * 0x80 for dataSource, 0x100 for dialogHelper, 0x200 for viewModel and 0x400 for everything.
     * It starts as -1 and the constructor's invalidateAll resets it to 0x400.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Shows the badge text in the status text colour.
     */
    @NonNull
    public final TextView mboundView11;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final LinearLayout infoWrapper;

    @NonNull
    public final CardView photoCard;

    /**
     * The three icons follow live, video and virtual tour, in that order.
     */
    @NonNull
    public final ImageView icon1View;

    @NonNull
    public final ImageView icon2View;

    @NonNull
    public final ImageView icon3View;

    /**
     * Click target for removing the record (listener id 2).
     */
    @NonNull
    public final ConstraintLayout mboundView8;

    /**
     * Its checked state follows the record's favorite flow.
     */
    @NonNull
    public final CheckBox favoriteCheckBox;

    @Nullable
    public final CallbackAction inputChangeListener;

    @Nullable
    public final ClickListener infoClickListener;

    @Nullable
    public final ClickListener photoClickListener;

    @Nullable
    public final ClickListener removeClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(pl.zalvelor.R.id.recordShortInfoWrapper, 20);
        sparseIntArray.put(pl.zalvelor.R.id.gallery_wrapper, 21);
        sparseIntArray.put(pl.zalvelor.R.id.info_wrapper, 22);
        sparseIntArray.put(pl.zalvelor.R.id.view2, 23);
    }

    public WishListItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of 24 slots, with slots 20–23 located
        // through sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private WishListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 6, 7, 10 and 12–17 go to the superclass, which keeps them as the pager, dots,
        // card, text, list and input fields used below.
        super(bindingComponent, view, (TextInputLayout) objArr[16], (TextView) objArr[14], (ViewPager2) objArr[6], (SliderDots) objArr[7], (CardView) objArr[10], (TextView) objArr[12], (TextView) objArr[13], (RecyclerView) objArr[15], (TextInputEditText) objArr[17]);

        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[21];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        LinearLayout linearLayout2 = (LinearLayout) objArr[22];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) objArr[20];
        View view2 = (View) objArr[23];
        // Fails at construction if no binding component was supplied, since executeBindings
        // reaches every custom adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Once mapBindings has found a bound view, the tag the layout gave it is no longer needed,
        // so each one is cleared.
        this.searchLayout.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.pager.setTag((Object) null);
        this.pagerDots.setTag((Object) null);
        this.card.setTag((Object) null);
        ((CardView) objArr[0]).setTag((Object) null);
        this.cardLayout = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        TextView textView = (TextView) objArr[11];
        this.mboundView11 = textView;
        textView.setTag((Object) null);
        ConstraintLayout constraintLayout5 = (ConstraintLayout) objArr[18];
        this.detailsLayout = constraintLayout5;
        constraintLayout5.setTag((Object) null);
        this.infoWrapper = (LinearLayout) objArr[19];
        this.infoWrapper.setTag((Object) null);
        this.photoCard = (CardView) objArr[2];
        this.photoCard.setTag((Object) null);
        this.icon1View = (ImageView) objArr[3];
        this.icon1View.setTag((Object) null);
        this.icon2View = (ImageView) objArr[4];
        this.icon2View.setTag((Object) null);
        this.icon3View = (ImageView) objArr[5];
        this.icon3View.setTag((Object) null);
        this.mboundView8 = (ConstraintLayout) objArr[8];
        this.mboundView8.setTag((Object) null);
        this.favoriteCheckBox = (CheckBox) objArr[9];
        this.favoriteCheckBox.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.list.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        // Id 3 goes to the end-icon action, paired with this binding's run(). Ids 1, 2 and 4 are
        // the sourceId cases onItemClick handles; executeBindings attaches them to cardLayout,
        // mboundView8 and infoWrapper.
        this.inputChangeListener = new CallbackAction(this, 3);
        this.infoClickListener = new ClickListener(this, 4);
        this.photoClickListener = new ClickListener(this, 1);
        this.removeClickListener = new ClickListener(this, 2);
        // Sets dirtyFlags to 0x400 so the first executeBindings runs every branch, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Each known variable stores its value, sets its own dirty bit (47 → 0x80, 49 → 0x100, 46
        // → 0x200), notifies property observers and schedules a rebind. Unknown ids return false
        // so the caller knows the variable was not taken. For example, setVariable(49, state)
        // marks only 0x100, so the next pass rebinds the badge and price views but leaves the
        // gallery and notes alone.
        if (47 == variableId) {
            this.dataSource = (FavouritesRecordViewState) obj;
            // The lock is needed because executeBindings and onFieldChange read and write the same
            // flags.
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else if (49 == variableId) {
            this.dialogHelper = (AdRecordPrimaryViewState) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(49);
            requestRebind();
        } else {
            if (46 != variableId) {
                return false;
            }
            this.viewModel = (WishListViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Case 1 (cardLayout) opens the record, 2 (mboundView8) removes it and 4 (infoWrapper)
        // refreshes it; any other id is ignored. Cases 2 and 4 need only a view model and pass
        // dataSource even when it is null.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 4) {
                    FavouritesRecordViewState favouritesRecordViewState = this.dataSource;
                    WishListViewModel wishListViewModel = this.viewModel;
                    if (wishListViewModel != null) {
                        wishListViewModel.refreshRecord(favouritesRecordViewState);
                        return;
                    }
                    return;
                }
                return;
            }
            FavouritesRecordViewState favouritesRecordViewState2 = this.dataSource;
            WishListViewModel wishListViewModel2 = this.viewModel;
            if (wishListViewModel2 != null) {
                wishListViewModel2.removeFromWishList(favouritesRecordViewState2);
                return;
            }
            return;
        }
        FavouritesRecordViewState favouritesRecordViewState3 = this.dataSource;
        WishListViewModel wishListViewModel3 = this.viewModel;
        // Opening needs both variables, plus record data, its gallery and the gallery's
        // selectedIdMirror flow. A missing link skips the call silently, while events may still be
        // null when passed on.
        if (wishListViewModel3 == null || favouritesRecordViewState3 == null) {
            return;
        }
        EventsState eventsState2 = favouritesRecordViewState3.events;
        RecordListItem recordListItem2 = favouritesRecordViewState3.data;
        if (recordListItem2 != null) {
            GalleryViewState gallery = recordListItem2.getMedia();
            if (gallery != null) {
                kotlinx.coroutines.flow.MutableStateFlow selectedIdMirror = gallery.selectedIdMirror;
                if (selectedIdMirror != null) {
                    // Passes the gallery id that is selected at click time, read straight from the
                    // flow.
                    wishListViewModel3.goToRecord(favouritesRecordViewState3, eventsState2, (String) selectedIdMirror.getValue());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavouritesRecordViewState favouritesRecordViewState = this.dataSource;
        AdRecordPrimaryViewState adRecordPrimaryViewState = (AdRecordPrimaryViewState) this.dialogHelper;
        WishListViewModel wishListViewModel = this.viewModel;
        GalleryViewState galleryViewState;
        int noteSendStatus;
        String value;
        List eventsList;
        boolean favorite;
        String subtitle;
        ArrayList galleryItems;
        int visibleCount;
        int galleryIndex;
        // 0x6bf holds every bit that feeds a value computed from dataSource or the observed values
        // (all bits except 0x40 and 0x100). When none is set, the defaults stand, and they never
        // reach a view, because each view write below checks a mask that is a subset of the one
        // that computed its value.
        if ((flags & 0x6bfL) != 0L) {
            if ((flags & 0x696L) != 0L) {
                RecordListItem recordListItem = favouritesRecordViewState != null ? favouritesRecordViewState.data : null;
                if ((flags & 0x484L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> favoriteFlow = recordListItem != null ? recordListItem.getFavoriteFlow() : null;
                    // Registers the favorite flow under local id 2, replacing any flow registered
                    // there before; its later changes set 0x4 in onFieldChange. safeUnbox turns a
                    // null flow or value into false.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, favoriteFlow);
                    favorite = ViewDataBinding.safeUnbox(favoriteFlow != null ? favoriteFlow.getValue() : null);
                } else {
                    favorite = false;
                }
                if ((flags & 0x480L) != 0L && recordListItem != null) {
                    subtitle = recordListItem.getSubtitle();
                } else {
                    subtitle = null;
                }
                if ((flags & 0x692L) != 0L) {
                    galleryViewState = recordListItem != null ? recordListItem.getMedia() : null;
                    if ((flags & 0x482L) != 0L) {
                        kotlinx.coroutines.flow.MutableStateFlow indexMirror = galleryViewState != null ? galleryViewState.indexMirror : null;
                        // Local id 1, bit 0x2, holds the gallery's current page index; null
                        // becomes 0.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, indexMirror);
                        galleryIndex = ViewDataBinding.safeUnbox(indexMirror != null ? (Integer) indexMirror.getValue() : null);
                    } else {
                        galleryIndex = 0;
                    }
                    if ((flags & 0x490L) != 0L) {
                        kotlinx.coroutines.flow.MutableStateFlow visibleCountMirror = galleryViewState != null ? galleryViewState.visibleCountMirror : null;
                        // Local id 4, bit 0x10, holds how many dots pagerDots should show.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, visibleCountMirror);
                        visibleCount = ViewDataBinding.safeUnbox(visibleCountMirror != null ? (Integer) visibleCountMirror.getValue() : null);
                    } else {
                        visibleCount = 0;
                    }
                    // Gallery items also depend on the view model (0x200), because the item binder
                    // built later from the same gallery takes it.
                    if ((flags & 0x680L) != 0L && galleryViewState != null) {
                        galleryItems = galleryViewState.getFlaggedItems();
                    } else {
                        galleryItems = null;
                    }
                } else {
                    galleryViewState = null;
                    visibleCount = 0;
                    galleryIndex = 0;
                    galleryItems = null;
                }
            } else {
                favorite = false;
                subtitle = null;
                galleryViewState = null;
                visibleCount = 0;
                galleryIndex = 0;
                galleryItems = null;
            }
            if ((flags & 0x6a9L) != 0L) {
                EventsState eventsState = favouritesRecordViewState != null ? favouritesRecordViewState.events : null;
                if ((flags & 0x481L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<Integer> noteSendStatusFlow = eventsState != null ? eventsState.noteSendStatus : null;
                    // Local id 0, bit 0x1, holds the note send status that drives the end icon of
                    // searchLayout.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, noteSendStatusFlow);
                    noteSendStatus = ViewDataBinding.safeUnbox(noteSendStatusFlow != null ? noteSendStatusFlow.getValue() : null);
                } else {
                    noteSendStatus = 0;
                }
                if ((flags & 0x688L) != 0L) {
                    LiveData liveDatad = eventsState != null ? eventsState.eventsList : null;
                    // The events list is a LiveData, so it uses the LiveData registration under
                    // local id 3, bit 0x8; a null holder gives a null list.
                    updateLiveDataRegistration(3, liveDatad);
                    eventsList = liveDatad != null ? (List) liveDatad.getValue() : null;
                } else {
                    eventsList = null;
                }
                if ((flags & 0x4a0L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> newNoteText = eventsState != null ? eventsState.newNoteText : null;
                    // Local id 5, bit 0x20, holds the note text shown in searchInput, the same
                    // flow that searchTextCallback writes.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, newNoteText);
                    value = newNoteText != null ? newNoteText.getValue() : null;
                } else {
                    value = null;
                }
            } else {
                noteSendStatus = 0;
                eventsList = null;
                value = null;
            }
        } else {
            noteSendStatus = 0;
            eventsList = null;
            galleryViewState = null;
            visibleCount = 0;
            galleryIndex = 0;
            favorite = false;
            subtitle = null;
            value = null;
            galleryItems = null;
        }
        // 0x500 means only a dialogHelper change or a full rebind touches the badge, area, price
        // and media-icon views.
        long j4 = flags & 0x500L;
        int statusTextColor;
        String priceD;
        Badge badge;
        boolean mediaVisible;
        int statusColor;
        String area;
        String badgeText;
        boolean priceVisible;
        Media.Virtualtour virtualTour;
        boolean live;
        Media.Video video;
        if (j4 != 0L) {
            Media media;
            if (adRecordPrimaryViewState != null) {
                live = adRecordPrimaryViewState.live;
                Media media2;
                // The media card shows when the record is live or its media has a video or a
                // virtual tour. For example, live false, video null and a tour present gives true;
                // when live is true, media is not read here.
                if (!live && (media2 = adRecordPrimaryViewState.media).video == null && media2.virtualTour == null) {
                    mediaVisible = false;
                } else {
                    mediaVisible = true;
                }
                badge = adRecordPrimaryViewState.badge;
                area = adRecordPrimaryViewState.areaD;
                priceD = adRecordPrimaryViewState.priceD;
                media = adRecordPrimaryViewState.media;
            } else {
                media = null;
                badge = null;
                live = false;
                mediaVisible = false;
                area = null;
                priceD = null;
            }
            String badgeType;
            if (badge != null) {
                badgeText = badge.text;
                badgeType = badge.type;
            } else {
                badgeType = null;
                badgeText = null;
            }
            // A null price does not count as empty. An empty string hides the price view, while
            // null leaves it visible with no text.
            boolean z4 = priceD != null ? priceD.isEmpty() : false;
            if (media != null) {
                virtualTour = media.virtualTour;
                video = media.video;
            } else {
                video = null;
                virtualTour = null;
            }
            if (adRecordPrimaryViewState != null) {
                // Both badge colours are looked up from the badge type, and a null type is still
                // passed to the RecordListItem lookups.
                statusColor = RecordListItem.getStatusColor(badgeType);
                statusTextColor = RecordListItem.getStatusTextColor(badgeType);
            } else {
                statusColor = 0;
                statusTextColor = 0;
            }
            priceVisible = !z4;
        } else {
            mediaVisible = false;
            area = null;
            statusColor = 0;
            badgeText = null;
            statusTextColor = 0;
            badge = null;
            live = false;
            video = null;
            priceVisible = false;
            virtualTour = null;
            priceD = null;
        }
        EventActionHandler eventActionHandler;
        boolean deleteAvailable;
        GalleryItemBinder galleryItemBinder;
        // 0x6c8 gathers what needs the view model or the delete flag: the event handler, the
        // delete-action state and the gallery item binder.
        if ((flags & 0x6c8L) != 0L) {
            if ((flags & 0x688L) != 0L && favouritesRecordViewState != null) {
                // checkNotNullParameter throws if wishListViewModel is null, so once a data source
                // with events is set, the view model must also be set before the next pass runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wishListViewModel, "eventActionHandler");
                eventActionHandler = new EventActionHandler(favouritesRecordViewState, wishListViewModel);
            } else {
                eventActionHandler = null;
            }
            if ((flags & 0x640L) != 0L) {
                WishListViewModel.ViewState viewState = wishListViewModel != null ? wishListViewModel.getViewState() : null;
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> deleteActionAvailable = viewState != null ? viewState.getDeleteActionAvailable() : null;
                // Local id 6, bit 0x40, holds whether the delete action is available; it shows or
                // hides detailsLayout.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, deleteActionAvailable);
                deleteAvailable = ViewDataBinding.safeUnbox(deleteActionAvailable != null ? deleteActionAvailable.getValue() : null);
            } else {
                deleteAvailable = false;
            }
            if ((flags & 0x680L) != 0L && galleryViewState != null) {
                // The item binder takes the view model and the flag true, and decides how each
                // gallery page is bound.
                galleryItemBinder = galleryViewState.bindItem(wishListViewModel, true);
            } else {
                galleryItemBinder = null;
            }
        } else {
            deleteAvailable = false;
            eventActionHandler = null;
            galleryItemBinder = null;
        }
        // Runs only on a full rebind and wires listeners, adapters and the text watcher. Later
        // passes do not repeat it, because only invalidateAll sets 0x400.
        if ((flags & 0x400L) != 0L) {
            this.mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconAction(this.searchLayout, this.inputChangeListener);
            this.cardLayout.setOnClickListener(this.photoClickListener);
            this.infoWrapper.setOnClickListener(this.infoClickListener);
            this.mboundView8.setOnClickListener(this.removeClickListener);
            this.mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(this.favoriteCheckBox);
            this.mBindingComponent.getEditTextBindingAdapters().bindEditorAction(this.searchInput);
            // With searchTextCallback as the text-change listener, every edit of searchInput is
            // written back to newNoteText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextCallback);
            // setNestedScrollingEnabled exists on View only from API 21, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.list.setNestedScrollingEnabled(false);
            }
        }
        if ((flags & 0x481L) != 0L) {
            // A missing status flow gives 0 here.
            this.mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconState(this.searchLayout, noteSendStatus);
        }
        if (j4 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, area);
            this.mBindingComponent.getViewBindingAdapters().setHideIfEmpty(this.card, badge);
            this.mBindingComponent.getCardViewBindingAdapters().bindCardBackgroundColor(this.card, statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, badgeText);
            this.mBindingComponent.getTextViewBindingAdapters().bindTextColor(this.mboundView11, statusTextColor);
            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.photoCard, mediaVisible);
            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.icon1View, live);
            this.mBindingComponent.getViewBindingAdapters().setHideIfEmpty(this.icon2View, video);
            this.mBindingComponent.getViewBindingAdapters().setHideIfEmpty(this.icon3View, virtualTour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, priceD);
            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.subtitleText, priceVisible);
        }
        if ((flags & 0x480L) != 0L) {
            // bindGallery receives the GalleryViewState itself, which is null when the record has
            // no data.
            this.mBindingComponent.getViewPager2BindingAdapters().bindGallery(this.pager, galleryViewState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((flags & 0x482L) != 0L) {
            this.mBindingComponent.getViewPager2BindingAdapters().setCurrentPage(this.pager, galleryIndex);
            this.mBindingComponent.getViewPager2BindingAdapters().bindDotIndex(this.pagerDots, galleryIndex);
        }
        if ((flags & 0x680L) != 0L) {
            // The pager adapter is rebuilt whenever the data source or the view model changes.
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(this.pager, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryItemBinder), galleryItems, null, null);
        }
        if ((flags & 0x490L) != 0L) {
            // visibleCount is 0 when no gallery is present.
            this.pagerDots.setupDots(visibleCount);
        }
        if ((flags & 0x640L) != 0L) {
            this.mBindingComponent.getViewBindingAdapters().visibleOrGone(this.detailsLayout, deleteAvailable);
        }
        if ((flags & 0x484L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favorite);
        }
        if ((flags & 0x688L) != 0L) {
            // The events adapter uses an EventActionHandler tied to this record and view model;
            // both handler and list are null when dataSource is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.ItemBinding.of(eventActionHandler), eventsList, null, null, null, null);
        }
        if ((flags & 0x4a0L) != 0L) {
            // The adapter skips this when the text already matches, which breaks the loop through
            // searchTextCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, value);
        }
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // Each local id registered in executeBindings maps to one bit, 1 << id (0 → 0x1 … 6 →
        // 0x40), and only a whole-object change (fieldId 0) counts. The return value tells the
        // base class whether to schedule a rebind, and unknown ids return false.
        boolean z = true;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                if (localFieldId != 6) {
                                    return false;
                                }
                                kotlinx.coroutines.flow.MutableStateFlow deleteActionFlow = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.dirtyFlags |= 0x40L;
                                    }
                                } else {
                                    z = false;
                                }
                            } else {
                                kotlinx.coroutines.flow.MutableStateFlow noteTextFlow = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.dirtyFlags |= 0x20L;
                                    }
                                } else {
                                    z = false;
                                }
                            }
                        } else {
                            kotlinx.coroutines.flow.StateFlow visibleCountFlow = (kotlinx.coroutines.flow.StateFlow) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x10L;
                                }
                            } else {
                                z = false;
                            }
                        }
                    } else {
                        androidx.lifecycle.MutableLiveData eventsLiveData = (androidx.lifecycle.MutableLiveData) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                            }
                        } else {
                            z = false;
                        }
                    }
                } else {
                    kotlinx.coroutines.flow.MutableStateFlow favoriteFlow = (kotlinx.coroutines.flow.MutableStateFlow) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                    } else {
                        z = false;
                    }
                }
            } else {
                kotlinx.coroutines.flow.StateFlow indexFlow = (kotlinx.coroutines.flow.StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    z = false;
                }
            }
        } else {
            kotlinx.coroutines.flow.MutableStateFlow noteSendStatusFlow = (kotlinx.coroutines.flow.MutableStateFlow) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void run() {
        // Action paired with id 3, the end-icon action of searchLayout. It asks the view model to
        // add a note for the current data source, which may be null, and does nothing without a
        // view model.
        FavouritesRecordViewState favouritesRecordViewState = this.dataSource;
        WishListViewModel wishListViewModel = this.viewModel;
        if (wishListViewModel != null) {
            wishListViewModel.addNote(favouritesRecordViewState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including right after construction.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. No pending work is lost, because 0x400 is part of
            // every mask.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }
}
