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

/**
 * Holds the dashboard layout's views. setViewModel is abstract, and viewModel is not assigned in
 * this class.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public final MaterialButton retryButton;
    public final LinearLayout sliderSection;
    public final RecyclerView secondGridList;
    public final LinearLayout textContainer;

    public DashboardViewModel viewModel;

    public final RecyclerView secondSliderList;
    public final RecyclerView horizontalList;
    public final LinearLayout secondSliderSection;
    public final RecyclerView sliderList;
    public final RecyclerView gridList;
    public final TextView greetingText;
    public final LinearLayout gridSection;

    public final NestedScrollView scrollView;
    public final LinearLayout searchBoxShortcut;
    public final CardView linksCard;

    public static final int defaultId = 0;

    /**
     * Five RecyclerView and five LinearLayout parameters share types, so arguments passed in the
     * wrong order still compile and bind the wrong views. The parameter order also differs from
     * the field order above.
     */
    public FragmentDashboardBinding(Object bindingComponent, View rootView, LinearLayout searchBoxShortcut, CardView linksCard,
                                    RecyclerView gridList, RecyclerView secondGridList, RecyclerView sliderList,
                                    LinearLayout sliderSection, LinearLayout gridSection, LinearLayout secondSliderSection,
                                    RecyclerView secondSliderList, RecyclerView horizontalList, NestedScrollView scrollView,
                                    MaterialButton retryButton, LinearLayout textContainer, TextView greetingText) {
        super(bindingComponent, rootView, 9);

        this.searchBoxShortcut = searchBoxShortcut;

        this.linksCard = linksCard;
        this.gridList = gridList;

        this.secondGridList = secondGridList;
        this.sliderList = sliderList;

        this.sliderSection = sliderSection;

        this.gridSection = gridSection;
        this.secondSliderSection = secondSliderSection;

        this.secondSliderList = secondSliderList;
        this.horizontalList = horizontalList;
        this.scrollView = scrollView;
        this.retryButton = retryButton;
        this.textContainer = textContainer;

        this.greetingText = greetingText;
    }

    public abstract void setViewModel(DashboardViewModel value);

    public static FragmentDashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_dashboard, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
