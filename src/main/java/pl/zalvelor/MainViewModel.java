package pl.zalvelor;

import androidx.lifecycle.ViewModel;

import function.Callback;

import app.location.ErrorViewModel;
import app.location.VisibilityState;

import java.lang.ref.Reference;

import app.repository.FavouritesRepository;
import app.repository.NotificationsRepository;

import runtime.Intrinsics;

import state.StateHolder;

public final class MainViewModel extends ViewModel {
    public final ErrorViewModel errorHandler;
    public final StateHolder errorReporter;
    public final FavouritesRepository favouritesRepository;
    public long lastPollMillis;
    public final NotificationsRepository notificationsRepository;
    public long pollIntervalMillis;
    public final StateHolder zalbeRioTracker;

    public MainViewModel(ErrorViewModel errorHandler, NotificationsRepository notificationsRepository, FavouritesRepository favouritesRepository, VisibilityState zalbeRioHelper) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(favouritesRepository, "favouritesRepository");
        Intrinsics.checkNotNullParameter(zalbeRioHelper, "zalbeRioHelper");
        this.errorHandler = errorHandler;
        this.notificationsRepository = notificationsRepository;
        this.favouritesRepository = favouritesRepository;
        // errorReporter and zalbeRioTracker are read from the helpers once, here, so they keep
        // the holder objects present at construction.
        this.errorReporter = errorHandler.state;
        this.zalbeRioTracker = zalbeRioHelper.visibleAlias;
    }

    // Takes the callback held by the error handler, drops the reference and runs the callback once.
    public final void invokeAndClearCallback() {
        ErrorViewModel errorHandler = this.errorHandler;
        Reference reference = errorHandler.callbackRef;
        Callback callback;
        if (reference != null) {
            // get() returns null once the reference has been cleared, so a second call finds
            // nothing to run.
            callback = (Callback) reference.get();
        } else {
            callback = null;
        }
        Reference heldReference = errorHandler.callbackRef;
        if (heldReference != null) {
            // The reference is cleared before the callback runs, so a call made from inside the
            // callback finds no callback and does nothing.
            heldReference.clear();
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
