/*
 * Binds a RecordListViewModel to a results screen made of a paged RecyclerView, five cards and two
 * constraint layouts. Two StateFlows in the view model's state and its records LiveData are
 * watched as local fields 0 to 2. Their changes, like setViewModel and invalidateAll, only set
 * dirtyFlags bits and request a rebind. executeBindings takes those bits, reads only the values a
 * set bit needs, and updates each view group under its own mask. Three cards send numbered clicks
 * to onClick, which goes back or launches a map or filter action in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bottombar.click.ClickListener;
import app.list.AsyncObservableList;
import app.navigation.RecordListViewModel;
import app.ui.bindings.ViewBindingAdapters;
import app.repository.SearchItemDiffCallback;
import kotlinx.coroutines.flow.StateFlow;
import androidx.paging.PagedList;
import pl.zalvelor.R;
import pl.zalvelor.model.CriteriaWrapper;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public final class ResultsFragmentBinding extends CardListBinding implements ClickListener.ClickHandler {

    /**
     * Puts buttonsRow in slot 8, found by id rather than by a binding tag, so its tag is not
     * cleared below.
     */
    public static final SparseIntArray viewIdMap;

    public final ClickListener callback3;

    public final ClickListener callback2;

    public final ClickListener callback1;

    /**
     * Bits: 0x1 showSearchMapButton changed, 0x2 loadingInProgress changed, 0x4 records changed,
     * 0x8 new view model, 0x10 full rebind.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    /** The records' pages as the adapter reads them, made once the view model gives its diff callback. */
    public AsyncObservableList<Object> pagedRecords;


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.buttonsRow, 8);
    }

    public ResultsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 and 4 are the two ConstraintLayouts, 1, 2, 3, 5 and 6 are the cards, 7 is
        // the list, and 8 is the buttons row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ResultsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[7], (LinearLayout) bindings[8], (CardView) bindings[5],
                (CardView) bindings[6], (CardView) bindings[3], (CardView) bindings[1], (CardView) bindings[2]);
        this.dirtyFlags = -1;
        // Throws unless a DataBindingComponent was passed; every adapter call below reads its
        // adapter from that component.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((CardListBinding)this).recyclerView.setTag(null);
        ((CardListBinding)this).firstCard.setTag(null);
        ((CardListBinding)this).secondCard.setTag(null);
        ((CardListBinding)this).thirdCard.setTag(null);
        ((CardListBinding)this).fourthCard.setTag(null);
        ((CardListBinding)this).fifthCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        // Numbers passed to onClick: 3 from the third card, 1 from the fourth and 2 from the
        // fifth, as wired in executeBindings.
        this.callback3 = new ClickListener(this, 3);
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass leaves bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final app.navigation.RecordListViewModel viewModel = ((CardListBinding)this).mViewModel;
        PagedList records;
        boolean hasPages;
        boolean hideView;
        boolean loading;
        SearchItemDiffCallback diskCacheCoroutineStrategy;
        me.tatarka.bindingcollectionadapter2.OnItemBind galleryListener;
        // Each value keeps a default when its bits are clear, and each view update below checks
        // the same bits as the value it uses, so a default never reaches a view.
        if ((dirtyFlags & 31L) != 0) {
            // Mask 28 covers a records change, a new model or a full rebind. For example, a
            // records change alone (0x4) re-reads the list but leaves the StateFlows untouched.
            if ((dirtyFlags & 28L) != 0) {
                LiveData records$;
                if (viewModel != null) {
                    galleryListener = viewModel.getGalleryListener();
                    diskCacheCoroutineStrategy = viewModel.diskCacheCoroutineStrategy;
                    records$ = viewModel.getRecords();
                } else {
                    galleryListener = null;
                    diskCacheCoroutineStrategy = null;
                    records$ = null;
                }
                // Watches the records LiveData as local field 2 and replaces any earlier
                // registration; with a null view model, null is registered.
                updateLiveDataRegistration(2, records$);

                if (records$ != null) {
                    records = (PagedList) records$.getValue();
                }
                else{
                    records = null;
                }
            } else {
                galleryListener = null;
                diskCacheCoroutineStrategy = null;
                records = null;
            }
            // pageCount is a plain field that is not watched, so it is read again only on a new
            // model or a full rebind. For example, pageCount 3 makes hasPages true, and a null
            // model counts as 0.
            hasPages = (dirtyFlags & 0x18L) != 0 && (viewModel != null ? viewModel.pageCount : 0) > 0;

            if ((dirtyFlags & 0x1bL) != 0){
                RecordListViewModel.ViewState viewState;
                if (viewModel != null) {
                    viewState = viewModel.getViewState();
                } else {
                    viewState = null;
                }
                if ((dirtyFlags & 0x19L) != 0){
                    final StateFlow<Boolean> showSearchMapButton = (viewState != null) ? viewState.getShowSearchMapButton() : null;
                    // Registers this flow as local field 0 and replaces any earlier one.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showSearchMapButton);

                    // A null flow or null value hides the card: safeUnbox(null) gives false, which
                    // is negated to true.
                    hideView =
                            ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((showSearchMapButton != null) ? showSearchMapButton.getValue() : null));
                } else {
                    hideView = false;
                }
                if ((dirtyFlags & 0x1aL) != 0){
                    final StateFlow<Boolean> loadingInProgress = (viewState != null) ? viewState.getLoadingInProgress() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingInProgress);
                    // A null flow or value counts as not loading.
                    loading =
                            ViewDataBinding.safeUnbox((loadingInProgress != null) ? loadingInProgress.getValue() : null);
                } else {
                    loading = false;
                }
            } else {
                loading = false;
                hideView = false;
            }
        }
        else {
            loading = false;
            hasPages = false;
            hideView = false;
            galleryListener = null;
            records = null;
            diskCacheCoroutineStrategy = null;
        }
        // One-time setup, run only on a full rebind because none of it depends on the view model.
        if ((dirtyFlags & 0x10L) != 0){
            // setNestedScrollingEnabled is called only on API level 21 and above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                ((CardListBinding)this).recyclerView.setNestedScrollingEnabled(false);
            }

            final RecyclerViewBindingAdapters app_ui_bindings_RecyclerViewBindingAdaptersSetItemSpaceRecyclerviewrecyclerViewitemSpaceresources = mBindingComponent.getRecyclerViewBindingAdapters();
            final RecyclerView recyclerView = ((CardListBinding)this).recyclerView;
            // getDimension returns pixels as a float; the second value is passed boxed as a Float.
            final float resources = recyclerView.getResources().getDimension(R.dimen.activity_vertical_margin);
            final Float resources2 = ((CardListBinding)this).recyclerView.getResources().getDimension(R.dimen.bottom_navigation_gradient_default_height);
            // Item spacing uses the activity vertical margin and the bottom navigation gradient
            // height. The fourth card is then wired to callback1 (go back) and the fifth to
            // callback2 (map), so the visibility set below also shows or hides those actions.
            app_ui_bindings_RecyclerViewBindingAdaptersSetItemSpaceRecyclerviewrecyclerViewitemSpaceresources.setItemSpace(recyclerView, resources, resources2);
            ((CardListBinding)this).thirdCard.setOnClickListener(this.callback3);
            ((CardListBinding)this).fourthCard.setOnClickListener(this.callback1);
            ((CardListBinding)this).fifthCard.setOnClickListener(this.callback2);
            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersApplyStatusBarPaddingrootLayoutrootLayoutresources = mBindingComponent.getViewBindingAdapters();
            final View rootLayout = this.rootLayout;
            // Passes the small horizontal fragment margin together with the root layout.
            app_ui_bindings_ViewBindingAdaptersApplyStatusBarPaddingrootLayoutrootLayoutresources.applyStatusBarPadding(rootLayout, rootLayout.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
        }
        if ((dirtyFlags & 0x1cL) != 0){
            // With a null view model, the adapter source, records and strategy passed here are all
            // null.
            // The pages go to the adapter through the list's AsyncObservableList: its differ reads a
            // row with loadAround, so binding a row near the end asks for the next page.
            if (pagedRecords == null && diskCacheCoroutineStrategy != null) {
                // Created at most once: the first non-null strategy fixes the differ config, and a
                // later view model's strategy is not used. Until then, the adapter receives a null
                // list.
                pagedRecords = new AsyncObservableList<>(BindingRecyclerViewAdapters.toAsyncDifferConfig(diskCacheCoroutineStrategy));
            }
            if (pagedRecords != null) {
                // Each pass submits the latest list, including a null one from a null model or an
                // empty LiveData.
                pagedRecords.asyncDiffer.submitList(records);
            }
            BindingRecyclerViewAdapters.setAdapter(((CardListBinding)this).recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryListener),
                    pagedRecords, null, null, null, null);
        }
        // While loading, the first two cards pulse and the content layout gets setVisible(true).
        // For example, loadingInProgress emitting false turns both off.
        if ((dirtyFlags & 0x1aL) != 0){

            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersSetShimmer_STARTfirstCard = mBindingComponent.getViewBindingAdapters();
            final CardView firstCard = ((CardListBinding)this).firstCard;
            app_ui_bindings_ViewBindingAdaptersSetShimmer_STARTfirstCard.setPulseAnimation(firstCard, loading);
            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersSetShimmer_STARTsecondCard = mBindingComponent.getViewBindingAdapters();
            final CardView secondCard = ((CardListBinding)this).secondCard;
            app_ui_bindings_ViewBindingAdaptersSetShimmer_STARTsecondCard.setPulseAnimation(secondCard, loading);
            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersSetShimmer_STARTcontentLayout = mBindingComponent.getViewBindingAdapters();
            final ConstraintLayout contentLayout = this.contentLayout;
            app_ui_bindings_ViewBindingAdaptersSetShimmer_STARTcontentLayout.setVisible(contentLayout, loading);
        }
        // With pageCount 0, the fourth card, which holds the go-back action, gets
        // setVisible(false).
        if ((dirtyFlags & 0x18L) != 0){
            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersViewVisibilityfourthCardb = mBindingComponent.getViewBindingAdapters();
            final CardView fourthCard = ((CardListBinding)this).fourthCard;
            app_ui_bindings_ViewBindingAdaptersViewVisibilityfourthCardb.setVisible(fourthCard, hasPages);
        }
        // For example, showSearchMapButton false gives hideView true and visibility 4 (INVISIBLE);
        // true gives 0 (VISIBLE).
        if ((dirtyFlags & 0x19L) != 0){
            final ViewBindingAdapters app_ui_bindings_ViewBindingAdaptersViewVisibilityfifthCardapp_ui_bindings_ViewBindingAdaptersViewVisibilityfifthCardapp_ui_bindings_ViewBindingAdaptersViewVisibilityhideView = mBindingComponent.getViewBindingAdapters();
            final View fifthCard = ((CardListBinding)this).fifthCard;

            app_ui_bindings_ViewBindingAdaptersViewVisibilityfifthCardapp_ui_bindings_ViewBindingAdaptersViewVisibilityfifthCardapp_ui_bindings_ViewBindingAdaptersViewVisibilityhideView.getClass();

            // hidden views keep their space in the layout
            int visibility;
            if (hideView) {
                visibility = 4;
            }
            else {
                visibility = 0;
            }
            fifthCard.setVisibility(visibility);
        }
    }

    /**
     * Local fields 0, 1 and 2 set bits 0x1, 0x2 and 0x4, but only for property id 0; returning
     * true makes the base class request a rebind, and other fields are ignored.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default:
                return false;
            case 2:
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return b;
            case 1:
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return b;
            case 0:
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return b;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 46 is accepted; a value of another type fails the cast.
        if (46 == n) {
            this.setViewModel((app.navigation.RecordListViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final app.navigation.RecordListViewModel mViewModel) {
        ((CardListBinding)this).mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside every mask except the one-time setup, so a new model refreshes
            // all values and registers all three watched sources again.
            dirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 and replaces pending bits; 0x10 is in every mask, so the whole pass runs,
            // including setup.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    /**
     * Every number does nothing without a view model. Number 1 calls goBack. Numbers 2 and 3 read
     * the current criteria from getCriteriaLiveData and, only when it is non-null, launch
     * GoToMapAction or GoToAdFiltersAction in viewModelScope.
     */
    @Override
    public final void onClick(int i) {
        switch (i){
            case 2: {
                if ((mViewModel != null ? 1 : 0) != 0) {
                    app.navigation.RecordListViewModel viewModel = mViewModel;
                    CriteriaWrapper criteriaWrapper = viewModel.getCriteriaLiveData().getValue();
                    if (criteriaWrapper != null){
                        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's
                        // own context and is scheduled at once under CoroutineStart.DEFAULT.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.navigation.GoToMapActionKt.GoToMapAction(viewModel, criteriaWrapper).invoke(continuation));
                    }
                }
                break;
            }
            case 1: {
                if ((mViewModel != null ? 1 : 0) != 0) {
                    final app.navigation.RecordListViewModel viewModel2 = mViewModel;
                    viewModel2.goBack();
                }
                break;
            }
            case 3: {
                if (mViewModel != null) {
                    app.navigation.RecordListViewModel viewModel = mViewModel;
                    CriteriaWrapper criteriaWrapper = viewModel.getCriteriaLiveData().getValue();
                    if (criteriaWrapper != null){
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.navigation.GoToAdFiltersActionKt.GoToAdFiltersAction(viewModel, criteriaWrapper).invoke(continuation));
                    }
                }
                break;
            }
        }
    }
}
