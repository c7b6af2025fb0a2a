/*
 * Declares a single inject hook that takes a LoginEmailFragment.
 */
package app.login;

import pl.zalvelor.ui.login.LoginEmailFragment;

public interface LoginEmailInjector {
    void inject(LoginEmailFragment loginEmailFragment);
}
