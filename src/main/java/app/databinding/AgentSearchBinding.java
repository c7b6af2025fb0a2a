/*
 * Binds the agent search form to an AgentsSearchViewModel: it maps the layout's views once,
 * observes two of the view model's StateFlows, and sends taps back into view-model actions.
 * Changes arrive through setViewModel or onFieldChange, and each of these only sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later reads the flows, clears the bits, and
 * pushes the values into the hint, end icon, input text, action button visibility, marker image
 * and title. The 0x8 bit, set only by invalidateAll, attaches listeners and fixed styling. Taps
 * reach onItemClick or run, which start work in the view model's coroutine scope when a view model
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textfield.TextInputEditText;

import app.bottombar.click.CallbackAction;
import app.bottombar.click.ClickListener;
import app.ui.bindings.TextViewBindingAdapters;
import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.filter.FilterSelect;
import ui.agents.AgentsSearchViewModel;
import ui.agents.ClearFilterContinuation;
import ui.agents.FilterClickCoroutineKt;
import ui.agents.LocationClickCoroutineKt;
import ui.agents.SearchClickCoroutineKt;

/**
 * Implements ClickHandler for the three ClickListener instances and CallbackAction.Action for the
 * end-icon callback, so each wired view hands its tap back to this object together with its id.
 */
@SuppressWarnings("unchecked")
public final class AgentSearchBinding extends ScrollFormBinding implements ClickListener.ClickHandler, CallbackAction.Action {
    /**
     * No included layouts, so mapBindings receives null for the includes table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 7–12 of the mapBindings result, after slots 0–6 used by the
     * other views; the 13 passed to every mapBindings call is this total slot count.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CallbackAction endIconListener;
    public final ClickListener clearClickListener;
    public final ClickListener filterClickListener;
    /**
     * Pending work as bits: 0x1 selected filter changed, 0x2 view state changed, 0x4 view model
     * replaced, 0x8 full refresh from invalidateAll. Every read and write happens under
     * synchronized(this), and the constructor's invalidateAll call replaces the -1 start value
     * with 0x8.
     */
    public long dirtyFlags = -1L;
    public final ClickListener searchClickListener;
    public final com.google.android.material.textfield.TextInputEditText searchInput;

    static {
        viewIds.put(R.id.agentSearchNestedScrollView, 7);
        viewIds.put(R.id.guideline_top, 8);
        viewIds.put(R.id.guideline_left, 9);
        viewIds.put(R.id.guideline_right, 10);
        viewIds.put(R.id.imageView_agents, 11);
        viewIds.put(R.id.textView4, 12);
    }

