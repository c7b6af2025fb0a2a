/*
 * Creates LoginEmailViewModel2 for ViewModelProvider by handing the stored shared login model to
 * the creator. The requested class is only null-checked, not inspected, so every request gets this
 * view model cast to T.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.ui.login.LoginSharedViewModel;

public final class LoginEmailViewModelFactory implements ViewModelProvider.Factory {
    public final LoginEmailViewModel2.LoginEmailViewModelCreator factory;
    public final LoginSharedViewModel sharedViewModel;

    public LoginEmailViewModelFactory(LoginEmailViewModel2.LoginEmailViewModelCreator factory, LoginSharedViewModel sharedViewModel) {
        this.factory = factory;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) factory.create(sharedViewModel);
    }
}
