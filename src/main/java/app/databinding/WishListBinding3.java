/*
 * Binds the wish list screen to a WishListViewModel. Changes to the view model, or to the flows
 * and LiveData it exposes, set bits in dirtyFlags, and executeBindings turns those bits into
 * updates of the favourites RecyclerView, the empty-list layout and the loading layout. List pages
 * reach the adapter through pagedItems, which is created once a diff callback is available and
 * then fed each new page list. A full rebind also sets the clear button's listener, the list
 * spacing and the loader style, and clicks on that button start the view model's go-to-search
 * coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.bottombar.click.ClickListener;
import app.favourites.FavouriteListItem;
import app.list.AsyncObservableList;
import app.repository.FavouritesDiffCallback;
import app.ui.bindings.ViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.ui.wishList.WishListViewModel;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

public final class WishListBinding3 extends FragmentWishListBinding
    implements ClickListener.ClickHandler {
  
  /**
   * Ids of layout views with no binding expression, placed at slots 6 to 9 of the mapBindings
   * array.
   */
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
  
  /**
   * Attached to clearButton with source id 1, although onClick does not check the id.
   */
  public final ClickListener backClickListener;
  
  public final ConstraintLayout emptyListLayout;
  
  public final LinearLayout loadingLayout;
  
  /**
   * Pending bits: 0x1 emptyFlow, 0x2 paged-items LiveData, 0x4 viewState isEmpty, 0x8 view model
   * replaced, 0x10 full rebind.
   */
  public long dirtyFlags;

  /** The wish list's pages as the adapter reads them, made once the view model gives its diff callback. */
  public AsyncObservableList<FavouriteListItem> pagedItems;
  
  static {
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.list_wrapper, 6);
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.image_empty_list, 7);
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.wish_list_empty_list_title, 8);
    SPARSE_VIEW_IDS.put(pl.zalvelor.R.id.wish_list_empty_list_desc, 9);
  }
  
  public WishListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, SPARSE_VIEW_IDS));
  }
  
  // Receives the views mapped once from the layout by the public constructor.
  private WishListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (MaterialButton)bindings[3], 
        (RecyclerView)bindings[1], 
        (CustomLoader)bindings[5]);
    this.dirtyFlags = -1L;
    // Construction fails unless the binding component supplies the RecyclerView adapters used
    // below.
    ensureBindingComponentIsNotNull(RecyclerViewBindingAdapters.class);
    this.clearButton.setTag(null);
    this.favouritesList.setTag(null);
    this.loader.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.emptyListLayout = (ConstraintLayout)bindings[2];
    this.emptyListLayout.setTag(null);
    this.loadingLayout = (LinearLayout)bindings[4];
    this.loadingLayout.setTag(null);
    root.setTag(pl.zalvelor.R.id.dataBinding, this);
    this.backClickListener = new ClickListener(this, 1);
    // Leaves only the full-rebind bit 0x10 pending, so the first pass does the one-time setup.
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (46 == variableId) {
      setViewModel((WishListViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public final void setViewModel(WishListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is in every value mask, so a new view model makes the next pass re-read and
      // re-register all three sources.
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(46);
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEmptyFlow((MutableStateFlow)object, fieldId);
      case 1:
        // Slot 1 is a LiveData and is registered with updateLiveDataRegistration, unlike the two
        // flow slots, which use updateStateFlowRegistration.
        return onChangeViewModelPagedItems((LiveData)object, fieldId);
      case 2:
        return onChangeViewModelViewStateIsEmpty((MutableStateFlow)object, fieldId);
    } 
    return false;
  }
  
  private boolean onChangeViewModelEmptyFlow(MutableStateFlow ViewModelEmptyFlow, int fieldId) {
    // Only a change of the whole value (fieldId 0) counts; returning true lets the framework
    // schedule the rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelPagedItems(LiveData ViewModelPagedItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelViewStateIsEmpty(MutableStateFlow ViewModelViewStateIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    androidx.paging.PagedList<FavouriteListItem> AgentListPageFavouriteListItem;
    boolean viewModelEmptyFlow, viewModelViewStateIsEmpty;
    me.tatarka.bindingcollectionadapter2.OnItemBind contactSummary;
    FavouritesDiffCallback favouritesDiffCallback;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and clearing the bits under one lock means a change that arrives mid-pass sets
      // fresh bits for the next pass.
      this.dirtyFlags = 0L;
    } 
    WishListViewModel viewModel = this.viewModel;
    WishListViewModel.ViewState viewState = null;
    viewModelViewStateIsEmpty = false;
    // 0x1F covers every bit, so values are computed whenever anything is pending.
    if ((0x1FL & dirtyFlags) != 0L) {
      // 0x1A is the page-list bit 0x2 plus 0x8 and 0x10. The item binding and the diff callback
      // are read together with the pages, because the adapter call needs all three.
      if ((0x1AL & dirtyFlags) != 0L && viewModel != null) {
        contactSummary = viewModel.pagingHandler;
        favouritesDiffCallback = viewModel.getNotesBuffer();
      } else {
        favouritesDiffCallback = null;
        contactSummary = null;
      } 
      if ((0x19L & dirtyFlags) != 0L) {
        MutableStateFlow mutableStateFlow;
        if (viewModel != null) {
          mutableStateFlow = viewModel.getEmptyFlow();
        } else {
          mutableStateFlow = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
        // A missing flow or a null value gives false, which hides the loading layout.
        viewModelEmptyFlow = ViewDataBinding.safeUnbox((mutableStateFlow != null) ? (Boolean)mutableStateFlow.getValue() : null);
      } else {
        viewModelEmptyFlow = false;
      } 
      // 0x1E joins the page-list and isEmpty masks, so viewState is fetched once for either.
      if ((0x1EL & dirtyFlags) != 0L) {
        if (viewModel != null)
          viewState = viewModel.getViewState(); 
        if ((0x1AL & dirtyFlags) != 0L) {
          LiveData<androidx.paging.PagedList<FavouriteListItem>> liveData;
          if (viewState != null) {
            liveData = viewState.getPagedItems();
          } else {
            liveData = null;
          } 
          // Observes the LiveData, so each new page list comes back through onFieldChange case 1
          // as bit 0x2. Passing null drops the observation.
          updateLiveDataRegistration(1, liveData);
          if (liveData != null) {
            AgentListPageFavouriteListItem = liveData.getValue(); 
          } else {
            AgentListPageFavouriteListItem = null;
          } 
        } else {
          AgentListPageFavouriteListItem = null;
        } 
        if ((dirtyFlags & 0x1CL) != 0L) {
          MutableStateFlow<Boolean> mutableValueState;
          if (viewState != null) {
            mutableValueState = viewState.isEmpty();
          } else {
            mutableValueState = null;
          } 
          ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mutableValueState);
          // Unboxes to false when absent. The default set before the outer check only matters on
          // passes where 0x1C is clear, and those passes never use it.
          viewModelViewStateIsEmpty = ViewDataBinding.safeUnbox((mutableValueState != null) ? mutableValueState.getValue() : null);
        } 
      } else {
        AgentListPageFavouriteListItem = null;
      } 
    } else {
      contactSummary = null;
      viewModelEmptyFlow = false;
      favouritesDiffCallback = null;
      AgentListPageFavouriteListItem = null;
      viewModelViewStateIsEmpty = false;
    } 
    // One-time setup: the clear button's listener, item spacing taken from the activity vertical
    // margin and the bottom-navigation gradient height, and a loader image on a transparent
    // background, animating from the start.
    if ((0x10L & dirtyFlags) != 0L) {
      this.clearButton.setOnClickListener(this.backClickListener);
      RecyclerViewBindingAdapters recyclerViewBindingAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
      RecyclerView recyclerView = this.favouritesList;
      float verticalMargin = recyclerView.getResources().getDimension(pl.zalvelor.R.dimen.activity_vertical_margin);
      Float gradientHeight = Float.valueOf(this.favouritesList.getResources().getDimension(pl.zalvelor.R.dimen.bottom_navigation_gradient_default_height));
      recyclerViewBindingAdapters.getClass();
      RecyclerViewBindingAdapters.setItemSpace(recyclerView, verticalMargin, gradientHeight);
      this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), pl.zalvelor.R.drawable.lo_ic_loader));
      this.loader.setLoaderBackground(android.R.color.transparent);
      this.loader.setAnimating(true);
    } 
    // The list is rebound on a new page list, a new view model or a full rebind. With no view
    // model, null helpers are passed.
    // The pages go to the adapter through an AsyncObservableList, as on the results list: its differ
    // reads a row with loadAround, so binding a row near the end asks for the next page.
    if ((0x1AL & dirtyFlags) != 0L && pagedItems == null && favouritesDiffCallback != null)
      pagedItems = new AsyncObservableList<>(BindingRecyclerViewAdapters.toAsyncDifferConfig(favouritesDiffCallback));
    // Each new page list, including null when there is no view model or no LiveData value, goes to
    // the list's differ. The step is skipped while pagedItems has not been created.
    if ((0x1AL & dirtyFlags) != 0L && pagedItems != null)
      pagedItems.asyncDiffer.submitList(AgentListPageFavouriteListItem);
    // Runs on every matching pass, even while pagedItems is still null, as before any view model
    // with a diff callback is set.
    if ((0x1AL & dirtyFlags) != 0L)
      BindingRecyclerViewAdapters.setAdapter(this.favouritesList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(contactSummary), pagedItems, null, null, null, null); 
    if ((dirtyFlags & 0x1CL) != 0L) {
      ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
      ConstraintLayout constraintLayout = this.emptyListLayout;
      viewBindingAdapters.getClass();
      // The empty-list layout is shown only while viewState's isEmpty holds true.
      ViewBindingAdapters.setVisibleOrGone(constraintLayout, viewModelViewStateIsEmpty);
    } 
    if ((dirtyFlags & 0x19L) != 0L) {
      ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
      LinearLayout linearLayout = this.loadingLayout;
      viewBindingAdapters.getClass();
      // The loading layout follows emptyFlow: shown while it holds true, and removed from the
      // layout otherwise.
      ViewBindingAdapters.setVisibleOrGone(linearLayout, viewModelEmptyFlow);
    } 
  }
  
  @Override
  public final void onClick(int sourceId) {
    // Every click, whatever its source id, launches goToSearchClickedCoroutine in the view model's
    // scope. Without a view model, the click does nothing.
    WishListViewModel viewModel = this.viewModel;
    if (((viewModel != null) ? true : false)) {
      viewModel.getClass();
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.favourites.GoToSearchClickedCoroutineKt.goToSearchClickedCoroutine(viewModel, continuation));
    } 
  }
}
