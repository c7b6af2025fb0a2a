/*
 * Reacts to scrolling of the search results view. It keeps a running scroll offset on the owning
 * fragment and sets the header's elevation from that offset. It then asks ContactBar's helper to
 * update the contact bar's visibility from the scroll view, content layout and toolbar root.
 */
package ui.agents;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.databinding.SearchResultsBinding;
import app.util.AppHelpers;
import contact.ContactBar;
import pl.zalvelor.ui.agents.AgentsRecordFragment;

public final class AgentsScrollListener implements View.OnScrollChangeListener {
    public final AgentsRecordFragment fragment;
    public final SearchResultsBinding it;

    public AgentsScrollListener(AgentsRecordFragment recordFragment, SearchResultsBinding resultsBinding) {
        this.fragment = recordFragment;
        this.it = resultsBinding;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Track the total scroll distance and lift the top bar accordingly
        this.fragment.scrollOffset = scrollY - oldScrollY + this.fragment.scrollOffset;
        this.it.headerLayout.setTranslationZ(AppHelpers.getShadowHeight(this.fragment.requireContext(), this.fragment.scrollOffset));
        NestedScrollView scrollView = this.it.scrollView;
        ConstraintLayout contactHolder = this.it.contentLayout;
        View contactBarRoot = this.it.toolbar.getRoot();
        ContactBar.ContactBarHelper.updateVisibility(this.fragment, scrollView, contactHolder, contactBarRoot);
    }
}
