/*
 * Navigation direction to the agent record screen, carrying one agent record under the key
 * "agentRecordPrimary". getArguments builds a new Bundle on each call. It stores the record as
 * Parcelable when its class implements that interface, otherwise as Serializable, and otherwise
 * throws. Equality and hash depend only on the record, not on the fixed action id.
 */
package ui.agents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.model.agents.AgentRecordPrimary;


public final class ToAgentRecordAction implements NavDirections {
    public final AgentRecordPrimary agentRecordPrimary;
    public final int actionId;

    public ToAgentRecordAction(AgentRecordPrimary agentRecordPrimary2) {
        this.agentRecordPrimary = agentRecordPrimary2;
        // Every instance uses the same to_agent_record action id.
        this.actionId = R.id.to_agent_record;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(AgentRecordPrimary.class)) {
            bundle.putParcelable("agentRecordPrimary", this.agentRecordPrimary);
        } else if (Serializable.class.isAssignableFrom(AgentRecordPrimary.class)) {
            bundle.putSerializable("agentRecordPrimary", (Serializable) (Object) this.agentRecordPrimary);
        } else {
            // The check is on the class, not on the stored record, so this throws on every call
            // for such a class.
            throw new UnsupportedOperationException((AgentRecordPrimary.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ToAgentRecord(agentRecordPrimary=");
        sb.append(this.agentRecordPrimary);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        return this.agentRecordPrimary.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAgentRecordAction) || !Intrinsics.areEqual((Object) this.agentRecordPrimary, (Object) ((ToAgentRecordAction) obj).agentRecordPrimary)) {
            return false;
        }
        return true;
    }
}
