/*
 * Implemented by the injection component to inject the given agents search fragment.
 */
package ui.agents;

import pl.zalvelor.ui.agents.AgentsSearchFragment;

public interface AgentsSearchListener {
    void injectAgentsSearchFragment(AgentsSearchFragment agentsSearchFragment);
}
