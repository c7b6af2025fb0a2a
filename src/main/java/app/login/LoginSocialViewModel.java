/*
 * Holds the state of the social login step: four flows taken from the shared login view model, a
 * loading flag, per-field errors and a stream of Idle, Submitting and Success states. The shared
 * flows are the model's own objects, so a value written through either side is seen by both. Its
 * error map starts empty, while the email and password view models each start with one field.
 * Loader calls are passed to LoaderInterface.DefaultImpls together with this object, and
 * getLoadingState returns loadingState.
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

public final class LoginSocialViewModel extends ViewModel implements FieldErrors, LoaderInterface {
    /**
     * Timestamp written by setShownAt and returned by getShownAt; it is 0 until set.
     */
    public long cooldown;
    /**
     * Stored by setOnShown and returned by getOnShown; it stays null until set.
     */
    public Function0<Unit> continuation;
    /**
     * Starts empty, so no field name has an entry until code outside this class adds one.
     */
    public final HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates;
    /**
     * events and eventsChannel are one and the same flow object.
     */
    public final MutableSharedFlow<LoginSocialState> events;
    public final ErrorViewModel errorHandler;
    public final MutableSharedFlow<LoginSocialState> eventsChannel;
    public final MutableStateFlow<Boolean> loading;
    /**
     * The same object as loading.
     */
    public final MutableStateFlow<Boolean> loadingFlow;
    /**
     * A flow separate from loading that also starts false; this is the one getLoadingState
     * returns.
     */
    public final MutableStateFlow<Boolean> loadingState;
    public final MutableStateFlow<String> sharedEmail;
    public final MutableStateFlow<String> sharedName;
    public final MutableStateFlow<String> sharedSocial;
    public final MutableStateFlow<String> sharedTerms;
    public final StringResolver errorRepository;
    public final UserRepository userRepository;

    /**
     * Data-free singleton states; with no equals override, each state compares by identity with
     * its INSTANCE.
     */
    public abstract static class LoginSocialState {
        public static final class IdleState extends LoginSocialState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class SubmittingState extends LoginSocialState {
            public static final SubmittingState INSTANCE = new SubmittingState();
        }

        public static final class SuccessState extends LoginSocialState {
            public static final SuccessState INSTANCE = new SuccessState();
        }
    }

    /**
     * LoginSocialViewModelFactory calls this with its stored shared login model.
     */
    public interface LoginSocialViewModelCreator {
        LoginSocialViewModel create(LoginSharedViewModel loginSharedViewModel);
    }

    public LoginSocialViewModel(LoginSharedViewModel loginSharedViewModel, StringResolver errorRepository, UserRepository userRepository, ErrorViewModel errorHandler) {
        // Every dependency is null-checked before any field is set, so a null argument throws and
        // no view model is returned.
        Intrinsics.checkNotNullParameter(loginSharedViewModel, "loginSharedViewModel");
        Intrinsics.checkNotNullParameter(errorRepository, "errorRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorRepository = errorRepository;
        this.userRepository = userRepository;
        this.errorHandler = errorHandler;
        // sharedEmail, sharedName, sharedSocial and sharedTerms take the shared model's
        // emailState, nameState, phoneState and codeState, in that order, as the same objects
        // rather than copies.
        this.sharedEmail = loginSharedViewModel.emailState;
        this.sharedName = loginSharedViewModel.nameState;
        this.sharedSocial = loginSharedViewModel.phoneState;
        this.sharedTerms = loginSharedViewModel.codeState;

        Boolean boolFalse = Boolean.FALSE;

        this.loading = StateFlowKt.MutableStateFlow(boolFalse);
        this.loadingFlow = this.loading;
        this.loadingState = StateFlowKt.MutableStateFlow(boolFalse);
        // An empty HashMap copied into another, giving a new, empty, mutable map.
        this.fieldStates = new HashMap<>(new HashMap());
        // No replay and no buffer: an emit waits for every current collector, and a value emitted
        // while nothing collects is lost.
        MutableSharedFlow<LoginSocialState> events =
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventsChannel = events;
        this.events = eventsChannel;
    }

    @Override
    public StringResolver getTranslator() { return errorRepository; }

    @Override // app.validation.FieldErrors
    public void setError(String str, String str2) { FieldErrors.FieldErrorUtils.setField(this, str, str2); }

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
    public MutableStateFlow<Boolean> getLoadingState() { return loadingState; }

    @Override
    public void setOnShown(Function0<Unit> hideAction) { continuation = hideAction; }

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
    public void showLoaderImmediately() { LoaderInterface.DefaultImpls.showLoaderImmediately(this); }

    @Override // app.location.LoaderInterface
    public void hideLoaderImmediately() { LoaderInterface.DefaultImpls.hideLoaderImmediately(this); }

    @Override
    public HashMap<String, MutableStateFlow<FieldErrors.FieldError>> getErrorStates() { return fieldStates; }

    /**
     * Passes this object, so the clear applies to this view model's own field map.
     */
    @Override // app.validation.FieldErrors
    public void resetField(String str) { FieldErrors.FieldErrorUtils.clearField(this, str); }
}
