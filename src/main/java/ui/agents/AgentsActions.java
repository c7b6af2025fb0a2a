package ui.agents;

/**
 * Hilt entry point of AgentsAdContainerFragment: the fragment component injects it (the
 * fragment has no injected fields, so the call takes no argument).
 */
public interface AgentsActions {
    void injectAgentsAdContainerFragment();
}
