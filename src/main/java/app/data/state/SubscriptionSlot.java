/*
 * Slot for a MutableStateFlow whose _state field acts as a taken flag. a returns false when _state
 * is already non-null and otherwise stores a0.a_2.X and returns true. b resets _state to null and
 * returns w9.r_2.y_2, so the slot can be claimed again after each release.
 */
package app.data.state;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SubscriptionSlot extends ia.c_2<MutableStateFlow<?>> {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SubscriptionSlot.class, Object.class, "_state");
    public volatile Object _state = null;

    @Override // ia.c_2
    public final p9.d_2[] b(ia.b_2 flow) {
        MutableStateFlow<?> mutableStateFlow = (MutableStateFlow<?>) flow;
        this._state = null;
        return w9.r_2.y_2;
    }

    @Override // ia.c_2
    public final boolean a(ia.b_2 flow) {
        MutableStateFlow<?> mutableStateFlow = (MutableStateFlow<?>) flow;
        if (this._state != null) {
            return false;
        }
        this._state = a0.a_2.X;
        return true;
    }
}
