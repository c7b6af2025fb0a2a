package app.location;

import app.data.state.c0_2;

import app.util.AppHelpers;

public final class VisibilityState {

    public final c0_2 visibleState = AppHelpers.wrapNullable(false);

    /**
     * Same object as visibleState, so updates through either name are shared.
     */
    public final c0_2 visibleAlias = visibleState;
}
