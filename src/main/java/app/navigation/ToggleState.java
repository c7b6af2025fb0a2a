/*
 * Loader state that keeps its loading flag in a MutableStateFlow and stores the on-shown callback
 * and shown-at time that LoaderInterface needs. The show and hide methods forward to
 * LoaderInterface's default implementations, which work through getLoadingState, getOnShown and
 * the shown-at accessors on this object. The flow starts as the inverse of isEnabled, so a state
 * built with enabled false begins with the flag true.
 */
package app.navigation;

import app.favourites.FavouriteListItem;
import app.location.LoaderInterface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State containing loader
 */
public class ToggleState implements AdItem, LoaderInterface, FavouriteListItem {
    public final boolean enabled;
    public final MutableStateFlow<Boolean> state;
    /**
     * Refers to the same flow object as state, so a write through either is seen through both.
     */
    public final MutableStateFlow<Boolean> currentState;
    public Function0<Unit> callback;
    public long timeMillis;

    public ToggleState() {
        this(false);
    }

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
        // isEnabled can be overridden; a subclass override runs here before that subclass's own
        // fields are assigned.
        state = StateFlowKt.MutableStateFlow(!isEnabled());
        this.currentState = state;
        currentState.setValue(!isEnabled());
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.location.LoaderInterface
    public final void setOnShown(Function0<Unit> listener) {
        this.callback = listener;
    }

    /**
     * Each loader operation below passes this instance to LoaderInterface.DefaultImpls, so the
     * behaviour comes from the interface's default bodies.
     */
    @Override // app.location.LoaderInterface
    public final void showLoaderImmediately() {
        LoaderInterface.DefaultImpls.showLoaderImmediately(this);
    }

    @Override // app.location.LoaderInterface
    public final Function0<Unit> getOnShown() {
        return this.callback;
    }

    @Override // app.location.LoaderInterface
    public final long getShownAt() {
        // Zero until setShownAt is called.
        return this.timeMillis;
    }

    @Override // app.location.LoaderInterface
    public final void setShownAt(long shownAt) {
        this.timeMillis = shownAt;
    }

    @Override // app.location.LoaderInterface
    public final MutableStateFlow<Boolean> getLoadingState() {
        return this.state;
    }

    @Override // app.location.LoaderInterface
    public final void hideLoaderImmediately() {
        LoaderInterface.DefaultImpls.hideLoaderImmediately(this);
    }

    @Override // app.location.LoaderInterface
    public final Object hideLoaderDelayed(long delay, Continuation<? super Unit> continuation) {
        return LoaderInterface.DefaultImpls.hideLoaderDelayed(this, delay, continuation);
    }

    @Override // app.location.LoaderInterface
    public final Object showLoaderDelayed(long delay, Continuation<? super Unit> continuation) {
        return LoaderInterface.DefaultImpls.showLoaderDelayed(this, delay, continuation);
    }
}
