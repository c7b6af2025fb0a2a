/*
 * Exposes one boolean state flow under two names. It starts false, and a write through either
 * field is seen through both.
 */
package app.location;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class VisibilityState {

    public final MutableStateFlow<Boolean> visibleState = StateFlowKt.MutableStateFlow(false);

    public final MutableStateFlow<Boolean> visibleAlias = visibleState;
}
