package app.login;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.location.ErrorViewModel;
import app.location.LoaderInterface;
import app.repository.StringResolver;
import app.repository.UserRepository;
import app.util.AppHelpers;
import app.validation.FieldErrors;

import pl.zalvelor.ui.login.LoginSharedViewModel;

/**
 * Social login view model that reads four state holders from the shared login view model.
 */
public final class LoginSocialViewModel extends ViewModel implements FieldErrors, LoaderInterface {
    /**
     * Written by setShownAt and read by getShownAt for the loader defaults.
     */
    public long cooldown;
    /**
     * Stored by setHideAction and returned by getOnShown; it stays null until set.
     */
    public v9.a_2<m9.j_2> continuation;
    public final HashMap<String, ha.s_2<FieldErrors.FieldError>> fieldStates;
    public final ha.v_2 events;
    public final ErrorViewModel errorHandler;
    public final ha.v_2 eventsChannel;
    public final ha.c0_2 loading;
    public final ha.c0_2 loadingFlow;
    public final ha.c0_2 loadingState;
    public final ha.c0_2 sharedEmail;
    public final ha.c0_2 sharedPassword;
    public final ha.c0_2 sharedSocial;
    public final ha.c0_2 sharedTerms;
    public final StringResolver errorRepository;
    public final UserRepository userRepository;

    /**
     * Each state has one shared instance, so states can be compared by identity.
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

    public interface LoginSocialViewModelCreator {
        LoginSocialViewModel create(LoginSharedViewModel loginSharedViewModel);
    }

    public LoginSocialViewModel(LoginSharedViewModel loginSharedViewModel, StringResolver errorRepository, UserRepository userRepository, ErrorViewModel errorHandler) {
        w9.i_2.e(loginSharedViewModel, "loginSharedViewModel");
        w9.i_2.e(errorRepository, "errorRepository");
        w9.i_2.e(userRepository, "userRepository");
        w9.i_2.e(errorHandler, "errorHandler");
        this.errorRepository = errorRepository;
        this.userRepository = userRepository;
        this.errorHandler = errorHandler;
        // These are the shared holders themselves, not copies; sharedSocial is phoneState and
        // sharedTerms is codeState.
        this.sharedEmail = loginSharedViewModel.emailState;
        this.sharedPassword = loginSharedViewModel.passwordState;
        this.sharedSocial = loginSharedViewModel.phoneState;
        this.sharedTerms = loginSharedViewModel.codeState;

        Boolean boolFalse = Boolean.FALSE;

        this.loading = AppHelpers.wrapNullable(boolFalse);
        // loadingFlow is the same holder as loading, not a second flag.
        this.loadingFlow = this.loading;
        // This is a separate holder that also starts false; getLoadingState reports this one, not
        // loading.
        this.loadingState = AppHelpers.wrapNullable(boolFalse);
        // No field is registered at start, unlike the email and password view models.
        this.fieldStates = new HashMap<>(new HashMap());
        ha.v_2 events = b5.b_2.e(0, null, 7);
        // eventsChannel and events name the same object.
        this.eventsChannel = events;
        this.events = eventsChannel;
    }

    @Override
    public StringResolver getTranslator() { return errorRepository; }

    @Override // app.validation.FieldErrors
    public void setError(String str, String str2) { FieldErrors.FieldErrorUtils.setField(this, str, str2); }

    @Override
    public v9.a_2<m9.j_2> getOnShown() {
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
    public ha.s_2<Boolean> getLoadingState() { return loadingState; }

    @Override
    public void setHideAction(v9.a_2<m9.j_2> hideAction) { continuation = hideAction; }

    @Override // app.location.LoaderInterface
    public Object hideLoaderDelayed(long delayMs, p9.d_2<? super m9.j_2> continuation) {
        return LoaderInterface.LoaderDefaults.hideLoaderDelayed(this, delayMs, continuation);
    }

    @Override // app.location.LoaderInterface
    public Object showLoaderDelayed(long delayMs, p9.d_2<? super m9.j_2> continuation) {
        return LoaderInterface.LoaderDefaults.showLoaderDelayed(this, delayMs, continuation);
    }

    @Override // app.location.LoaderInterface
    public void dismissLoader() { LoaderInterface.LoaderDefaults.showLoaderImmediately(this); }

    @Override // app.location.LoaderInterface
    public void onHideComplete() { LoaderInterface.LoaderDefaults.hideLoaderImmediately(this); }

    /**
     * Returns the live map, not a copy, so caller changes affect this view model.
     */
    @Override
    public HashMap<String, ha.s_2<FieldErrors.FieldError>> getErrorStates() { return fieldStates; }

    @Override // app.validation.FieldErrors
    public void resetField(String str) { FieldErrors.FieldErrorUtils.clearField(this, str); }
}
