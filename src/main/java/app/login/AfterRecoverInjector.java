/*
 * Declares a single inject hook that takes a LoginAfterRecoverFragment.
 */
package app.login;

import pl.zalvelor.ui.login.LoginAfterRecoverFragment;

public interface AfterRecoverInjector {
    void inject(LoginAfterRecoverFragment loginAfterRecoverFragment);
}
