package app.agents;

import app.navigation.AdItem;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.model.agents.AgentRecordPrimary;

/**
 * Row of the agents list and the agent shown at the top of the agent record: the agent's primary
 * record as the list and the bindings read it.
 */
public final class AgentItem implements AdItem {
    public final AgentRecordPrimary agentRecordPrimary;
    /**
     * The highlighted label the agent record puts before the agency's name and address.
     */
    public final int labelResId = R.string.agent_record_agency;

    public AgentItem(AgentRecordPrimary agentRecordPrimary) {
        Intrinsics.checkNotNullParameter(agentRecordPrimary, "agentRecordPrimary");
        this.agentRecordPrimary = agentRecordPrimary;
    }
}
