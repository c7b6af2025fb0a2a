/*
 * Binds a recent-search card on the dashboard: title texts, a category icon, a name, a polygon
 * preview with dots and a horizontal photo list. setVariable stores the item view model (bit 1) or
 * the dashboard view model (bit 2), and invalidateAll sets bit 4. executeBindings refreshes the
 * content when bit 1 or 4 is set, and does the one-off setup of the click listener, list
 * decoration, spacing and detail-text layout only under bit 4. A click launches a coroutine on the
 * dashboard view model's scope that navigates to the saved search's criteria.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.bottombar.click.ClickListener;
import app.location.ElevationItemDecoration;
import app.ui.bindings.LayoutChangeListener;
import app.ui.bindings.ViewBindingAdapters;
import dashboard.coroutines.RecentSearchItem;
import dashboard.coroutines.RecentsListNavigator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.recents.RecentSearch;
import pl.zalvelor.ui.dashboard.DashboardViewModel;

public final class RecentSearchItemBinding extends SliderBinding implements ClickListener.ClickHandler {
    /**
     * Views looked up by id rather than by binding tag: category_icon at index 9, test_button_1 at
     * index 10.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView categoryIcon;
    public final CardView cardView2;
    public final ClickListener cardClickListener;
    /**
     * Bits: 1 item view model, 2 dashboard view model, 4 full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.category_icon, 9);
        viewsWithIds.put(R.id.test_button_1, 10);
    }

    public RecentSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: indices 0 to 8 come from binding tags, 9 and 10 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private RecentSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (CardView) os[9], (TextView) os[5], (TextView) os[6], (CardView) os[2], (ImageView) os[3], (TextView) os[4], (RecyclerView) os[8], (MaterialButton) os[10], (ConstraintLayout) os[1]);
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((CardView) this.pagerView).setTag(null);
        ((ImageView) this.dotsView).setTag(null);
        this.cardView2 = (CardView) os[0];
        this.cardView2.setTag(null);
        this.categoryIcon = (ImageView) os[7];
        this.categoryIcon.setTag(null);
        this.priceView.setTag(null);
        ((RecyclerView) this.contentLayout).setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only one listener exists, and onItemClick ignores its id.
        this.cardClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        RecentSearchItem viewModel_ = (RecentSearchItem) this.viewModel;
        // 0x5 is 1 | 4: content refreshes on a new item view model or a full invalidation; bit 2
        // is not part of it.
        long flagsAndViewModel = flags & 0x5;
        String boundsTitle;
        me.tatarka.bindingcollectionadapter2.OnItemBind boundsBounds;
        int viewModelIconResId;
        List<String> viewModelRecentSearchPhotos_;
        List viewModelRecentSearchPolygon_;
        String viewModelRecentSearchName;

        if (flagsAndViewModel != 0) {
            RecentSearch viewModelRecentSearch;
            if (viewModel_ != null) {
                // read viewModel.title
                boundsTitle = viewModel_.title;
                // read viewModel.bounds
                boundsBounds = viewModel_.bounds;
                // read viewModel.iconResId
                viewModelIconResId = viewModel_.iconResId;
                // read viewModel.recentSearch
                viewModelRecentSearch = viewModel_.recentSearch;
            } else {
                // A null view model resets the icon to resource 0 and clears every text and list.
                viewModelIconResId = 0;
                viewModelRecentSearch = null;
                boundsTitle = null;
                boundsBounds = null;
            }

            if (viewModelRecentSearch != null) {
                // read viewModel.recentSearch.photos
                viewModelRecentSearchPhotos_ = viewModelRecentSearch.photos;
                // read viewModel.recentSearch.polygon
                viewModelRecentSearchPolygon_ = viewModelRecentSearch.polygon;
                // read viewModel.recentSearch.name
                viewModelRecentSearchName = viewModelRecentSearch.name;
            } else {
                viewModelRecentSearchName = null;
                viewModelRecentSearchPhotos_ = null;
                viewModelRecentSearchPolygon_ = null;
            }
        } else {
            viewModelIconResId = 0;
            boundsTitle = null;
            boundsBounds = null;
            viewModelRecentSearchName = null;
            viewModelRecentSearchPhotos_ = null;
            viewModelRecentSearchPolygon_ = null;
        }

        if (flagsAndViewModel != 0) {
            // Title and subtitle both show the view model's title.
            TextViewBindingAdapter.setText(this.titleView, boundsTitle);
            TextViewBindingAdapter.setText(this.subtitleView, boundsTitle);
            // The polygon list drives both the card's hide-if-empty state and the dots image.
            this.mBindingComponent.getViewBindingAdapters().setHideIfEmpty((CardView) this.pagerView, viewModelRecentSearchPolygon_);
            this.mBindingComponent.getImageBindingAdapters().setDots((ImageView) this.dotsView, viewModelRecentSearchPolygon_);
            this.categoryIcon.setImageResource(viewModelIconResId);
            TextViewBindingAdapter.setText(this.priceView, viewModelRecentSearchName);
            // bounds chooses the item layout per photo and photos are the items; null items pass
            // through to the adapter unchanged.
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) this.contentLayout, me.tatarka.bindingcollectionadapter2.ItemBinding.of(boundsBounds), viewModelRecentSearchPhotos_, null, null, null, null);
        }

        // Runs on every pass after invalidateAll, and each such pass adds one more
        // ElevationItemDecoration to the photo list.
        if ((flags & 4) != 0) {
            this.cardView2.setOnClickListener(this.cardClickListener);

            this.mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView decoratedList = (RecyclerView) this.contentLayout;
            Context context = decoratedList.getContext();
            decoratedList.addItemDecoration(new ElevationItemDecoration(context));

            this.mBindingComponent.getRecyclerViewBindingAdapters().setItemSpacing((RecyclerView) this.contentLayout, this.contentLayout.getResources().getDimension(R.dimen.notifications_photo_margin));

            this.mBindingComponent.getViewBindingAdapters();
            View layout = this.rootLayout;
            TextView nameView = (TextView) layout.findViewById(R.id.name);
            TextView detailsView = (TextView) layout.findViewById(R.id.details);
            TextView detailsLongView = (TextView) layout.findViewById(R.id.detailsLong);
            // A name that fits on one line leaves room for the long details
            if (androidx.core.view.ViewCompat.isLaidOut(nameView) && !nameView.isLayoutRequested()) {
                // If the name wraps to more than one line, nothing is changed here and the current
                // visibility of both detail views stays.
                if (nameView.getLineCount() == 1) {
                    detailsView.setVisibility(View.GONE);
                    detailsLongView.setVisibility(View.VISIBLE);
                }
            } else {
                // Before layout getLineCount cannot be trusted, so the decision is deferred to a
                // layout listener holding all three views.
                nameView.addOnLayoutChangeListener(new LayoutChangeListener(nameView, detailsView, detailsLongView));
            }

            // Nested scrolling is turned off so the horizontal photo list does not take scroll
            // events from its parent.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                ((RecyclerView) this.contentLayout).setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId_, Object object) {
        boolean variableSet = true;
        if (47 == variableId_) {
            this.viewModel = (RecentSearchItem) object;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();
        } else if (46 == variableId_) {
            // data is not read in executeBindings; setting it only schedules a pass, and its
            // current value is used at click time.
            this.data = (DashboardViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int flag) {
        RecentSearchItem viewModel_ = (RecentSearchItem) this.viewModel;
        DashboardViewModel data_ = (DashboardViewModel) this.data;
        // The click needs both view models and a saved search; otherwise it does nothing. A null
        // criteria is passed on as-is.
        if (data_ != null && viewModel_ != null) {
            RecentSearch viewModelRecentSearch_ = viewModel_.recentSearch;
            if (viewModelRecentSearch_ != null) {
                SearchCriteria viewModelRecentSearchCriteria = viewModelRecentSearch_.criteria;
                // Opens the saved search on the view model's scope
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(data_), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RecentsListNavigator(data_, viewModelRecentSearchCriteria).invoke(continuation));
            }
        }
    }
}
