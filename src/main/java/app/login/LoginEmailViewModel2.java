package app.login;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import app.location.LoaderInterface;
import app.repository.StringResolver;
import app.repository.UserRepository;
import app.util.AppHelpers;
import app.validation.FieldErrors;

import pl.zalvelor.ui.login.LoginSharedViewModel;

/**
 * Email entry view model that tracks one error slot for the email field and a loading flag.
 */
public final class LoginEmailViewModel2 extends ViewModel implements FieldErrors, LoaderInterface {
    /**
     * Written by setShownAt and read by getShownAt for the loader defaults.
     */
    public long cooldown;
    /**
     * Stored by setHideAction and returned by getOnShown; it stays null until set.
     */
    public v9.a_2<m9.j_2> continuation;
    public final StringResolver errorRepository;
    public final HashMap<String, ha.s_2<FieldErrors.FieldError>> fieldStates;
    public final ha.v_2 events;
    public final ha.v_2 eventsChannel;
    public final ha.c0_2 loading;
    public final ha.c0_2 sharedEmail;
    public final UserRepository userRepository;

    /**
     * Each state has one shared instance, so states can be compared by identity.
     */
    public abstract static class LoginEmailState {
        public static final class IdleState extends LoginEmailState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class SubmittingState extends LoginEmailState {
            public static final SubmittingState INSTANCE = new SubmittingState();
        }
    }

    public interface LoginEmailViewModelCreator {
        LoginEmailViewModel2 create(LoginSharedViewModel loginSharedViewModel);
    }

    public LoginEmailViewModel2(LoginSharedViewModel loginSharedViewModel, StringResolver errorRepository, UserRepository userRepository) {
        w9.i_2.e(loginSharedViewModel, "loginSharedViewModel");
        w9.i_2.e(errorRepository, "errorRepository");
        w9.i_2.e(userRepository, "userRepository");
        this.errorRepository = errorRepository;
        this.userRepository = userRepository;
        // This is the shared holder itself, not a copy, so writes here reach every screen using
        // it.
        this.sharedEmail = loginSharedViewModel.emailState;

        Boolean boolFalse = Boolean.FALSE;

        // Loading starts false.
        this.loading = AppHelpers.wrapNullable(boolFalse);

        FieldErrors.FieldError emailError = new FieldErrors.FieldError("");

        // Seeds an "email" entry so that field has an error holder from the start.
        HashMap emailFields = da.e_2.N0(new m9.f_2<>("email", AppHelpers.wrapNullable(emailError)));
        // The map is copied into a new HashMap owned by this view model.
        this.fieldStates = new HashMap<>(emailFields);

        ha.v_2 events = b5.b_2.e(0, null, 7);
        // eventsChannel and events name the same object.
        this.eventsChannel = events;
        this.events = eventsChannel;
    }

    @Override
    public StringResolver getTranslator() { return errorRepository; }

    @Override // app.validation.FieldErrors
    public void setError(String field, String error) { FieldErrors.FieldErrorUtils.setField(this, field, error); }

    @Override
    public v9.a_2<m9.j_2> getOnShown() { return continuation; }

    @Override
    public long getShownAt() {
        return cooldown;
    }

    @Override
    public void setShownAt(long timestamp) {
        cooldown = timestamp;
    }

    /**
     * Reports the same holder that was created as loading.
     */
    @Override
    public ha.s_2<Boolean> getLoadingState() { return loading; }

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
    public void dismissLoader() {
        LoaderInterface.LoaderDefaults.showLoaderImmediately(this);
    }

    @Override // app.location.LoaderInterface
    public void onHideComplete() {
        LoaderInterface.LoaderDefaults.hideLoaderImmediately(this);
    }

    /**
     * Returns the live map, not a copy, so caller changes affect this view model.
     */
    @Override
    public HashMap<String, ha.s_2<FieldErrors.FieldError>> getErrorStates() { return fieldStates; }

    @Override // app.validation.FieldErrors
    public void resetField(String field) { FieldErrors.FieldErrorUtils.clearField(this, field); }
}
