/*
 * Holds an integer size in a MutableStateFlow that starts at 48. getSize unboxes the flow's
 * current value.
 */
package app.location;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SizeState {
    public final MutableStateFlow sizeState;
    public boolean changed;

    public SizeState() {
        this.sizeState = StateFlowKt.MutableStateFlow(48);
    }

    public final int getSize() {
        return ((Number) this.sizeState.getValue()).intValue();
    }
}
