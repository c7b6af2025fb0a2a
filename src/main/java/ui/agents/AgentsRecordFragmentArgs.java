/*
 * Holds the one required navigation argument of the agents record screen and rebuilds it from a
 * Bundle under the key agentRecordPrimary. fromBundle throws an exception rather than returning a
 * partial object. equals, hashCode and toString depend only on that argument.
 */
package ui.agents;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.model.agents.AgentRecordPrimary;

public final class AgentsRecordFragmentArgs implements NavArgs {
    public final AgentRecordPrimary agentRecordPrimary;

    public static final AgentsRecordFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unmarshal the app's own argument class
        // when get is called below.
        bundle.setClassLoader(AgentsRecordFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("agentRecordPrimary")) {
            throw new IllegalArgumentException("Required argument \"agentRecordPrimary\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AgentRecordPrimary.class) || Serializable.class.isAssignableFrom(AgentRecordPrimary.class)) {
            // The cast throws ClassCastException if the key holds a value of another type.
            AgentRecordPrimary agentRecordPrimary = (AgentRecordPrimary) bundle.get("agentRecordPrimary");
            if (agentRecordPrimary != null) {
                return new AgentsRecordFragmentArgs(agentRecordPrimary);
            }
            throw new IllegalArgumentException("Argument \"agentRecordPrimary\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException((AgentRecordPrimary.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public AgentsRecordFragmentArgs(AgentRecordPrimary agentRecordPrimary) {
        this.agentRecordPrimary = agentRecordPrimary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentsRecordFragmentArgs) || !Intrinsics.areEqual(this.agentRecordPrimary, ((AgentsRecordFragmentArgs) other).agentRecordPrimary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.agentRecordPrimary.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AgentsRecordFragmentArgs(agentRecordPrimary=");
        sb.append(this.agentRecordPrimary);
        sb.append(')');
        return sb.toString();
    }
}
