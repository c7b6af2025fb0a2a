/*
 * Holds owner, label and result for AgentsSearchViewModel.loadSelectedFilter; t re-enters that
 * method with this object.
 */
package ui.agents;

/* compiled from: AgentsSearchViewModel.kt */
@r9.e_2(c = "pl.zalvelor.ui.agents.AgentsSearchViewModel", f = "AgentsSearchViewModel.kt", l = {67}, m = "setFilters")
public final class SetFiltersContinuation extends r9.c_2 {
    public AgentsSearchViewModel owner;
    public int label;
    public Object result;

    public final /* synthetic */ AgentsSearchViewModel viewModel;

    public SetFiltersContinuation(AgentsSearchViewModel agentsSearchViewModel, p9.d_2<? super SetFiltersContinuation> continuation) {
        super((p9.d_2) continuation);
        this.viewModel = agentsSearchViewModel;
    }

    // Stores the delivered value and sets label's sign bit while keeping its low bits. It then
    // calls loadSelectedFilter again with this object and returns what that call returns.
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentsSearchViewModel.loadSelectedFilter(viewModel, this);
    }
}
