/*
 * Declares a single method that receives an AgentsRecordFragment for injection.
 */
package ui.agents;

import pl.zalvelor.ui.agents.AgentsRecordFragment;

public interface RecordFragmentCallback {
    void injectAgentsRecordFragment(AgentsRecordFragment agentsRecordFragment);
}
