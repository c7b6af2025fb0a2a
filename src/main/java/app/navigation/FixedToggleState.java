/*
 * ToggleState variant whose isEnabled answers from the fixed flag instead of the inherited enabled
 * field.
 */
package app.navigation;

/**
 * State containing a fixed loader
 */
public final class FixedToggleState extends ToggleState {
    public final boolean fixed;

    public FixedToggleState() {
        this(false);
    }

    @Override // app.navigation.ToggleState
    public final boolean isEnabled() {
        return this.fixed;
    }

    public FixedToggleState(boolean fixed) {
        super(false);
        this.fixed = fixed;
        // The super constructor read isEnabled while fixed was still false, so the loading flow is
        // reset here.
        state.setValue(!fixed);
    }
}
