package ui.agents;

/**
 * Single-method callback; implementers decide where navigateUp leads.
 */
public interface NavigateUpHandler {
    void navigateUp();
}
