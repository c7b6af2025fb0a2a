package androidx.fragment.app;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.repository.UserPreferences;

import pl.zalvelor.MainActivity;
import pl.zalvelor.R;

/**
 * R8-merged lambda class of the app (R8 placed it in this package), picked by kind. Kind 3 is
 * MainActivity's observer of the count of hearts given by hand: once a user who is not logged in
 * has given as many hearts as HEARTS_TO_SHOW_LOGIN holds (one when nothing is stored), the login
 * sheet opens in its wish-list form (wishListContext), and HEARTS_LOGIN_SHOWN keeps it from
 * opening again until a new user is saved.
 */
public final class a0_2 implements Observer<Integer> {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Integer count) {
        MainActivity activity = (MainActivity) this.target;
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
    }
}
