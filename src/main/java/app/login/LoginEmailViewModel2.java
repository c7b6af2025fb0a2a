/*
 * Holds the state of the email step of login: the email shared with the other login screens,
 * per-field errors, a loading flag and a stream of Idle and Submitting states. The email flow is
 * the shared login model's own object, so a value written here is seen by every holder of that
 * model. Field errors live in a map from field name to flow and are set and cleared through
 * FieldErrors.FieldErrorUtils, which is handed this object. Loader calls are passed to
 * LoaderInterface.DefaultImpls together with this object, which exposes the loading flow, the
 * shown-at time and the stored action through its accessors.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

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

public final class LoginEmailViewModel2 extends ViewModel implements FieldErrors, LoaderInterface {
    /**
     * Timestamp written by setShownAt and returned by getShownAt; it is 0 until set.
     */
    public long cooldown;
    /**
     * Stored by setOnShown and returned by getOnShown; it stays null until set.
     */
    public Function0<Unit> continuation;
    public final StringResolver errorRepository;
    /**
     * Keyed by field name. It is created with only "email", so any other name has no entry unless
     * code outside this class adds one.
     */
    public final HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates;
    /**
     * events and eventsChannel are one and the same flow object, exposed under two names.
     */
    public final MutableSharedFlow<LoginEmailState> events;
    public final MutableSharedFlow<LoginEmailState> eventsChannel;
    /**
     * Starts false; getLoadingState returns this flow.
     */
    public final MutableStateFlow<Boolean> loading;
    /**
     * The shared model's emailState itself, not a copy.
     */
    public final MutableStateFlow<String> sharedEmail;
    public final UserRepository userRepository;

    /**
     * Data-free singleton states; with no equals override, each state compares by identity with
     * its INSTANCE.
     */
    public abstract static class LoginEmailState {
        public static final class IdleState extends LoginEmailState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class SubmittingState extends LoginEmailState {
            public static final SubmittingState INSTANCE = new SubmittingState();
        }
    }

    /**
     * LoginEmailViewModelFactory calls this with its stored shared login model.
     */
    public interface LoginEmailViewModelCreator {
        LoginEmailViewModel2 create(LoginSharedViewModel loginSharedViewModel);
    }

    public LoginEmailViewModel2(LoginSharedViewModel loginSharedViewModel, StringResolver errorRepository, UserRepository userRepository) {
        // Every dependency is null-checked before any field is set, so a null argument throws and
        // no view model is returned.
        Intrinsics.checkNotNullParameter(loginSharedViewModel, "loginSharedViewModel");
        Intrinsics.checkNotNullParameter(errorRepository, "errorRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.errorRepository = errorRepository;
        this.userRepository = userRepository;
        this.sharedEmail = loginSharedViewModel.emailState;

        Boolean boolFalse = Boolean.FALSE;

        this.loading = StateFlowKt.MutableStateFlow(boolFalse);

        FieldErrors.FieldError emailError = new FieldErrors.FieldError("");

        HashMap emailFields = MapsKt.hashMapOf(new Pair<>("email", StateFlowKt.MutableStateFlow(emailError)));
        // Wrapped in a new HashMap, so later changes to fieldStates leave the map made by
        // hashMapOf untouched.
        this.fieldStates = new HashMap<>(emailFields);

        // No replay and no extra buffer: an emit suspends until every current collector has taken
        // the value, and a value emitted while nothing collects is lost, so collectors must be
        // running before states are sent.
        MutableSharedFlow<LoginEmailState> events =
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventsChannel = events;
        this.events = eventsChannel;
    }

    @Override
    public StringResolver getTranslator() { return errorRepository; }

    @Override // app.validation.FieldErrors
    public void setError(String field, String error) { FieldErrors.FieldErrorUtils.setField(this, field, error); }

    @Override
    public Function0<Unit> getOnShown() { return continuation; }

    @Override
    public long getShownAt() {
        return cooldown;
    }

    @Override
    public void setShownAt(long timestamp) {
        cooldown = timestamp;
    }

    @Override
    public MutableStateFlow<Boolean> getLoadingState() { return loading; }

    @Override
    public void setOnShown(Function0<Unit> hideAction) { continuation = hideAction; }

    @Override // app.location.LoaderInterface
    public Object hideLoaderDelayed(long delayMs, Continuation<? super Unit> continuation) {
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
    public HashMap<String, MutableStateFlow<FieldErrors.FieldError>> getErrorStates() { return fieldStates; }

    @Override // app.validation.FieldErrors
    public void resetField(String field) { FieldErrors.FieldErrorUtils.clearField(this, field); }
}
