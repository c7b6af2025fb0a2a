/*
 * Binds the dashboard screen's views to a DashboardViewModel through androidx data binding. It
 * turns StateFlow values into list adapters, visibility, text and click handlers. Pending work is
 * kept as bits in dirtyFlags: setViewModel, invalidateAll and each observed flow's onFieldChange
 * set bits, and a rebind is requested. executeBindings then snapshots and clears those bits,
 * recomputes only the sections whose mask overlaps them and writes the results to the views. Each
 * flow is registered under a local id with updateStateFlowRegistration, and that id comes back in
 * onFieldChange to pick the bit. Clicks from eight ClickListener instances all arrive in
 * onItemClick, which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.location.LoaderControl;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import dashboard.coroutines.AboutDialogNavigator;
import dashboard.coroutines.AdAddNavigator;
import dashboard.coroutines.ContractTemplatesNavigator;
import dashboard.coroutines.CreditCalculatorNavigator;
import pl.zalvelor.R;
import pl.zalvelor.model.user.User;
import pl.zalvelor.ui.dashboard.DashboardViewModel;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class DashboardBinding extends FragmentDashboardBinding implements ClickListener.ClickHandler {
    /**
     * Maps the layout ids of five views that have no binding expressions to slots 24 to 28 of the
     * 29-slot array that mapBindings fills, so those views are still located when the hierarchy is
     * scanned.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0 to 8 match the local ids of the observed flows, and onFieldChange case n sets bit 1
     * << n. 0x200 marks a new view model and 0x400 a full invalidation. Bits 0x800 to 0x4000 are
     * only ever added to the local copy inside executeBindings. The field starts as all ones, but
     * the constructor's invalidateAll replaces that with 0x400 before any pass.
     */
    public long dirtyFlags = -1L;
    public final CardView searchCard;
    public final CheckBox agreementCheck;
    public final MaterialButton showAllButton;
    public final ProgressBar progressBar;
    public final CardView agentCard;
    public final CardView newsCard;
    public final CardView savedCard;
    public final CardView emptySearchCard;
    public final TextView searchBoxDescription;
    public final LinearLayout lastSearchLayout;
    /**
     * Each listener carries the id that onItemClick switches on: links 1, retry 2, search 3,
     * show-all 4, agent 5, news 6, saved 7, search box 8.
     */
    public final ClickListener onRetryClick;
    public final ClickListener onAgentClick;
    public final ClickListener onSearchClick;
    public final ClickListener onNewsClick;
    public final ClickListener onAllClick;
    public final ClickListener onSavedClick;
    public final ClickListener onLinksClick;
    public final ClickListener onSearchBoxClick;

    static {
        sViewsWithIds.put(R.id.searchBox, 24);
        sViewsWithIds.put(R.id.newSearchIcon, 25);
        sViewsWithIds.put(R.id.agentBox, 26);
        sViewsWithIds.put(R.id.linksBox, 27);
        sViewsWithIds.put(R.id.logoBottom, 28);
    }

    public DashboardBinding(DataBindingComponent component, View root) {
        // The 29 slots hold the tagged views at indexes 0 to 23 and the five id-only views from
        // sViewsWithIds at 24 to 28.
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views it keeps in its own fields, with the root
        // NestedScrollView at index 0; the fields assigned below take the views this class
        // declares itself.
        super(bindingComponent, root, (LinearLayout) bindings[23], (CardView) bindings[1], (RecyclerView) bindings[17], (RecyclerView) bindings[18], (RecyclerView) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[16], (LinearLayout) bindings[14], (RecyclerView) bindings[15], (RecyclerView) bindings[9], (NestedScrollView) bindings[0], (MaterialButton) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[3]);
        // Fails at construction if no DataBindingComponent was supplied, since executeBindings
        // reads every instance adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clears the tag that let mapBindings find each view; the view stays reachable through its
        // field.
        searchBoxShortcut.setTag(null);
        linksCard.setTag(null);
        gridList.setTag(null);
        secondGridList.setTag(null);
        sliderList.setTag(null);
        sliderSection.setTag(null);
        gridSection.setTag(null);
        searchCard = (CardView) bindings[10];
        searchCard.setTag(null);
        agreementCheck = (CheckBox) bindings[12];
        agreementCheck.setTag(null);
        showAllButton = (MaterialButton) bindings[19];
        showAllButton.setTag(null);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        agentCard = (CardView) bindings[20];
        agentCard.setTag(null);
        newsCard = (CardView) bindings[21];
        newsCard.setTag(null);
        savedCard = (CardView) bindings[22];
        savedCard.setTag(null);
        emptySearchCard = (CardView) bindings[5];
        emptySearchCard.setTag(null);
        searchBoxDescription = (TextView) bindings[6];
        searchBoxDescription.setTag(null);
        lastSearchLayout = (LinearLayout) bindings[8];
        lastSearchLayout.setTag(null);
        secondSliderSection.setTag(null);
        secondSliderList.setTag(null);
        horizontalList.setTag(null);
        scrollView.setTag(null);
        retryButton.setTag(null);
        textContainer.setTag(null);
        greetingText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be looked
        // up from that view later.
        root.setTag(R.id.dataBinding, this);
        this.onRetryClick = new ClickListener(this, 2);
        this.onAgentClick = new ClickListener(this, 5);
        this.onSearchClick = new ClickListener(this, 3);
        this.onNewsClick = new ClickListener(this, 6);
        this.onAllClick = new ClickListener(this, 4);
        this.onSavedClick = new ClickListener(this, 7);
        this.onLinksClick = new ClickListener(this, 1);
        this.onSearchBoxClick = new ClickListener(this, 8);
        // Sets dirtyFlags to 0x400 and requests a rebind. The first pass therefore runs the
        // one-time listener and layout setup as well as every view-model section, because each
        // section mask contains 0x400.
        invalidateAll();
    }

    /**
     * Routes a click by the id stored in its ClickListener, and does nothing while no view model
     * is set. Ids 2 and 3 leave the switch and call onSearchButtonClicked synchronously. Ids 1 and
     * 4 to 8 launch a coroutine in the view model's viewModelScope that runs the matching suspend
     * action or navigator. Any other id is ignored.
     */
    @Override
    public final void onItemClick(int sourceId) {
        DashboardViewModel viewModel;
        switch (sourceId) {
            case 1: {
                // The field is copied to a local so the lambda captures the view model seen at
                // click time, even if setViewModel replaces it before the coroutine runs.
                DashboardViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    // Launched with an empty context and default start, so it runs on the scope's
                    // own dispatcher and is cancelled when the view model's scope is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(currentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> dashboard.coroutines.AccountClickedCoroutineKt.onAccountClicked(currentViewModel, continuation));
                }
                return;
            }
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Breaking out instead of returning reaches the onSearchButtonClicked call
                    // after the switch, which ids 2 and 3 share.
                    break;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    break;
                }
                return;
            case 4: {
                DashboardViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(currentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> dashboard.coroutines.SearchAgentCoroutineKt.onSearchAgentButtonClicked(currentViewModel, continuation));
                }
                return;
            }
            case 5: {
                DashboardViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(currentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CreditCalculatorNavigator(currentViewModel).invoke(continuation));
                }
                return;
            }
            case 6: {
                DashboardViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(currentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ContractTemplatesNavigator(currentViewModel).invoke(continuation));
                }
                return;
            }
            case 7: {
                DashboardViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(currentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AdAddNavigator(currentViewModel).invoke(continuation));
                }
                return;
            }
            case 8: {
                DashboardViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(currentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AboutDialogNavigator(currentViewModel).invoke(continuation));
                }
                return;
            }
            default:
                return;
        }
        // Reached only from ids 2 and 3, after viewModel was checked to be non-null.
        viewModel.onSearchButtonClicked();
    }

    /**
     * Reads each needed value from the view model into locals and registers every flow it reads,
     * so later emissions come back through onFieldChange. It then writes only the views whose mask
     * overlaps the snapshot. For example, if only sliderItems emits, onFieldChange sets 0x10. Here
     * 0x610 matches, so the slider list and its section are rebound, while masks such as 0x680 or
     * 0x601 skip their views.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and cleared under the lock, so a flow that emits while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        List gridItems;
        boolean gridVisible;
        boolean loggedIn;
        me.tatarka.bindingcollectionadapter2.OnItemBind sliderBinder;
        List secondSliderItems;
        boolean emptySearchVisible;
        me.tatarka.bindingcollectionadapter2.OnItemBind horizontalBinder;
        me.tatarka.bindingcollectionadapter2.OnItemBind gridBinder;
        List secondGridItems;
        boolean loading;
        boolean searchUsed;
        List sliderItems;
        List horizontalItems;
        me.tatarka.bindingcollectionadapter2.OnItemBind secondSliderBinder;
        me.tatarka.bindingcollectionadapter2.OnItemBind secondGridBinder;
        boolean sliderVisible;
        User user;
        MutableStateFlow userState;
        boolean secondSliderVisible;
        String searchDescription;
        // 0x7ff covers every input bit. When none is set, the else branch gives every value its
        // default and no view below is written, since each later write depends on bits in this
        // range or on bits set inside this branch.
        if ((0x7ffL & flags) != 0L) {
            if ((0x700L & flags) != 0L) {
                MutableStateFlow secondSliderItemsState;
                if (viewModel != null) {
                    secondSliderBinder = viewModel.secondSliderBinder;
                    secondSliderItemsState = viewModel.secondSliderItems;
                } else {
                    secondSliderBinder = null;
                    secondSliderItemsState = null;
                }
                // Registers the flow under local id 8, replacing whatever flow id 8 watched
                // before; a null flow only drops the old registration. Emissions then reach
                // onFieldChange case 8, which sets 0x100.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, secondSliderItemsState);
                if (secondSliderItemsState != null) {
                    secondSliderItems = (List) secondSliderItemsState.getValue();
                } else {
                    secondSliderItems = null;
                }
                // A null list counts as visible and only an empty list hides the section: null
                // gives !(false), which is true, and an empty list gives !(true), which is false.
                secondSliderVisible = !(secondSliderItems != null ? secondSliderItems.isEmpty() : false);
            } else {
                secondSliderBinder = null;
                secondSliderItems = null;
                secondSliderVisible = false;
            }
            if ((0x601L & flags) != 0L) {
                MutableStateFlow secondGridItemsState;
                if (viewModel != null) {
                    secondGridItemsState = viewModel.secondGridItems;
                    secondGridBinder = viewModel.secondGridBinder;
                } else {
                    secondGridItemsState = null;
                    secondGridBinder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, secondGridItemsState);
                if (secondGridItemsState != null) {
                    secondGridItems = (List) secondGridItemsState.getValue();
                } else {
                    secondGridItems = null;
                }
            } else {
                secondGridBinder = null;
                secondGridItems = null;
            }
            // userFlags is non-zero when the app-state flow emitted (bit 0x2), the view model
            // changed (0x200) or everything was invalidated (0x400).
            long userFlags = 0x602L & flags;
            if (userFlags != 0L) {
                if (viewModel != null) {
                    userState = viewModel.getAppState();
                } else {
                    userState = null;
                }
                // Id 1 is used again by the name lookup below, which registers the same app-state
                // flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, userState);
                user = userState != null ? (User) userState.getValue() : null;
                if (user != null) {
                    loggedIn = user.loggedIn;
                } else {
                    loggedIn = false;
                }
                if (userFlags != 0L) {
                    // Records the login result as an extra bit in the local copy: 0x4000 when
                    // logged in, which enables the name and greeting steps below, and 0x2000
                    // otherwise.
                    flags |= loggedIn ? 16384L : 8192L;
                }
            } else {
                user = null;
                userState = null;
                loggedIn = false;
            }
            // 0x664 joins the three view-state inputs (search name 0x20, logout loading 0x4,
            // search used 0x40) with the view-model and invalidation bits, so getViewState is read
            // only when one of them may have changed.
            if ((flags & 0x664L) != 0L) {
                DashboardViewModel.ViewState viewState;
                if (viewModel != null) {
                    viewState = viewModel.getViewState();
                } else {
                    viewState = null;
                }
                if ((flags & 0x620L) != 0L) {
                    MutableStateFlow<String> searchNameState;
                    if (viewState != null) {
                        searchNameState = viewState.searchName;
                    } else {
                        searchNameState = null;
                    }
                    // Registered under id 5, so each new search name sets 0x20 and rebuilds the
                    // description text.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, searchNameState);
                    String searchName = searchNameState != null ? searchNameState.getValue() : null;
                    // The format receives the search name as it is, including when it is null
                    // because no view state or flow is available.
                    searchDescription = searchBoxDescription.getResources()
                            .getString(R.string.dashboard_searchbox_description, searchName);
                } else {
                    searchDescription = null;
                }
                if ((flags & 0x604L) != 0L) {
                    LoaderControl loader;
                    if (viewState != null) {
                        // The progress bar follows the loading flow of the logout loader,
                        // registered under id 2.
                        loader = viewState.getLogoutLoaderControl();
                    } else {
                        loader = null;
                    }
                    MutableStateFlow loadingState;
                    if (loader != null) {
                        loadingState = loader.getLoading();
                    } else {
                        loadingState = null;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadingState);
                    // safeUnbox turns a missing flow or a null value into false, so the progress
                    // bar stays hidden by default.
                    loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                } else {
                    loading = false;
                }
                if ((flags & 0x640L) != 0L) {
                    StateFlow<Boolean> searchUsedState;
                    if (viewState != null) {
                        searchUsedState = viewState.getSearchUsed();
                    } else {
                        searchUsedState = null;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, searchUsedState);
                    searchUsed = ViewDataBinding.safeUnbox(searchUsedState != null ? searchUsedState.getValue() : null);
                    // The empty-search card is the inverse of searchUsed. With no view state,
                    // searchUsed is false, so the card is shown and the last-search layout is
                    // hidden.
                    emptySearchVisible = ViewDataBinding.safeUnbox(!searchUsed);
                } else {
                    searchUsed = false;
                    emptySearchVisible = false;
                }
            } else {
                searchDescription = null;
                loading = false;
                searchUsed = false;
                emptySearchVisible = false;
            }
            if ((flags & 0x610L) != 0L) {
                MutableStateFlow sliderItemsState;
                if (viewModel != null) {
                    sliderBinder = viewModel.sliderBinder;
                    sliderItemsState = viewModel.sliderItems;
                } else {
                    sliderItemsState = null;
                    sliderBinder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, sliderItemsState);
                if (sliderItemsState != null) {
                    sliderItems = (List) sliderItemsState.getValue();
                } else {
                    sliderItems = null;
                }
                sliderVisible = !(sliderItems != null ? sliderItems.isEmpty() : false);
            } else {
                sliderItems = null;
                sliderVisible = false;
                sliderBinder = null;
            }
            if ((flags & 0x608L) != 0L) {
                MutableStateFlow horizontalItemsState;
                if (viewModel != null) {
                    horizontalItemsState = viewModel.horizontalItems;
                    horizontalBinder = viewModel.horizontalBinder;
                } else {
                    horizontalItemsState = null;
                    horizontalBinder = null;
                }
                // Horizontal items have no visibility flag; only the adapter of horizontalList is
                // rebound from them.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, horizontalItemsState);
                horizontalItems = horizontalItemsState != null ? (List) horizontalItemsState.getValue() : null;
            } else {
                horizontalItems = null;
                horizontalBinder = null;
            }
            if ((flags & 0x680L) != 0L) {
                MutableStateFlow gridItemsState;
                if (viewModel != null) {
                    gridBinder = viewModel.gridBinder;
                    gridItemsState = viewModel.gridItems;
                } else {
                    gridItemsState = null;
                    gridBinder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, gridItemsState);
                if (gridItemsState != null) {
                    gridItems = (List) gridItemsState.getValue();
                } else {
                    gridItems = null;
                }
                gridVisible = !(gridItems != null ? gridItems.isEmpty() : false);
            } else {
                gridVisible = false;
                gridItems = null;
                gridBinder = null;
            }
        } else {
            // No input bit is set, so every value keeps its default, and no mask below overlaps
            // flags.
            gridVisible = false;
            sliderVisible = false;
            userState = null;
            gridBinder = null;
            horizontalItems = null;
            gridItems = null;
            sliderBinder = null;
            user = null;
            secondSliderBinder = null;
            sliderItems = null;
            horizontalBinder = null;
            loggedIn = false;
            secondGridItems = null;
            emptySearchVisible = false;
            loading = false;
            searchDescription = null;
            secondSliderVisible = false;
            secondGridBinder = null;
            searchUsed = false;
            secondSliderItems = null;
        }
        // Non-zero only when the app-state bits fired and the user is logged in, because 0x4000 is
        // added solely in the login step above.
        long nameFlags = flags & 0x4000L;
        String name;
        boolean nameMissing;
        if (nameFlags != 0L) {
            if (viewModel != null) {
                userState = viewModel.getAppState();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, userState);
            // Falls back to the user read in the login step when no app-state flow is available.
            User currentUser = userState != null ? (User) userState.getValue() : user;
            if (currentUser != null) {
                name = currentUser.name;
            } else {
                name = null;
            }
            nameMissing = name == null;
            if (nameFlags != 0L) {
                flags |= nameMissing ? 4096L : 2048L;
            }
        } else {
            name = null;
            nameMissing = false;
        }
        String greeting;
        if ((flags & 0x4000L) != 0L) {
            // A logged-in user with no name is greeted with an empty string in place of the name:
            // with name null, dashboard_greetings is formatted with "".
            String shownName = nameMissing ? "" : name;
            greeting = greetingText.getResources().getString(R.string.dashboard_greetings, shownName);
        } else {
            greeting = null;
        }
        // The greeting is rewritten whenever the app state, the view model or a full invalidation
        // is pending. A logged-out user gets an empty string and a logged-in user gets the
        // formatted greeting.
        boolean greetingChanged = (flags & 0x602L) != 0L;
        if (greetingChanged) {
            if (!loggedIn) {
                greeting = "";
            }
        } else {
            // The null set here is never written, because the setText at the end runs only when
            // greetingChanged is true.
            greeting = null;
        }
        // One-time setup, run only on a pass that includes the 0x400 bit from invalidateAll. It
        // attaches the eight click listeners and sets margins and item spacing from dimension
        // resources. It passes 0.65F as the item width modifier of both slider lists, checks and
        // binds the agreement box, and gives horizontalList a horizontal LinearLayoutManager.
        // setViewModel never sets 0x400, so replacing the view model leaves this setup as it was.
        if ((flags & 0x400L) != 0L) {
            searchBoxShortcut.setOnClickListener(onSearchBoxClick);
            this.linksCard.setOnClickListener(onLinksClick);
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            View linksCard = this.linksCard;
            viewAdapters.setMargin(linksCard, linksCard.getResources().getDimension(R.dimen.fragment_horizontal_margin_small));
            RecyclerViewBindingAdapters gridAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView gridList = this.gridList;
            gridAdapters.setItemSpacing(gridList, gridList.getResources().getDimension(R.dimen.dashboard_grid_spacing), null);
            RecyclerViewBindingAdapters secondGridAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView secondGridList = this.secondGridList;
            secondGridAdapters.setItemSpacing(secondGridList, secondGridList.getResources().getDimension(R.dimen.dashboard_grid_spacing), null);
            RecyclerViewBindingAdapters sliderWidthAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            sliderWidthAdapters.setItemWidthModifier(this.sliderList, 0.65F);
            RecyclerViewBindingAdapters sliderSpacingAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            float sliderSpacing = this.sliderList.getResources().getDimension(R.dimen.dashboard_slider_spacing);
            sliderSpacingAdapters.setItemSpacing(this.sliderList, sliderSpacing);
            searchCard.setOnClickListener(onSearchClick);
            // The agreement box is set checked on each full invalidation, before the checkbox
            // adapter binds it.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheck, true);
            CheckBoxBindingAdapters checkBoxAdapters = mBindingComponent.getCheckBoxBindingAdapters();
            checkBoxAdapters.bindCheckBox(this.agreementCheck);
            this.showAllButton.setOnClickListener(onAllClick);
            agentCard.setOnClickListener(onAgentClick);
            newsCard.setOnClickListener(onNewsClick);
            savedCard.setOnClickListener(onSavedClick);
            RecyclerViewBindingAdapters secondSliderWidthAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            secondSliderWidthAdapters.setItemWidthModifier(this.secondSliderList, 0.65F);
            RecyclerViewBindingAdapters secondSliderSpacingAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            float secondSliderSpacing = this.secondSliderList.getResources().getDimension(R.dimen.dashboard_slider_spacing);
            secondSliderSpacingAdapters.setItemSpacing(this.secondSliderList, secondSliderSpacing);
            mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView horizontalList = this.horizontalList;
            // horizontal layout manager that applies the item width modifier
            horizontalList.getContext();
            horizontalList.setLayoutManager(new LinearLayoutManager(horizontalList.getContext(), RecyclerView.HORIZONTAL, false));
            RecyclerViewBindingAdapters horizontalSpacingAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            float horizontalSpacing = horizontalList.getResources().getDimension(R.dimen.dashboard_slider_spacing);
            horizontalSpacingAdapters.setItemSpacing(horizontalList, horizontalSpacing);
            retryButton.setOnClickListener(onRetryClick);
            ViewBindingAdapters textAdapters = mBindingComponent.getViewBindingAdapters();
            View textContainer = this.textContainer;
            textAdapters.setMargin(textContainer, textContainer.getResources().getDimension(R.dimen.dashboard_text_margin_top));
        }
        if ((flags & 0x680L) != 0L) {
            // Rebinds the grid adapter with the view model's item binder and current list, then
            // shows or hides gridSection by gridVisible.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.gridList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(gridBinder), gridItems, null, null, null, null);
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            viewAdapters.setVisible(this.gridSection, gridVisible);
        }
        if ((0x601L & flags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondGridList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(secondGridBinder), secondGridItems, null, null, null, null);
        }
        if ((flags & 0x610L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sliderList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(sliderBinder), sliderItems, null, null, null, null);
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            viewAdapters.setVisible(this.sliderSection, sliderVisible);
        }
        if ((0x604L & flags) != 0L) {
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            // The progress bar's visibility tracks the logout loader's loading flag.
            viewAdapters.setVisible(this.progressBar, loading);
        }
        if ((0x640L & flags) != 0L) {
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            // The empty-search card and the last-search layout are toggled together and always in
            // opposite states.
            viewAdapters.setVisible(emptySearchCard, emptySearchVisible);
            ViewBindingAdapters layoutAdapters = mBindingComponent.getViewBindingAdapters();
            layoutAdapters.setVisible(lastSearchLayout, searchUsed);
        }
        if ((flags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(searchBoxDescription, searchDescription);
        }
        if ((0x700L & flags) != 0L) {
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            viewAdapters.setVisible(this.secondSliderSection, secondSliderVisible);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondSliderList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(secondSliderBinder), secondSliderItems, null, null, null, null);
        }
        if ((flags & 0x608L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.horizontalList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(horizontalBinder), horizontalItems, null, null, null, null);
        }
        // Runs on the same condition that produced greeting above, so the text is only replaced
        // when the app state, view model or invalidation bits fired.
        if (greetingChanged) {
            TextViewBindingAdapter.setText(greetingText, greeting);
        }
    }

    /**
     * Called when a registered flow emits. localFieldId is the id that was passed to
     * updateStateFlowRegistration, and for field id 0 the matching bit 1 << localFieldId is set;
     * for example, id 7 (gridItems) sets 0x80. Returning true lets the binding schedule a rebind.
     * Any other field id, or an unknown local id, returns false and leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                StateFlow state = (StateFlow) object;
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
                StateFlow state = (StateFlow) object;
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
                MutableStateFlow state = (MutableStateFlow) object;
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
                StateFlow state = (StateFlow) object;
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
                MutableStateFlow state = (MutableStateFlow) object;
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
                StateFlow state = (StateFlow) object;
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
                StateFlow state = (StateFlow) object;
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
                StateFlow state = (StateFlow) object;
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
     * Accepts only variable id 46, the same id setViewModel passes to notifyPropertyChanged; any
     * other id returns false and changes nothing. The cast throws if the value is not a
     * DashboardViewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (46 == variableId) {
            setViewModel((DashboardViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the new view model and sets 0x200, so the next pass recomputes every view-model
     * section but not the one-time setup behind 0x400. Flows of the old view model stay registered
     * until that pass replaces each registration.
     */
    @Override
    public final void setViewModel(DashboardViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    /**
     * Reports true while any bit, including 0x200 or 0x400, is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 0x400 rather than adding it to the pending bits. Every section mask contains 0x400,
     * so the next pass still recomputes all sections.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1024L;
        }
        requestRebind();
    }
}
