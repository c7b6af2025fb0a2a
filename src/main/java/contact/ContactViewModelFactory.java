/*
 * Supplies ContactViewModel instances to ViewModelProvider by passing its stored terms and shared
 * view models to the assisted factory.
 */
package contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.ui.contact.ContactSharedViewModel;
import pl.zalvelor.viewModel.TermsViewModel;

public final class ContactViewModelFactory implements ViewModelProvider.Factory {
    public final TermsViewModel termsViewModel;
    public final ContactSharedViewModel sharedViewModel;
    public final ContactViewModel.ContactViewModelAssistedFactory factory;

    public ContactViewModelFactory(ContactViewModel.ContactViewModelAssistedFactory factory, TermsViewModel termsViewModel, ContactSharedViewModel sharedViewModel) {
        this.factory = factory;
        this.termsViewModel = termsViewModel;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked. Whatever class is asked for, a ContactViewModel comes
        // back through an unchecked cast to T.
        return (T) this.factory.create(termsViewModel, sharedViewModel);
    }
}
