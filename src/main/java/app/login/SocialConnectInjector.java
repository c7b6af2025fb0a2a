/*
 * Declares a single inject hook that takes a LoginSocialConnectFragment.
 */
package app.login;

import pl.zalvelor.ui.login.LoginSocialConnectFragment;

public interface SocialConnectInjector {
    void inject(LoginSocialConnectFragment loginSocialConnectFragment);
}
