/*
 * Holds the error UI state as a StateFlow of ErrorState, together with the current retry callback.
 * onError and onErrorPopup store the retry, log the throwable and, unless it is to be ignored,
 * switch on the full-screen or popup error. They then fill in the icon and labels chosen by
 * mapToErrorState. A 503 leads to maintenance, network and API failures lead to a network error
 * with a retry button, and anything else leads to a backend error. The hide methods switch off one
 * visibility flag each, and the remaining methods are aliases that delegate.
 */
package app.location;

import app.api.ApiException;
import app.util.AppHelpers;
import logging.ErrorLogger;
import retrofit2.HttpException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import pl.zalvelor.R;

import java.lang.ref.WeakReference;
import java.net.HttpRetryException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ErrorViewModel {
    /**
     * The latest retry callback, read and cleared through this reference; retryCallback keeps it
     * until it runs or another replaces it, so that a collection can't take away the retry offered.
     */
    public WeakReference<Function0<Unit>> retryCallbackRef;
    /**
     * A strong reference to the same callback that retryCallbackRef wraps.
     */
    public Function0<Unit> retryCallback;
    /**
     * The same object as mutableState, exposed under a second name.
     */
    public final MutableStateFlow state;

    /**
     * This initialiser runs before the constructor body, so state aliases an already-built flow.
     */
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new ErrorState(0));

    public static final class ErrorState {
        public final boolean errorVisible;
        public final boolean popupErrorVisible;
        public final int icon;
        public final int headerLabel;
        public final int detailsLabel;
        public final int ctaLabel;
        public final boolean ctaVisible;

        public ErrorState(boolean errorVisible, boolean popupErrorVisible, int icon, int headerLabel, int detailsLabel, int ctaLabel, boolean ctaVisible) {
            this.errorVisible = errorVisible;
            this.popupErrorVisible = popupErrorVisible;
            this.icon = icon;
            this.headerLabel = headerLabel;
            this.detailsLabel = detailsLabel;
            this.ctaLabel = ctaLabel;
            this.ctaVisible = ctaVisible;
        }

        public ErrorState() {
            this(0);
        }

        /**
         * The int argument is ignored. The defaults are both errors hidden, the network-issue icon
         * and texts, the retry label, and the button hidden.
         */
        public ErrorState(int i) {
            this(false, false, R.drawable.ic_error_service, R.string.error_network_issue, R.string.error_network_issue_details, R.string.error_retry, false);
        }

        // Bits of mask select which values are taken from the given state instead of the arguments.
        public static ErrorState copy$default(ErrorState errorState, boolean errorVisible, boolean popupErrorVisible, int icon, int headerLabel, int detailsLabel, int ctaLabel, boolean ctaVisible, int mask) {
            // Each set bit keeps the field from errorState. For example, 35 (1+2+32) keeps both
            // visibility flags and ctaLabel and takes the rest from the arguments; 124 keeps
            // everything except the two flags; 126 keeps everything except errorVisible; and 125
            // keeps everything except popupErrorVisible.
            boolean newErrorVisible = (mask & 1) != 0 ? errorState.errorVisible : errorVisible;
            boolean newPopupErrorVisible = (mask & 2) != 0 ? errorState.popupErrorVisible : popupErrorVisible;
            int newIcon = (mask & 4) != 0 ? errorState.icon : icon;
            int newHeaderLabel = (mask & 8) != 0 ? errorState.headerLabel : headerLabel;
            int newDetailsLabel = (mask & 16) != 0 ? errorState.detailsLabel : detailsLabel;
            int newCtaLabel = (mask & 32) != 0 ? errorState.ctaLabel : ctaLabel;
            boolean newCtaVisible = (mask & 64) != 0 ? errorState.ctaVisible : ctaVisible;
            // Dereferences errorState, so a null state fails even when mask is 0.
            errorState.getClass();
            return new ErrorState(newErrorVisible, newPopupErrorVisible, newIcon, newHeaderLabel, newDetailsLabel, newCtaLabel, newCtaVisible);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            if (this.errorVisible != errorState.errorVisible) {
                return false;
            }
            if (this.popupErrorVisible != errorState.popupErrorVisible) {
                return false;
            }
            if (this.icon != errorState.icon) {
                return false;
            }
            if (this.headerLabel != errorState.headerLabel) {
                return false;
            }
            if (this.detailsLabel != errorState.detailsLabel) {
                return false;
            }
            if (this.ctaLabel != errorState.ctaLabel) {
                return false;
            }
            return this.ctaVisible == errorState.ctaVisible;
        }

        @Override
        public final int hashCode() {
            return (((((((((((this.errorVisible ? 1 : 0) * 31) + (this.popupErrorVisible ? 1 : 0)) * 31) + this.icon) * 31) + this.headerLabel) * 31) + this.detailsLabel) * 31) + this.ctaLabel) * 31 + (this.ctaVisible ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "ViewState(errorVisible=" + this.errorVisible + ", popupErrorVisible=" + this.popupErrorVisible + ", icon=" + this.icon + ", headerLabel=" + this.headerLabel + ", detailsLabel=" + this.detailsLabel + ", ctaLabel=" + this.ctaLabel + ", ctaVisible=" + this.ctaVisible + ')';
        }
    }

    public ErrorViewModel() {
        this.state = this.mutableState;
    }

    /**
     * The 503 check runs first, so an ApiException with code 503 gets the maintenance state. Any
     * other ApiException, for example code 500 or no code, falls into the network branch.
     */
    public static ErrorState mapToErrorState(Throwable throwable, ErrorState errorState) {
        int i;
        boolean z;
        if (throwable instanceof HttpException) {
            if (((HttpException) throwable).code() == 503) {
                i = 1;
            } else {
                i = 0;
            }
        } else if (throwable instanceof ApiException) {
            Integer code = ((ApiException) throwable).code;
            i = (code == null || code.intValue() != 503) ? 0 : 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            // Mask 35 leaves the visibility flags and ctaLabel as they were and hides the button.
            return ErrorState.copy$default(errorState, false, false, R.drawable.ic_error_service_break, R.string.error_backend_maintenance, R.string.error_backend_maintenance_details, 0, false, 35);
        }
        if (!(throwable instanceof UnknownHostException) && !(throwable instanceof SocketException) && !(throwable instanceof SocketTimeoutException) && !(throwable instanceof HttpRetryException) && !(throwable instanceof ApiException)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // Mask 3 keeps the visibility flags and replaces everything else, showing the button
            // with the retry label.
            return ErrorState.copy$default(errorState, false, false, R.drawable.ic_no_network, R.string.error_network_issue, R.string.error_network_issue_details, R.string.error_retry, true, 3);
        }
        return ErrorState.copy$default(errorState, false, false, R.drawable.ic_error_service, R.string.error_backend_issue, R.string.error_backend_issue_details, 0, false, 35);
    }

    /**
     * The throwable is logged even when shouldIgnore skips the state change. The new state is
     * built in two steps: first errorVisible is set true and popupErrorVisible false, with the
     * rest kept under mask 124; then mapToErrorState supplies the icon, labels and button.
     */
    public final void onError(Throwable throwable, Function0<Unit> retryCallback) {
        WeakReference<Function0<Unit>> weakReference = this.retryCallbackRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.retryCallbackRef = new WeakReference<>(retryCallback);
        this.retryCallback = retryCallback;
        ErrorLogger.INSTANCE.logError(throwable);
        if (!AppHelpers.shouldIgnore(throwable)) {
            MutableStateFlow mutableStateFlow = this.mutableState;
            mutableStateFlow.setValue(mapToErrorState(throwable, ErrorState.copy$default((ErrorState) mutableStateFlow.getValue(), true, false, 0, 0, 0, 0, false, 124)));
        }
    }

    /**
     * Same as onError, except that the popup flag is turned on and the full-screen flag off.
     */
    public final void onErrorPopup(Throwable throwable, Function0<Unit> retryCallback) {
        WeakReference<Function0<Unit>> weakReference = this.retryCallbackRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.retryCallbackRef = new WeakReference<>(retryCallback);
        this.retryCallback = retryCallback;
        ErrorLogger.INSTANCE.logError(throwable);
        if (!AppHelpers.shouldIgnore(throwable)) {
            MutableStateFlow mutableStateFlow = this.mutableState;
            mutableStateFlow.setValue(mapToErrorState(throwable, ErrorState.copy$default((ErrorState) mutableStateFlow.getValue(), false, true, 0, 0, 0, 0, false, 124)));
        }
    }

    /**
     * Replaces the retry callback without touching the visible state. The previous weak reference
     * is cleared so it no longer yields the old callback.
     */
    public final void setRetryCallback(Function0<Unit> retryCallback) {
        WeakReference<Function0<Unit>> weakReference = this.retryCallbackRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.retryCallbackRef = new WeakReference<>(retryCallback);
        this.retryCallback = retryCallback;
    }

    public final void hideError() {
        MutableStateFlow mutableStateFlow = this.mutableState;
        // Mask 126 turns only errorVisible off, so a visible popup stays on screen.
        mutableStateFlow.setValue(ErrorState.copy$default((ErrorState) mutableStateFlow.getValue(), false, false, 0, 0, 0, 0, false, 126));
    }

    // hideError and onError under the names some screens call them by
    public final void clearError() {
        hideError();
    }

    public final void reset() {
        hideError();
    }

    public final void clear() {
        hideError();
    }

    /**
     * Only stores the retry callback; no error is shown.
     */
    public final void showError(Function0<Unit> retryCallback) {
        setRetryCallback(retryCallback);
    }

    // onError under the name the search filters' set-up calls it by
    public final void showError(Throwable throwable, Function0<Unit> retryCallback) {
        onError(throwable, retryCallback);
    }

    /**
     * Like showError with a single argument, this only stores the callback.
     */
    public final void handle(Function0<Unit> retryCallback) {
        setRetryCallback(retryCallback);
    }

    public final void emitSuccess() {
        hideError();
    }

    public final void handleError(Throwable throwable, Function0<Unit> retryCallback) {
        onError(throwable, retryCallback);
    }

    public final void hidePopupError() {
        MutableStateFlow mutableStateFlow = this.mutableState;
        // Mask 125 turns off only the popup, so a full-screen error stays visible.
        mutableStateFlow.setValue(ErrorState.copy$default((ErrorState) mutableStateFlow.getValue(), false, false, 0, 0, 0, 0, false, 125));
    }
}
