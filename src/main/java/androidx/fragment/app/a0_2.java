package androidx.fragment.app;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.repository.UserPreferences;
import app.ui.splash.SplashHideListener;

import pl.zalvelor.MainActivity;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.Splash;

/**
 * R8-merged lambda class of the app (R8 placed it in this package), picked by kind. Kind 3 is
 * MainActivity's observer of the count of hearts given by hand: once a user who is not logged in
 * has given as many hearts as HEARTS_TO_SHOW_LOGIN holds (one when nothing is stored), the login
 * sheet opens in its wish-list form (wishListContext), and HEARTS_LOGIN_SHOWN keeps it from
 * opening again until a new user is saved. Kind 12 is the splash view's observer of its visible
 * state: once hidden, the splash fades out and then leaves the layout.
 */
public final class a0_2 implements Observer<Object> {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 3: {
                MainActivity activity = (MainActivity) this.target;
                int count = (Integer) value;
                UserPreferences appDataRepository = activity.appDataRepository;
                SharedPreferences preferences = appDataRepository.preferences;
                if (appDataRepository.userFlow.getValue().loggedIn || preferences.getBoolean(appDataRepository.heartsLoginShownKey, false)) {
                    return;
                }
                if (count < preferences.getInt(appDataRepository.heartsToShowLoginKey, 1)) {
                    return;
                }
                preferences.edit().putBoolean(appDataRepository.heartsLoginShownKey, true).apply();
                Bundle arguments = new Bundle();
                arguments.putBoolean("wishListContext", true);
                activity.getNavController().navigate(R.id.to_login, arguments);
                return;
            }
            case 12: {
                Splash splash = (Splash) this.target;
                if (!(Boolean) value) {
                    splash.animate().alpha(0.0f).setListener(new SplashHideListener(splash));
                }
                return;
            }
        }
    }
}
