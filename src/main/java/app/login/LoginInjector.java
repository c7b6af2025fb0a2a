/*
 * Declares a single inject hook that takes a LoginFragment.
 */
package app.login;

import pl.zalvelor.ui.login.LoginFragment;

public interface LoginInjector {
    void inject(LoginFragment loginFragment);
}
