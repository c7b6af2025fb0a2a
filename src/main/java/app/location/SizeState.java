package app.location;

import app.data.state.c0_2;

import app.util.AppHelpers;

public final class SizeState {
    public final c0_2 sizeState;
    public boolean changed;

    public SizeState() {
        this.sizeState = AppHelpers.wrapNullable(48);
    }

    public final int getSize() {
        // Throws ClassCastException if the stored value is ever not a Number.
        return ((Number) this.sizeState.getValue()).intValue();
    }
}
