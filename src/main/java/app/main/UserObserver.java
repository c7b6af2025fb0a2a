package app.main;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.main.ReloadBadgesCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pl.zalvelor.MainActivity;
import pl.zalvelor.MainViewModel;

/**
 * R8-merged observer class picked by kind. Kind 8 is MainActivity's observer of the stored user:
 * every new user (handshake, login, logout) reloads the bottom bar badges, the notifications
 * counter and the hearts counter of the wish list.
 */
public final class UserObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public UserObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object user) {
        MainActivity activity = (MainActivity) this.target;
        MainViewModel model = activity.getMainViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ReloadBadgesCoroutineKt.reloadBadgesCoroutine(model));
    }
}
