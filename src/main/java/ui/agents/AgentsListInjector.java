/*
 * Implemented by the injection component to inject the given agents list fragment.
 */
package ui.agents;

import pl.zalvelor.ui.agents.AgentsListFragment;

public interface AgentsListInjector {
    void injectAgentsListFragment(AgentsListFragment agentsListFragment);
}
