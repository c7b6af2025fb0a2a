/*
 * Holds the state of the password step of login: the email shared with the other login screens,
 * the typed password, a visibility flag, per-field errors, a loading flag and a stream of
 * Submitting, Idle, Success and Error states. It keeps the whole shared login model as well as
 * that model's email flow. Field errors are set and cleared through FieldErrors.FieldErrorUtils on
 * a map that starts with only the "password" key. Loader calls are passed to
 * LoaderInterface.DefaultImpls together with this object, which exposes the loading flow, the
 * shown-at time and the stored action through its accessors.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.location.ErrorViewModel;
import app.location.LoaderInterface;
import app.repository.StringResolver;
import app.repository.UserRepository;
import app.validation.FieldErrors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import pl.zalvelor.ui.login.LoginSharedViewModel;

public final class LoginPasswordViewModel extends ViewModel implements FieldErrors, LoaderInterface {
    /**
     * Timestamp written by setShownAt and returned by getShownAt; it is 0 until set.
     */
    public long cooldown;
    /**
     * Stored by setOnShown and returned by getOnShown; it stays null until set.
     */
    public Function0<Unit> continuation;
    /**
     * Maps field name to error flow. It starts with only "password", so any other name has no
     * entry unless code outside this class adds one.
     */
    public final HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates;
    /**
     * events and eventsChannel are one and the same flow object.
     */
    public final MutableSharedFlow<LoginPasswordState> events;
    /**
     * Supplied by the creator; the constructor rejects null.
     */
    public final ErrorViewModel errorHandler;
    public final MutableStateFlow<Boolean> loading;
    /**
     * The same flow object as loading, returned by getLoadingState under this name.
     */
    public final MutableStateFlow<Boolean> loadingState;
    /**
     * The typed password, starting as an empty string.
     */
    public final MutableStateFlow<String> password;
    /**
     * Starts false.
     */
    public final MutableStateFlow<Boolean> passwordVisible;
    public final StringResolver errorRepository;
    public final MutableSharedFlow<LoginPasswordState> eventsChannel;
    /**
     * The shared model's emailState itself, not a copy.
     */
    public final MutableStateFlow<String> sharedEmail;
    public final UserRepository userRepository;
    public final LoginSharedViewModel sharedViewModel;

    /**
     * Data-free singleton states; with no equals override, each state compares by identity with
     * its INSTANCE.
     */
    public abstract static class LoginPasswordState {
        public static final class SubmittingState extends LoginPasswordState {
            public static final SubmittingState INSTANCE = new SubmittingState();
        }

        public static final class IdleState extends LoginPasswordState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class SuccessState extends LoginPasswordState {
            public static final SuccessState INSTANCE = new SuccessState();
        }

        public static final class ErrorState extends LoginPasswordState {
            public static final ErrorState INSTANCE = new ErrorState();
        }
    }

    /**
     * LoginPasswordViewModelFactory calls this with its stored shared login model.
     */
    public interface LoginPasswordViewModelCreator {
        LoginPasswordViewModel create(LoginSharedViewModel loginSharedViewModel);
    }

    public LoginPasswordViewModel(LoginSharedViewModel loginSharedViewModel, StringResolver errorRepository, UserRepository userRepository, ErrorViewModel errorHandler) {
        // Every dependency is null-checked before any field is set, so a null argument throws and
        // no view model is returned.
        Intrinsics.checkNotNullParameter(loginSharedViewModel, "loginSharedViewModel");
        Intrinsics.checkNotNullParameter(errorRepository, "errorRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.sharedViewModel = loginSharedViewModel;
        this.errorRepository = errorRepository;
        this.userRepository = userRepository;
        this.errorHandler = errorHandler;
        this.sharedEmail = loginSharedViewModel.emailState;
        this.password = StateFlowKt.MutableStateFlow("");
        this.passwordVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        FieldErrors.FieldError passwordError = new FieldErrors.FieldError("");

        HashMap passwordFields = MapsKt.hashMapOf(
                new Pair<>("password", StateFlowKt.MutableStateFlow(passwordError)));
        // Wrapped in a new HashMap, so later changes to fieldStates leave the map made by
        // hashMapOf untouched.
        this.fieldStates = new HashMap<>(passwordFields);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = this.loading;
        // No replay and no buffer: an emit waits for every current collector, and a value emitted
        // while nothing collects is lost.
        MutableSharedFlow<LoginPasswordState> events =
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventsChannel = events;
        this.events = eventsChannel;
    }

    @Override
    public StringResolver getTranslator() {
        return errorRepository;
    }

    @Override // app.validation.FieldErrors
    public void setError(String str, String str2) {
        // Passes this object as the FieldErrors target, so the helper acts on this view model's
        // own field map.
        FieldErrors.FieldErrorUtils.setField(this, str, str2);
    }

    @Override
    public Function0<Unit> getOnShown() {
        return continuation;
    }

    @Override
    public long getShownAt() {
        return cooldown;
    }

    @Override
    public void setShownAt(long timestamp) {
        cooldown = timestamp;
    }

    @Override
    public MutableStateFlow<Boolean> getLoadingState() {
        // Returns loadingState, which is the same object as loading.
        return loadingState;
    }

    @Override
    public void setOnShown(Function0<Unit> hideAction) {
        continuation = hideAction;
    }

    @Override // app.location.LoaderInterface
    public Object hideLoaderDelayed(long delayMs, Continuation<? super Unit> continuation) {
        // Seen from Java as a suspend function; the returned Object may be the coroutine
        // suspension marker rather than a result.
        return LoaderInterface.DefaultImpls.hideLoaderDelayed(this, delayMs, continuation);
    }

    @Override // app.location.LoaderInterface
    public Object showLoaderDelayed(long delayMs, Continuation<? super Unit> continuation) {
        return LoaderInterface.DefaultImpls.showLoaderDelayed(this, delayMs, continuation);
    }

    @Override // app.location.LoaderInterface
    public void showLoaderImmediately() {
        LoaderInterface.DefaultImpls.showLoaderImmediately(this);
    }

    @Override // app.location.LoaderInterface
    public void hideLoaderImmediately() {
        LoaderInterface.DefaultImpls.hideLoaderImmediately(this);
    }

    @Override
    public HashMap<String, MutableStateFlow<FieldErrors.FieldError>> getErrorStates() {
        return fieldStates;
    }

    @Override // app.validation.FieldErrors
    public void resetField(String str) {
        // Passes this object, so the clear applies to this view model's own field map.
        FieldErrors.FieldErrorUtils.clearField(this, str);
    }
}
