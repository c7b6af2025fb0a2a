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
 * Password entry view model that keeps its own password text and visibility flag while reading the
 * shared email.
 */
public final class LoginPasswordViewModel extends ViewModel implements FieldErrors, LoaderInterface {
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
    public final ha.c0_2 loading;
    public final ha.c0_2 loadingState;
    public final ha.c0_2 password;
    public final ha.c0_2 passwordVisible;
    public final StringResolver errorRepository;
    public final ha.v_2 eventsChannel;
    public final ha.c0_2 sharedEmail;
    public final UserRepository userRepository;
    /**
     * Only this view model keeps the whole shared view model as well as its email holder.
     */
    public final LoginSharedViewModel sharedViewModel;

    /**
     * Each state has one shared instance, so states can be compared by identity; ErrorState exists
     * only here.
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

    public interface LoginPasswordViewModelCreator {
        LoginPasswordViewModel create(LoginSharedViewModel loginSharedViewModel);
    }

    public LoginPasswordViewModel(LoginSharedViewModel loginSharedViewModel, StringResolver errorRepository, UserRepository userRepository, ErrorViewModel errorHandler) {
        w9.i_2.e(loginSharedViewModel, "loginSharedViewModel");
        w9.i_2.e(errorRepository, "errorRepository");
        w9.i_2.e(userRepository, "userRepository");
        w9.i_2.e(errorHandler, "errorHandler");
        this.sharedViewModel = loginSharedViewModel;
        this.errorRepository = errorRepository;
        this.userRepository = userRepository;
        this.errorHandler = errorHandler;
        // The email is the shared holder itself, so changes made on earlier screens show here.
        this.sharedEmail = loginSharedViewModel.emailState;
        // The password text is local and starts empty; visibility starts false.
        this.password = AppHelpers.wrapNullable("");
        this.passwordVisible = AppHelpers.wrapNullable(Boolean.FALSE);

        FieldErrors.FieldError passwordError = new FieldErrors.FieldError("");

        // Seeds a "password" entry so that field has an error holder from the start.
        HashMap passwordFields = da.e_2.N0(new m9.f_2<>("password", AppHelpers.wrapNullable(passwordError)));
        this.fieldStates = new HashMap<>(passwordFields);
        this.loading = AppHelpers.wrapNullable(Boolean.FALSE);
        // loadingState is the same holder as loading, not a second flag.
        this.loadingState = this.loading;
        ha.v_2 events = b5.b_2.e(0, null, 7);
        this.eventsChannel = events;
        this.events = eventsChannel;
    }

    @Override
    public StringResolver getTranslator() {
        return errorRepository;
    }

    @Override // app.validation.FieldErrors
    public void setError(String str, String str2) {
        FieldErrors.FieldErrorUtils.setField(this, str, str2);
    }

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
    public ha.s_2<Boolean> getLoadingState() {
        return passwordVisible;
    }

    @Override
    public void setHideAction(v9.a_2<m9.j_2> hideAction) {
        continuation = hideAction;
    }

    @Override // app.location.LoaderInterface
    public Object hideLoaderDelayed(long delayMs, p9.d_2<? super m9.j_2> continuation) {
        return LoaderInterface.LoaderDefaults.hideLoaderDelayed(this, delayMs, continuation);
    }

    @Override // app.location.LoaderInterface
    public Object showLoaderDelayed(long delayMs, p9.d_2<? super m9.j_2> continuation) {
        return LoaderInterface.LoaderDefaults.showLoaderDelayed(this, delayMs, continuation);
    }

    @Override // app.location.LoaderInterface
    public void dismissLoader() {
        LoaderInterface.LoaderDefaults.showLoaderImmediately(this);
    }

    @Override // app.location.LoaderInterface
    public void onHideComplete() {
        LoaderInterface.LoaderDefaults.hideLoaderImmediately(this);
    }

    @Override
    public HashMap<String, ha.s_2<FieldErrors.FieldError>> getErrorStates() {
        return fieldStates;
    }

    @Override // app.validation.FieldErrors
    public void resetField(String str) {
        FieldErrors.FieldErrorUtils.clearField(this, str);
    }
}
