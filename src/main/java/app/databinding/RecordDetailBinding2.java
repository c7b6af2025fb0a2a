/*
 * Binds one wish-list record to its views. It maps the layout's views and keeps three variables:
 * the record's state, a view state that supplies badge, area and price text, and the wish-list
 * view model. It pushes their values, and those of the flows and LiveData they expose, into the
 * views. setVariable and onFieldChange record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs are marked, re-registering each observed source on the way. The click listeners and
 * end-icon callback are built with this object as handler, and onItemClick and run forward to the
 * view model with the current record state.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import app.ui.bindings.ViewPagerBindingAdapters;
import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import app.telemetry.EventActionHandler;
import app.favourites.EventsState;
import app.favourites.FavouritesRecordViewState;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.WelreVexPrimaryViewState;
import app.viewmodel.investment.RecordListItem;
import pl.zalvelor.model.Badge;
import pl.zalvelor.ui.view.SliderDots;
import pl.zalvelor.ui.wishList.WishListViewModel;

public final class RecordDetailBinding2 extends WishListBinding implements ClickListener.ClickHandler, CallbackAction.Action {
    // The variables this binding keeps; setVariable stores them.
    public FavouritesRecordViewState dataSource;
    public WelreVexPrimaryViewState dialogHelper;
    public WishListViewModel viewModel;
    /**
     * Maps four layout ids to binding slots 16 to 19, so mapBindings also finds those views by id,
     * next to the tagged views in slots 0 to 15; the 20 passed to mapBindings is the total slot
     * count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the note typed into the search input back into dataSource.events.newNoteText
    public InverseBindingListener mdirectMirrorNoteText = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads searchInput, the field that executeBindings fills from newNoteText under bit
            // 0x20, which makes the note text two-way. TextViewBindingAdapter.setText skips a
            // write when the contents already match, so the echo back does not loop.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RecordDetailBinding2.this.searchInput);
            FavouritesRecordViewState dataSource = RecordDetailBinding2.this.dataSource;
            // Each link of dataSource, events and newNoteText is null-checked; if any is missing,
            // the typed text is dropped.
            if (dataSource != null) {
                EventsState events = dataSource.events;
                if (events != null) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> newNoteText = events.newNoteText;
                    if (newNoteText != null) {
                        newNoteText.setValue(text);
                    }
                }
            }
        }
    };
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout actionsLayout;
    public final LinearLayout editNoteLayout;
    public final ConstraintLayout favouriteLayout;
    public final CheckBox favouriteCheckBox;
    public final TextView badgeLabel;
    /**
     * The three click listeners are made in the constructor with ids 1, 4 and 2, and onItemClick
     * picks its branch by those ids.
     */
    public final ClickListener headerClickListener;
    public final ClickListener editNoteClickListener;
    public final ClickListener favouriteClickListener;
    /**
     * Made with id 3 and this object as its Action, whose body is run(); executeBindings hands it
     * to the search layout's end icon.
     */
    public final CallbackAction endIconCallback;

    static {
        sViewsWithIds.put(pl.zalvelor.R.id.recordShortInfoWrapper, 16);
        sViewsWithIds.put(pl.zalvelor.R.id.gallery_wrapper, 17);
        sViewsWithIds.put(pl.zalvelor.R.id.info_wrapper, 18);
        sViewsWithIds.put(pl.zalvelor.R.id.view2, 19);
    }

    public RecordDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 20-slot array. The private constructor then
        // casts each slot to its expected type, so a layout that does not match fails here with
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private RecordDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputLayout) bindings[12], (TextView) bindings[10], (ViewPager2) bindings[2],
                (SliderDots) bindings[3], (CardView) bindings[6], (TextView) bindings[8], (TextView) bindings[9],
                (RecyclerView) bindings[11], (TextInputEditText) bindings[13]);
        // ViewDataBinding throws if no DataBindingComponent was given, which stops construction
        // before executeBindings needs mBindingComponent for its adapters.
        ensureBindingComponentIsNotNull(ViewPagerBindingAdapters.class);
        // Each view found through its layout tag has that tag cleared once it is held.
        this.searchLayout.setTag(null);
        this.emptyText.setTag(null);
        this.pager.setTag(null);
        this.pagerDots.setTag(null);
        this.card.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.actionsLayout = (ConstraintLayout) bindings[14];
        this.actionsLayout.setTag(null);
        this.editNoteLayout = (LinearLayout) bindings[15];
        this.editNoteLayout.setTag(null);
        this.favouriteLayout = (ConstraintLayout) bindings[4];
        this.favouriteLayout.setTag(null);
        this.favouriteCheckBox = (CheckBox) bindings[5];
        this.favouriteCheckBox.setTag(null);
        this.badgeLabel = (TextView) bindings[7];
        this.badgeLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.list.setTag(null);
        this.searchInput.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // (bit 0x400) attaches them to the views.
        this.headerClickListener = new ClickListener(this, 1);
        this.editNoteClickListener = new ClickListener(this, 4);
        this.favouriteClickListener = new ClickListener(this, 2);
        this.endIconCallback = new CallbackAction(this, 3);
        // Sets the flags to 0x400 alone and schedules the first pass; every mask in
        // executeBindings includes 0x400, so that pass evaluates everything.
        invalidateAll();
    }

    /**
     * Ids 47, 49 and 46 store dataSource, dialogHelper and viewModel and set bits 0x80, 0x100 and
     * 0x200. Any other id returns false, so the caller knows it was not taken. A value of the
     * wrong type throws ClassCastException at the cast. The bit is set under the lock before
     * requestRebind, so the scheduled pass sees it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (47 == variableId) {
            this.dataSource = (FavouritesRecordViewState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else if (49 == variableId) {
            this.dialogHelper = (WelreVexPrimaryViewState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(49);
            requestRebind();
        } else {
            if (46 != variableId) {
                return false;
            }
            this.viewModel = (WishListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }

    /**
     * Dispatches by listener id; ids other than 1, 2 and 4 are ignored.
     */
    @Override
    public final void onItemClick(int id) {
        if (id != 1) {
            if (id != 2) {
                if (id == 4) {
                    // Id 4 (editNoteClickListener) asks the view model to refresh the record and
                    // passes dataSource even when it is null; only a null view model skips the
                    // call.
                    FavouritesRecordViewState dataSource = this.dataSource;
                    WishListViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.refreshRecord(dataSource);
                    }
                }
            } else {
                // Id 2 (favouriteClickListener) removes the record from the wish list; as with id
                // 4, a null dataSource is passed through.
                FavouritesRecordViewState dataSource = this.dataSource;
                WishListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.removeFromWishList(dataSource);
                }
            }
        } else {
            // Id 1 (headerClickListener) needs the view model and dataSource, then data, its media
            // and the selected-id flow, to be non-null; any missing link makes the click do
            // nothing. The flow's current value is cast to String for goToRecord.
            FavouritesRecordViewState dataSource = this.dataSource;
            WishListViewModel viewModel = this.viewModel;
            if (viewModel != null && dataSource != null) {
                EventsState events = dataSource.events;
                RecordListItem data = dataSource.data;
                if (data != null) {
                    GalleryViewState media = data.getMedia();
                    if (media != null) {
                        kotlinx.coroutines.flow.MutableStateFlow selectedId = media.selectedIdMirror;
                        if (selectedId != null) {
                            viewModel.goToRecord(dataSource, events, (String) selectedId.getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes only what the dirty bits mark: a first phase reads and re-registers each source,
     * and a second writes the views. Example: a change in the favourite flow sets 0x4. The 0x7bf,
     * 0x796 and 0x484 masks match, so only that flow is read, the 0x692 and 0x6a9 branches are
     * skipped, and only the checkbox is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so all of this pass works from one consistent set.
        FavouritesRecordViewState dataSource = this.dataSource;
        WelreVexPrimaryViewState dialogHelper = (WelreVexPrimaryViewState) this.dialogHelper;
        WishListViewModel viewModel = this.viewModel;
        String subtitle;
        GalleryViewState media;
        int mediaIndex;
        int noteSendStatus;
        RecordListItem data;
        String newNoteText;
        List eventList;
        boolean favourite;
        int visibleCount;
        ArrayList flaggedItems;
        // 0x7bf is every bit except 0x40, which only the delete-action code further down reads.
        if ((0x7bfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x796L) != 0L) {
                // data is loaded for any bit in 0x796, 0x100 included, because the badge colours
                // below are computed only when data is non-null.
                if (dataSource != null) {
                    data = dataSource.data;
                } else {
                    data = null;
                }
                if ((dirtyFlags & 0x484L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> favouriteFlow;
                    if (data != null) {
                        favouriteFlow = data.getFavoriteFlow();
                    } else {
                        favouriteFlow = null;
                    }
                    // Re-registering under local id 2 moves the observation to the current flow;
                    // passing null drops the old one, so a replaced record stops driving this
                    // checkbox.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, favouriteFlow);
                    // safeUnbox turns a null value into false, so a missing flow leaves the box
                    // unchecked.
                    favourite = ViewDataBinding.safeUnbox(favouriteFlow != null ? favouriteFlow.getValue() : null);
                } else {
                    favourite = false;
                }
                subtitle = (dirtyFlags & 0x480L) != 0L && data != null ? data.getSubtitle() : null;
                if ((dirtyFlags & 0x692L) != 0L) {
                    if (data != null) {
                        media = data.getMedia();
                    } else {
                        media = null;
                    }
                    if ((dirtyFlags & 0x482L) != 0L) {
                        kotlinx.coroutines.flow.MutableStateFlow indexFlow;
                        if (media != null) {
                            indexFlow = media.indexMirror;
                        } else {
                            indexFlow = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, indexFlow);
                        // A null index flow gives page 0 through safeUnbox.
                        mediaIndex = ViewDataBinding.safeUnbox(indexFlow != null ? (Integer) indexFlow.getValue() : null);
                    } else {
                        mediaIndex = 0;
                    }
                    if ((dirtyFlags & 0x490L) != 0L) {
                        kotlinx.coroutines.flow.MutableStateFlow visibleCountFlow;
                        if (media != null) {
                            visibleCountFlow = media.visibleCountMirror;
                        } else {
                            visibleCountFlow = null;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, visibleCountFlow);
                        visibleCount = ViewDataBinding.safeUnbox(visibleCountFlow != null ? (Integer) visibleCountFlow.getValue() : null);
                    } else {
                        visibleCount = 0;
                    }
                    // The flagged item list and the item binder below depend on 0x680 (full
                    // refresh, viewModel, dataSource), because bindItem also takes the view model.
                    if ((dirtyFlags & 0x680L) != 0L && media != null) {
                        flaggedItems = media.getFlaggedItems();
                    } else {
                        flaggedItems = null;
                    }
                } else {
                    visibleCount = 0;
                    mediaIndex = 0;
                    media = null;
                    flaggedItems = null;
                }
            } else {
                // When no data-side bit is set, none of these defaults reaches a view; they only
                // satisfy Java's definite assignment.
                data = null;
                favourite = false;
                subtitle = null;
                visibleCount = 0;
                mediaIndex = 0;
                media = null;
                flaggedItems = null;
            }
            // Events-side values are read for 0x6a9, which covers the three event sources,
            // dataSource, viewModel and a full refresh.
            if ((dirtyFlags & 0x6a9L) != 0L) {
                EventsState events;
                if (dataSource != null) {
                    events = dataSource.events;
                } else {
                    events = null;
                }
                if ((dirtyFlags & 0x481L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<Integer> noteSendStatusFlow;
                    if (events != null) {
                        noteSendStatusFlow = events.noteSendStatus;
                    } else {
                        noteSendStatusFlow = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, noteSendStatusFlow);
                    noteSendStatus = ViewDataBinding.safeUnbox(noteSendStatusFlow != null ? noteSendStatusFlow.getValue() : null);
                } else {
                    noteSendStatus = 0;
                }
                if ((dirtyFlags & 0x688L) != 0L) {
                    LiveData eventsLiveData;
                    if (events != null) {
                        eventsLiveData = events.eventsList;
                    } else {
                        eventsLiveData = null;
                    }
                    // LiveData uses the same registration scheme as the flows, under local id 3;
                    // it delivers changes only once a LifecycleOwner is set on the binding.
                    updateLiveDataRegistration(3, eventsLiveData);
                    if (eventsLiveData != null) {
                        eventList = (List) eventsLiveData.getValue();
                    } else {
                        eventList = null;
                    }
                } else {
                    eventList = null;
                }
                if ((dirtyFlags & 0x4a0L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow<String> newNoteTextFlow;
                    if (events != null) {
                        newNoteTextFlow = events.newNoteText;
                    } else {
                        newNoteTextFlow = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, newNoteTextFlow);
                    if (newNoteTextFlow != null) {
                        newNoteText = newNoteTextFlow.getValue();
                    } else {
                        newNoteText = null;
                    }
                } else {
                    newNoteText = null;
                }
            } else {
                newNoteText = null;
                noteSendStatus = 0;
                eventList = null;
            }
        } else {
            visibleCount = 0;
            eventList = null;
            flaggedItems = null;
            mediaIndex = 0;
            media = null;
            favourite = false;
            subtitle = null;
            newNoteText = null;
            noteSendStatus = 0;
            data = null;
        }
        // Badge colours need dialogHelper for the badge type and dataSource for a non-null data,
        // hence 0x580; the texts need only 0x500.
        long badgeFlags = dirtyFlags & 0x580L;
        int badgeTextColor;
        int badgeBackgroundColor;
        Badge badge;
        boolean areaVisible;
        String priceDisplay;
        String areaDisplay;
        String badgeText;
        boolean priceVisible;
        if (badgeFlags != 0L) {
            if (dialogHelper != null) {
                badge = dialogHelper.badge;
            } else {
                badge = null;
            }
            long primaryFlags = dirtyFlags & 0x500L;
            if (primaryFlags != 0L && badge != null) {
                badgeText = badge.text;
            } else {
                badgeText = null;
            }
            String badgeType;
            if (badge != null) {
                badgeType = badge.type;
            } else {
                badgeType = null;
            }
            // Colours come from RecordListItem's static helpers, keyed by the badge type; with no
            // data both stay 0.
            if (data != null) {
                badgeTextColor = RecordListItem.getStatusTextColor(badgeType);
                badgeBackgroundColor = RecordListItem.getStatusColor(badgeType);
            } else {
                badgeBackgroundColor = 0;
                badgeTextColor = 0;
            }
            if (primaryFlags != 0L) {
                if (dialogHelper != null) {
                    areaDisplay = dialogHelper.areaDisplay;
                    priceDisplay = dialogHelper.priceDisplay;
                } else {
                    areaDisplay = null;
                    priceDisplay = null;
                }
                // An empty string hides the matching text view: an areaDisplay of "" gives
                // areaEmpty true and areaVisible false, so emptyText is set gone in the 0x500
                // block, while any non-empty text shows it.
                boolean areaEmpty = areaDisplay != null ? areaDisplay.isEmpty() : false;
                boolean priceEmpty = priceDisplay != null ? priceDisplay.isEmpty() : false;
                areaVisible = !areaEmpty;
                priceVisible = !priceEmpty;
            } else {
                areaDisplay = null;
                priceVisible = false;
                areaVisible = false;
                priceDisplay = null;
            }
        } else {
            priceVisible = false;
            badgeText = null;
            areaDisplay = null;
            areaVisible = false;
            priceDisplay = null;
            badge = null;
            badgeBackgroundColor = 0;
            badgeTextColor = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind eventBinder;
        boolean deleteAvailable;
        me.tatarka.bindingcollectionadapter2.OnItemBind mediaBinder;
        // 0x6c8 covers the events list, delete availability, dataSource, viewModel and a full
        // refresh, which are the inputs of the two item binders and the delete flag.
        if ((dirtyFlags & 0x6c8L) != 0L) {
            if ((dirtyFlags & 0x688L) != 0L && dataSource != null) {
                // A new handler is built whenever the events list, dataSource or viewModel
                // changes, so list items act on the current record and view model.
                eventBinder = new EventActionHandler(dataSource, viewModel);
            } else {
                eventBinder = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                WishListViewModel.ViewState viewState;
                if (viewModel != null) {
                    viewState = viewModel.getViewState();
                } else {
                    viewState = null;
                }
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> deleteActionAvailable;
                if (viewState != null) {
                    deleteActionAvailable = viewState.getDeleteActionAvailable();
                } else {
                    deleteActionAvailable = null;
                }
                // Local id 6 follows the view model's delete-action flow; a null view model or
                // view state drops the old registration and yields false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, deleteActionAvailable);
                deleteAvailable = ViewDataBinding.safeUnbox(deleteActionAvailable != null ? deleteActionAvailable.getValue() : null);
            } else {
                deleteAvailable = false;
            }
            if ((dirtyFlags & 0x680L) != 0L && media != null) {
                mediaBinder = media.bindItem(viewModel, true);
            } else {
                mediaBinder = null;
            }
        } else {
            deleteAvailable = false;
            eventBinder = null;
            mediaBinder = null;
        }
        // Runs only on a full refresh, which invalidateAll guarantees for the first pass; the
        // listeners, the end-icon action, the checkbox and editor-action adapters and the text
        // watcher are attached here.
        if ((dirtyFlags & 0x400L) != 0L) {
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconAction(this.searchLayout, endIconCallback);
            this.headerLayout.setOnClickListener(this.headerClickListener);
            this.editNoteLayout.setOnClickListener(editNoteClickListener);
            this.favouriteLayout.setOnClickListener(favouriteClickListener);
            mBindingComponent.getCheckBoxBindingAdapters().bindCheckBox(this.favouriteCheckBox);
            mBindingComponent.getEditTextBindingAdapters().bindEditorAction(this.searchInput);
            // The watcher calls mdirectMirrorNoteText after each text change, the reverse half of
            // the text binding written in the 0x4a0 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mdirectMirrorNoteText);
            // Turning off nested scrolling on the list needs API 21, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.list.setNestedScrollingEnabled(false);
            }
        }
        // Pushes the note send status from local id 0 into the search layout's end icon.
        if ((0x481L & dirtyFlags) != 0L) {
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconState(this.searchLayout, noteSendStatus);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, areaDisplay);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.emptyText, areaVisible);
            mBindingComponent.getViewBindingAdapters().setHideIfEmpty(this.card, badge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeLabel, badgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, priceDisplay);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.subtitleText, priceVisible);
        }
        // The gallery and title depend only on data, so they follow dataSource and a full refresh.
        if ((dirtyFlags & 0x480L) != 0L) {
            mBindingComponent.getViewPager2BindingAdapters().bindGallery(this.pager, media);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        // The pager page and the dots' index both take the same value from local id 1, which keeps
        // them in step.
        if ((dirtyFlags & 0x482L) != 0L) {
            mBindingComponent.getViewPager2BindingAdapters().setCurrentPage(this.pager, mediaIndex);
            mBindingComponent.getViewPager2BindingAdapters().bindDotIndex(this.pagerDots, mediaIndex);
        }
        // Sets the pager adapter from the flagged items, with the binder built by media.bindItem.
        if ((0x680L & dirtyFlags) != 0L) {
            BindingViewPager2Adapters.setAdapter(this.pager, me.tatarka.bindingcollectionadapter2.ItemBinding.of(mediaBinder), flaggedItems, null, null);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            // The dot count comes from local id 4, separately from the page index.
            this.pagerDots.setupDots(visibleCount);
        }
        if (badgeFlags != 0L) {
            mBindingComponent.getCardViewBindingAdapters().bindCardBackgroundColor(this.card, badgeBackgroundColor);
            mBindingComponent.getTextViewBindingAdapters().bindTextColor(this.badgeLabel, badgeTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.actionsLayout, deleteAvailable);
        }
        if ((0x484L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favouriteCheckBox, favourite);
        }
        // Rebuilds the events list adapter from the LiveData value and the handler built above.
        if ((0x688L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.ItemBinding.of(eventBinder), eventList, null, null, null, null);
        }
        if ((dirtyFlags & 0x4a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, newNoteText);
        }
    }

    /**
     * Maps a change from an observed local field id to its dirty bit, 1 shifted left by the id (id
     * 3 gives 0x8). Returning true lets ViewDataBinding schedule a rebind; false, for any other
     * field id or an unknown local id, leaves the flags untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    kotlinx.coroutines.flow.MutableStateFlow noteSendStatusFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
                    // fieldId 0 stands for a change of the whole value, which is how flow and
                    // LiveData updates arrive here.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    kotlinx.coroutines.flow.StateFlow indexFlow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    kotlinx.coroutines.flow.MutableStateFlow favouriteFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData eventsLiveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    kotlinx.coroutines.flow.StateFlow visibleCountFlow = (kotlinx.coroutines.flow.StateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    kotlinx.coroutines.flow.MutableStateFlow newNoteTextFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    kotlinx.coroutines.flow.MutableStateFlow deleteActionAvailable = (kotlinx.coroutines.flow.MutableStateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Action body for endIconCallback: adds a note for the current record and passes dataSource
     * even when null; nothing happens without a view model.
     */
    @Override
    public final void run() {
        FavouritesRecordViewState dataSource = this.dataSource;
        WishListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.addNote(dataSource);
        }
    }

    /**
     * Reports pending work while any dirty bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x400 instead of OR-ing it in loses nothing, because every mask in
            // executeBindings includes that bit.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }
}
