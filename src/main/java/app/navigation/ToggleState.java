package app.navigation;

import app.favourites.FavouriteListItem;
import app.location.LoaderInterface;
import app.util.AppHelpers;
import app.data.state.c0_2;
import app.data.state.s_2;
import m9.Unit;
import p9.Continuation;
import v9.Function0;

/**
 * State containing loader
 */
public class ToggleState implements AdItem, LoaderInterface, FavouriteListItem {
    /**
     * Fixed at construction; the loading state is derived from it once.
     */
    public final boolean enabled;
    public final c0_2 state;
    public final c0_2 currentState;
    public Function0<Unit> callback;
    /**
     * Zero until setShownAt is called.
     */
    public long timeMillis;

    public ToggleState() {
        this(false);
    }

    /**
     * state and currentState are the same object, so a value set through either is seen by both.
     */
    public ToggleState(boolean enabled) {
        this.enabled = enabled;
        // isEnabled() is virtual. A subclass override runs here before the subclass's own fields
        // are assigned, so it sees their default values.
        state = AppHelpers.wrapNullable(!isEnabled());
        this.currentState = state;
        // Writes the value the holder was just created with; it only repeats the initial value.
        currentState.setValue(!isEnabled());
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.favourites.FavouriteListItem
    public final void setHideAction(NavigationCallback listener) {
        this.callback = listener;
    }

    @Override // app.location.LoaderInterface
    public final void dismissLoader() {
        LoaderInterface.LoaderDefaults.showLoaderImmediately(this);
    }

    @Override // app.favourites.FavouriteListItem
    public final Function0<Unit> getOnShown() {
        return this.callback;
    }

    @Override // app.location.LoaderInterface
    public final long getShownAt() {
        return this.timeMillis;
    }

    @Override // app.location.LoaderInterface
    public final void setShownAt(long shownAt) {
        this.timeMillis = shownAt;
    }

    @Override // app.location.LoaderInterface
    public final s_2<Boolean> getLoadingState() {
        return this.state;
    }

    @Override // app.location.LoaderInterface
    public final void onHideComplete() {
        LoaderInterface.LoaderDefaults.hideLoaderImmediately(this);
    }

    @Override // app.location.LoaderInterface
    public final Object hideLoaderDelayed(long delay, Continuation<? super Unit> continuation) {
        // Both delayed variants delegate to the shared defaults with this object as the target.
        return LoaderInterface.LoaderDefaults.hideLoaderDelayed(this, delay, continuation);
    }

    @Override // app.location.LoaderInterface
    public final Object showLoaderDelayed(long delay, Continuation<? super Unit> continuation) {
        return LoaderInterface.LoaderDefaults.showLoaderDelayed(this, delay, continuation);
    }
}
