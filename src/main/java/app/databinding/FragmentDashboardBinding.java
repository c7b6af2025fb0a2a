/*
 * Abstract binding for the dashboard layout. It holds the layout's views, most of them under two
 * field names, and a dashboard view model variable, and concrete subclasses supply setViewModel.
 * The static inflate method inflates that layout with the default binding component and returns it
 * typed as this class. The base constructor reserves 9 observable slots for subclass
 * registrations.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import pl.zalvelor.ui.dashboard.DashboardViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout categoriesLayout;
    public final RecyclerView favoritesRecycler;
    public final LinearLayout footerLayout;

    public DashboardViewModel viewModel;

    public final RecyclerView promotedRecycler;
    public final RecyclerView newestRecycler;
    public final LinearLayout locationLayout;
    public final RecyclerView recentRecycler;
    public final RecyclerView offersRecycler;
    public final TextView headerText;
    public final LinearLayout priceLayout;

    /**
     * scrollView is the only view without a second name.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout rootLayout;
    public final CardView summaryCard;

    public static final int defaultId = 0;

    /**
     * Five RecyclerView and five LinearLayout parameters share types, so arguments passed in the
     * wrong order still compile and bind the wrong views. The parameter order also differs from
     * the field order above.
     */
    // The same views under the names the screens and bindings read them by.
    public final LinearLayout searchBoxShortcut;
    public final CardView linksCard;
    public final RecyclerView gridList;
    public final RecyclerView secondGridList;
    public final RecyclerView sliderList;
    public final LinearLayout sliderSection;
    public final LinearLayout gridSection;
    public final LinearLayout secondSliderSection;
    public final RecyclerView secondSliderList;
    public final RecyclerView horizontalList;
    public final MaterialButton retryButton;
    public final LinearLayout textContainer;
    public final TextView greetingText;

    /**
     * Parameter order: rootLayout, summaryCard, three recyclers, three linear layouts, two
     * recyclers, the scroll view, the button, the footer and the header. Callers must pass the
     * views in exactly this order.
     */
    public FragmentDashboardBinding(Object bindingComponent, View rootView, LinearLayout rootLayout, CardView summaryCard,
                                    RecyclerView offersRecycler, RecyclerView favoritesRecycler, RecyclerView recentRecycler,
                                    LinearLayout categoriesLayout, LinearLayout priceLayout, LinearLayout locationLayout,
                                    RecyclerView promotedRecycler, RecyclerView newestRecycler, NestedScrollView scrollView,
                                    MaterialButton actionButton, LinearLayout footerLayout, TextView headerText) {
        super(bindingComponent, rootView, 9);

        this.rootLayout = rootLayout;

        this.summaryCard = summaryCard;
        this.offersRecycler = offersRecycler;

        this.favoritesRecycler = favoritesRecycler;
        this.recentRecycler = recentRecycler;

        this.categoriesLayout = categoriesLayout;

        this.priceLayout = priceLayout;
        this.locationLayout = locationLayout;

        this.promotedRecycler = promotedRecycler;
        this.newestRecycler = newestRecycler;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;

        this.headerText = headerText;
        // Each alias holds the same object as its twin, so a change made through either name
        // affects one view. For example, gridList and offersRecycler are one RecyclerView.
        this.searchBoxShortcut = rootLayout;
        this.linksCard = summaryCard;
        this.gridList = offersRecycler;
        this.secondGridList = favoritesRecycler;
        this.sliderList = recentRecycler;
        this.sliderSection = categoriesLayout;
        this.gridSection = priceLayout;
        // The location layout and the promoted recycler become the second slider section and list,
        // while the price layout becomes gridSection.
        this.secondSliderSection = locationLayout;
        this.secondSliderList = promotedRecycler;
        this.horizontalList = newestRecycler;
        this.retryButton = actionButton;
        this.textContainer = footerLayout;
        this.greetingText = headerText;
    }

    /**
     * This class only declares setViewModel, and the concrete class decides how a new model is
     * stored and bound.
     */
    public abstract void setViewModel(DashboardViewModel value);

    /**
     * attachToRoot keeps LayoutInflater's meaning: when true, the inflated layout is added to
     * root.
     */
    public static FragmentDashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_dashboard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
