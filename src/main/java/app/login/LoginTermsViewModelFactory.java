/*
 * Builds a view model for ViewModelProvider through RegisterViewModel.Factory, passing both the
 * stored shared login model and the stored TermsViewModel in one call. The requested class is only
 * null-checked, not inspected, and the factory's result is cast to T before it is returned.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.ui.login.LoginSharedViewModel;
import pl.zalvelor.viewModel.TermsViewModel;

public final class LoginTermsViewModelFactory implements ViewModelProvider.Factory {
    public final RegisterViewModel.Factory factory;
    public final LoginSharedViewModel sharedViewModel;
    public final TermsViewModel termsViewModel;

    public LoginTermsViewModelFactory(RegisterViewModel.Factory factory, LoginSharedViewModel sharedViewModel, TermsViewModel termsViewModel) {
        this.factory = factory;
        this.sharedViewModel = sharedViewModel;
        this.termsViewModel = termsViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) factory.create(sharedViewModel, termsViewModel);
    }
}
