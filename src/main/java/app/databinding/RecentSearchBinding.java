/*
 * Binds a recent-search card. A recent-search item fills the title, description, category icon and
 * thumbnail, and a search view model handles taps on the card. The item's compact flag switches
 * between two ways of showing the same text: title and subtitle when not compact, a single price
 * line when compact. setVariable records which input changed in mDirtyFlags, and executeBindings
 * applies only the affected branch. The click path reads the stored values at tap time and starts
 * a coroutine on the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import dashboard.coroutines.RecentSearchItem;
import search.SearchViewModel;
import app.bottombar.click.ClickListener;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.recents.RecentSearch;

public final class RecentSearchBinding extends SliderLayoutBinding implements ClickListener.ClickHandler {
  /**
   * Ids of views that have no binding expressions, mapped to slots 7, 8 and 9 so mapBindings
   * places them in the array after the bound views 0 to 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_icon, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.imageView8, 9);
  }
  public final CardView cardView;

  public final ImageView categoryIcon;

  public final ImageView thumbnail;

  public final ClickListener searchClickListener;
  /**
   * Bits: 1 = item, 2 = search view model, 4 = full rebind.
   */
  public long mDirtyFlags = -1L;

  public RecentSearchBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 10, null, sViewsWithIds));
  }

  private RecentSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Ten slots: 0 to 6 hold views with bindings, and 7 to 9 come from sViewsWithIds.
    super(component, view, (CardView) bindings[7], (TextView) bindings[6], (CardView) bindings[2], (Guideline) bindings[8], (TextView) bindings[5], (TextView) bindings[4]);
    // bindings[9] is mapped but not kept as a field
    ImageView imageView8 = (ImageView) bindings[9];
    ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

    titleView.setTag(null);
    ((CardView) sliderDots).setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.categoryIcon = (ImageView) bindings[1];
    this.categoryIcon.setTag(null);
    this.thumbnail = (ImageView) bindings[3];
    this.thumbnail.setTag(null);
    this.subtitleView.setTag(null);

    this.priceView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    searchClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    switch (variableId) {
          case 47 : {
            // Id 47 carries the card's item, which is kept in mViewModel.
            mViewModel = (RecentSearchItem) value;

            synchronized (this) {
              this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(47);
            requestRebind();
            return true;
          }
          // The search view model is only read in onItemClick, so bit 2 triggers a rebind pass
          // that matches no mask and updates no view.
          case 46 : {
            mLifecycleOwner = (SearchViewModel) value;

            synchronized (this) {
              this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
            return true;
          }
    }
    return false;
  }


  @Override
  public final void onItemClick(final int position) {
    {
      // Only one listener id exists, so the position is not checked.
      RecentSearchItem viewModel = (RecentSearchItem) this.mViewModel;
      SearchViewModel viewModel2 = (SearchViewModel) mLifecycleOwner;

      boolean cond = (viewModel2 != null) ? true : false;
      // The tap does nothing unless the view model, the item and the item's recent search are all
      // present.
      if ((cond) && (viewModel != null)) {
        RecentSearch recentSearch = viewModel != null ? viewModel.recentSearch : null;
        boolean cond1 = (recentSearch != null) ? true : false;
        if (cond1) {
          SearchCriteria searchCriteria = recentSearch.criteria;

          // Opens the recent search in the view model's scope.
          kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.SearchGoToRecentCoroutineKt.goToRecentCoroutine(viewModel2, searchCriteria, continuation));
        }
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    RecentSearchItem viewModel2 = (RecentSearchItem) this.mViewModel;
    RecentSearch viewModelA = null;
    String viewModelACity = null;
    String viewModelCIconUrl = null;
    int viewModelBInt = 0;
    String viewModelDMainText = null;
    boolean viewModelAIsSaved = false;
    boolean isNotSaved = false;
    boolean hasContent = false;

    // Mask 5 is item (1) or full rebind (4). With a null item every value stays at its default, so
    // the texts clear and isNotSaved is false, which shows the title and subtitle.
    if ((dirtyFlags & 5) != 0) {
      if (viewModel2 != null) {
        viewModelBInt = viewModel2.iconRes;
        viewModelCIconUrl = viewModel2.imageUrl;
        isNotSaved = viewModel2.compact;
        viewModelA = viewModel2.recentSearch;
        viewModelDMainText = viewModel2.title;
      }
      // TextUtils.isEmpty treats null and empty alike, so the sliderDots card shows only for a
      // non-empty image URL.
      hasContent = !TextUtils.isEmpty(viewModelCIconUrl);
      viewModelAIsSaved = !isNotSaved;
      viewModelACity = viewModelA != null ? viewModelA.description : null;
    }

    if ((dirtyFlags & 5) != 0) {

      TextViewBindingAdapter.setText(titleView, viewModelDMainText);
      // Example: compact = true makes viewModelAIsSaved false, which hides the title and subtitle
      // while priceView shows the same description text.
      mBindingComponent.getViewBindingAdapters().visibleOrGone(titleView, viewModelAIsSaved);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(((CardView) sliderDots), hasContent);
      this.categoryIcon.setImageResource(viewModelBInt);
      mBindingComponent.getImageBindingAdapters().loadImage(thumbnail, viewModelCIconUrl, null, null, null, null, null);
      TextViewBindingAdapter.setText(subtitleView, viewModelACity);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(subtitleView, viewModelAIsSaved);
      TextViewBindingAdapter.setText(priceView, viewModelACity);
      mBindingComponent.getViewBindingAdapters().visibleOrGone(priceView, isNotSaved);
    }
    if ((dirtyFlags & 4) != 0) {
      // The card listener is set only on a full rebind, because the listener object never changes.
      this.cardView.setOnClickListener(searchClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          // Bit 4 is in both masks, so a full rebind refreshes the texts, images and click
          // listener.
          mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
