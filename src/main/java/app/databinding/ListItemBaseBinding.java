/*
 * Holds the views and the view model variable of the agents list layout for subclasses, and
 * inflates that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.agents.AgentsSearchViewModel2;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public AgentsSearchViewModel2 viewModel;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final FrameLayout wrapper;
    public final View divider;

    public ListItemBaseBinding(Object view, View view2, RecyclerView agentListPage, ConstraintLayout viewPager2, FrameLayout constraintLayout, View frameLayout) {
        // Reserves one observed-field slot, which AgentListBinding fills with the agents LiveData.
        super(view, view2, 1);
        this.recyclerView = agentListPage;
        this.container = viewPager2;
        this.wrapper = constraintLayout;
        this.divider = frameLayout;
    }

    public abstract void setViewModel(AgentsSearchViewModel2 page);

    /**
     * attachToRoot is passed straight through, so the caller decides whether the new root joins
     * the parent at once.
     */
    public static ListItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBaseBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_agents_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
