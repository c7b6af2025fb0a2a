package ui.agents;

/**
 * Single-method callback; implementers decide what refresh reloads.
 */
public interface AgentsActions {
    void refresh();
}
