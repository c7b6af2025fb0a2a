/*
 * Declares a single inject hook that takes a RegisterFragment.
 */
package app.login;

import pl.zalvelor.ui.login.RegisterFragment;

public interface RegisterInjector {
    void inject(RegisterFragment registerFragment);
}