    /**
     * Each mapBindings call walks root and returns the 13-slot view array, and the casts pick
     * views by slot index, so these indices must stay in step with the viewIds table and the
     * layout.
     */
    public AgentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[0],
                (NestedScrollView) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[7],
                (com.google.android.material.textfield.TextInputLayout) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[4],
                (com.google.android.material.button.MaterialButton) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[6],
                (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[2],
                (View) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[1],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[3]
        );
        Guideline guidelineLeft = (Guideline) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[9];
        Guideline guidelineRight = (Guideline) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[10];
        Guideline guidelineTop = (Guideline) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[8];
        ImageView imageViewAgents = (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[11];
        TextView textView4 = (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[12];
        // Fails early if the binding component cannot supply a TextViewBindingAdapters instance,
        // since executeBindings calls its adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
        // Clears the tags that mapBindings used to locate these views once each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.separatorView.setTag(null);
        com.google.android.material.textfield.TextInputEditText view = (com.google.android.material.textfield.TextInputEditText) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, viewIds)[5];
        this.searchInput = view;
        view.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on root under R.id.dataBinding so it can be looked up again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // These ids are what onItemClick switches on: 3 (searchInput) reaches onFilterClicked, 1
        // (separatorView) reaches onLocationClicked, 4 (actionButton) reaches onSearchClick, and 2
        // goes to the CallbackAction that targets run.
        searchClickListener = new ClickListener(this, 3);
        clearClickListener = new ClickListener(this, 1);
        filterClickListener = new ClickListener(this, 4);
        endIconListener = new CallbackAction(this, 2);
        // Sets only 0x8, so the first executeBindings wires listeners and styling, and because
        // both the 0xd and 0xe masks include 0x8 it also registers and reads both flows.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 46 is accepted, and it goes through setViewModel so flags and
        // notification stay consistent; any other id returns false to tell the caller it was not
        // applied.
        if (46 == variableId) {
            setViewModel((AgentsSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the bits.
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x8L; }
        requestRebind();
        return;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch(localFieldId) {
            // Local field ids match the updateStateFlowRegistration calls: 0 is selectedFilterFlow
            // and 1 is viewStateFlow; any other id returns false and triggers nothing.
            case 0: return onChangeViewModelSelectedFilterFlow((kotlinx.coroutines.flow.StateFlow) obj, index);
            case 1: return onChangeViewModelViewStateFlow((kotlinx.coroutines.flow.StateFlow) obj, index);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedFilterFlow(kotlinx.coroutines.flow.StateFlow ViewModelSelectedFilterFlow, int fieldId) {
        // Only property id 0 marks the filter bit; returning true tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewStateFlow(kotlinx.coroutines.flow.StateFlow ViewModelViewStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AgentsSearchViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        // 0x4 is in both the 0xd and 0xe masks, so a new view model makes the next pass
        // re-register and re-read both flows, while the one-time 0x8 block is skipped.
        synchronized (this) { this.dirtyFlags |= 0x4L; }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then reset under the lock: a change that lands while bindings run sets its
            // bit again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow viewModelViewStateFlow = null;
        AgentsSearchViewModel viewModel = this.viewModel;
        java.lang.String viewModelSelectedFilterFlowValueFilterLabel = null;
        boolean viewModelViewStateFlowValueSearchButtonVisible = false;
        boolean viewModelSelectedFilterFlowValueFilterLabelNotEmpty = false;
        int viewModelViewStateFlowValueLocationQueryEmptyIScClearDrawableIcMarkerIc = 0;
        java.lang.String viewModelSelectedFilterFlowValueFilterLabe = null;
        java.lang.String viewModelViewStateFlowValueLocationQuery = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSelectedFilterFlow = null;
        AgentsSearchViewModel.ViewState viewModelViewStateFlowValue = null;
        FilterWrapper.Select viewModelSelectedFilterFlowValue = null;
        FilterSelect viewModelSelectedFilterFlowValueFilter = null;

        // 0xd = 0x1|0x4|0x8 covers the filter flow and 0xe = 0x2|0x4|0x8 the view state flow; for
        // example, flags 0x2 from onFieldChange skip the filter reads and refresh only the button,
        // image and title.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFilterFlow
                        viewModelSelectedFilterFlow = viewModel.getSelectedFilterFlow();
                    }
                    // Registering as local field 0 ties later emissions to onFieldChange case 0;
                    // passing null when there is no view model drops the earlier subscription.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedFilterFlow);


                    if (viewModelSelectedFilterFlow != null) {
                        // read viewModel.selectedFilterFlow.value
                        viewModelSelectedFilterFlowValue = (FilterWrapper.Select) viewModelSelectedFilterFlow.getValue();
                    }


                    if (viewModelSelectedFilterFlowValue != null) {
                        // read viewModel.selectedFilterFlow.value.filter and its label
                        viewModelSelectedFilterFlowValueFilter = viewModelSelectedFilterFlowValue.getFilter();
                        viewModelSelectedFilterFlowValueFilterLabe = viewModelSelectedFilterFlowValue.getLabel();
                        // read viewModel.selectedFilterFlow.value.filterLabel.notEmpty()
                        viewModelSelectedFilterFlowValueFilterLabelNotEmpty = !kotlin.jvm.internal.Intrinsics.areEqual(viewModelSelectedFilterFlowValue.getLabel(), "");
                    }

                    // The hint comes from the inner filter's label, while the input text uses the
                    // wrapper's own label; with no filter the hint is null.
                    if (viewModelSelectedFilterFlowValueFilter != null) {
                        viewModelSelectedFilterFlowValueFilterLabel = viewModelSelectedFilterFlowValueFilter.getLabel();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewStateFlow
                        viewModelViewStateFlow = viewModel.getViewStateFlow();
                    }
                    // Registered as local field 1, matching onFieldChange case 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelViewStateFlow);


                    if (viewModelViewStateFlow != null) {
                        // read viewModel.viewStateFlow.value
                        viewModelViewStateFlowValue = (AgentsSearchViewModel.ViewState) viewModelViewStateFlow.getValue();
                    }


                    if (viewModelViewStateFlowValue != null) {
                        // read viewModel.viewStateFlow.value.searchButtonVisible
                        viewModelViewStateFlowValueSearchButtonVisible = viewModelViewStateFlowValue.getSearchButtonVisible();
                        // read viewModel.viewStateFlow.value.locationQuery.notEmpty()
                        viewModelViewStateFlowValueLocationQueryEmptyIScClearDrawableIcMarkerIc = !kotlin.jvm.internal.Intrinsics.areEqual(viewModelViewStateFlowValue.getLocationQuery(), "") ? R.drawable.ic_marker_blue : R.drawable.ic_marker;
                        // read viewModel.viewStateFlow.value.locationQuery
                        viewModelViewStateFlowValueLocationQuery = viewModelViewStateFlowValue.getLocationQuery();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no selected value these receive null, false and null.
            this.inputLayout.setHint(viewModelSelectedFilterFlowValueFilterLabel);
            this.inputLayout.setEndIconVisible(viewModelSelectedFilterFlowValueFilterLabelNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSelectedFilterFlowValueFilterLabe);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // One-time wiring guarded by the invalidateAll bit; rebinds caused by flow changes or
            // setViewModel do not repeat it.
            mBindingComponent.getTextInputLayoutBindingAdapters().setEndIconAction(this.inputLayout, this.endIconListener);
            mBindingComponent.getTextInputLayoutBindingAdapters().setHintColorWatcher(this.inputLayout, getColorFromResource(this.inputLayout, R.color.textHint));
            this.actionButton.setOnClickListener(this.filterClickListener);
            this.separatorView.setOnClickListener(this.clearClickListener);
            mBindingComponent.getTextViewBindingAdapters().bindBoldTypeface(this.searchInput, true);
            this.searchInput.setOnClickListener(this.searchClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // searchButtonVisible drives actionButton; it defaults to false when there is no view
            // state.
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.actionButton, viewModelViewStateFlowValueSearchButtonVisible);
            this.imageView.setImageResource(viewModelViewStateFlowValueLocationQueryEmptyIScClearDrawableIcMarkerIc);
            // The location query is passed as both arguments of bindHighlightedText.
            mBindingComponent.getTextViewBindingAdapters().bindHighlightedText(this.titleView, viewModelViewStateFlowValueLocationQuery, viewModelViewStateFlowValueLocationQuery);
        }
    }

    /**
     * Switches on the id given to each ClickListener; id 2 is used only by endIconListener, so it
     * has no case here. Every case ignores the tap when no view model is set.
     */
    @Override
    public final void onItemClick(int ItemClickModel) {
        switch(ItemClickModel) {
            case 1: {


                AgentsSearchViewModel viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    ui.agents.LocationClickCoroutineKt.onLocationClicked(viewModel);
                }

                break;
            }
            case 3: {


                AgentsSearchViewModel viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    ui.agents.FilterClickCoroutineKt.onFilterClicked(viewModel);
                }

                break;
            }
            case 4: {


                AgentsSearchViewModel viewModel = this.viewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    ui.agents.SearchClickCoroutineKt.onSearchClick(viewModel);
                }

                break;
            }
        }
    }

    /**
     * Runs for the end-icon action: it captures the selected filter value at tap time and launches
     * ClearFilterContinuation with it in the view model's scope, using an empty context and
     * default start. Nothing happens without a view model or filter flow.
     */
    @Override
    public final void run() {
        {


            AgentsSearchViewModel viewModel = this.viewModel;

            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelSelectedFilterFlow = viewModel.getSelectedFilterFlow();

                boolean viewModelSelected = (viewModelSelectedFilterFlow != null);
                if (viewModelSelected) {
                    FilterWrapper.Select viewModelSelectedFilterFlowValue = (FilterWrapper.Select) viewModelSelectedFilterFlow.getValue();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearFilterContinuation(viewModel, viewModelSelectedFilterFlowValue, null));
                }
            }
        }
    }
}
