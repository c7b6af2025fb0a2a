package ui.agents;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import pl.zalvelor.model.agents.AgentRecordPrimary;

public final class AgentRecordViewModelFactory implements q0_2.b_2 {
    public final AgentsRecordViewModel.Factory factory;
    public final AgentRecordPrimary primary;

    public AgentRecordViewModelFactory(AgentsRecordViewModel.Factory factory, AgentRecordPrimary agentRecordPrimary) {
        this.factory = factory;
        this.primary = agentRecordPrimary;
    }

    @Override
    public final <T extends o0_2> T a(Class<T> cls) {
        w9.i_2.e(cls, "modelClass");
        // The requested class is ignored and the stored primary is always used. The cast is
        // unchecked, so a wrong type fails only where it is used.
        return (T) this.factory.create(this.primary);
    }
}
