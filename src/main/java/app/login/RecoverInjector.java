/*
 * Declares a single inject hook that takes a LoginRecoverFragment.
 */
package app.login;

import pl.zalvelor.ui.login.LoginRecoverFragment;

public interface RecoverInjector {
    void inject(LoginRecoverFragment loginRecoverFragment);
}
