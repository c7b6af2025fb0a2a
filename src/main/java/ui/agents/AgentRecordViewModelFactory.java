/*
 * Adapts AgentsRecordViewModel.Factory to the ViewModelProvider.Factory interface. It binds the
 * AgentRecordPrimary given at construction, so each create call builds the view model for that
 * record.
 */
package ui.agents;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.zalvelor.model.agents.AgentRecordPrimary;

public final class AgentRecordViewModelFactory implements ViewModelProvider.Factory {
    public final AgentsRecordViewModel.Factory factory;
    public final AgentRecordPrimary primary;

    public AgentRecordViewModelFactory(AgentsRecordViewModel.Factory factory, AgentRecordPrimary agentRecordPrimary) {
        this.factory = factory;
        this.primary = agentRecordPrimary;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is only null-checked, and the factory's result is cast to T without
        // a check.
        return (T) this.factory.create(this.primary);
    }
}
