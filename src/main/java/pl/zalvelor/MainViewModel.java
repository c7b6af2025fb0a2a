/*
 * Android ViewModel that holds an error handler and two repositories. It also exposes two state
 * flows taken from its helpers: the error handler's state and the visibility helper's
 * visibleAlias. invokeAndClearCallback reads the retry callback that the error handler holds
 * through a Reference. It then clears both that reference and the handler's retryCallback field
 * before it runs the callback. lastPollMillis and pollIntervalMillis are public mutable fields
 * that no method here reads or writes.
 */
package pl.zalvelor;

import androidx.lifecycle.ViewModel;

import app.location.ErrorViewModel;
import app.location.VisibilityState;

import java.lang.ref.Reference;

import app.repository.FavouritesRepository;
import app.repository.NotificationsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

public final class MainViewModel extends ViewModel {
    public final ErrorViewModel errorHandler;
    public final StateFlow<ErrorViewModel.ErrorState> errorReporter;
    public final FavouritesRepository favouritesRepository;
    public long lastPollMillis;
    public final NotificationsRepository notificationsRepository;
    public long pollIntervalMillis;
    public final StateFlow<Boolean> isReady;

    public MainViewModel(ErrorViewModel errorHandler, NotificationsRepository notificationsRepository, FavouritesRepository favouritesRepository, VisibilityState zalbeRioHelper) {
        // Each dependency is checked before any field is assigned, so a null argument throws at
        // once with that parameter's name in the message and leaves no half-built object.
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(favouritesRepository, "favouritesRepository");
        Intrinsics.checkNotNullParameter(zalbeRioHelper, "zalbeRioHelper");
        this.errorHandler = errorHandler;
        this.notificationsRepository = notificationsRepository;
        this.favouritesRepository = favouritesRepository;
        // errorReporter and isReady are read from the helpers once, here, so they keep
        // the holder objects present at construction.
        this.errorReporter = errorHandler.state;
        this.isReady = zalbeRioHelper.visibleAlias;
    }

    // Takes the callback held by the error handler, drops the reference and runs the callback once.
    public final void invokeAndClearCallback() {
        ErrorViewModel errorHandler = this.errorHandler;
        // The reference itself is null when nothing was ever stored, and it yields null once
        // cleared; either way callback ends up null and nothing runs.
        Reference<Function0<Unit>> reference = errorHandler.retryCallbackRef;
        Function0<Unit> callback;
        if (reference != null) {
            callback = reference.get();
        } else {
            callback = null;
        }
        // The field is read a second time, not reused from above, and then cleared, so a later
        // call that finds this same reference gets null from get.
        Reference<Function0<Unit>> heldReference = errorHandler.retryCallbackRef;
        if (heldReference != null) {
            heldReference.clear();
        }
        // Also drops the handler's separate retryCallback field, so neither holder keeps a
        // callback after this point.
        errorHandler.retryCallback = null;
        // The callback runs only after both holders are cleared, so a new retry callback that it
        // stores during invoke is not wiped by this call.
        if (callback != null) {
            callback.invoke();
        }
    }
}
