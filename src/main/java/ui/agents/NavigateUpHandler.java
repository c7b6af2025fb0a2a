package ui.agents;

/**
 * Hilt entry point of AgentsContainerFragment: the fragment component injects it (the fragment
 * has no injected fields, so the call takes no argument).
 */
public interface NavigateUpHandler {
    void injectAgentsContainerFragment();
}
