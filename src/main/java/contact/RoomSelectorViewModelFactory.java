/*
 * Supplies view models to ViewModelProvider by handing its stored terms view model, shared view
 * model and RoomSelectorViewModel to a ContactViewModel2.ViewModelFactory.
 */
package contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import pl.zalvelor.ui.contact.ContactSharedViewModel;
import pl.zalvelor.ui.contact.RoomSelectorViewModel;
import pl.zalvelor.viewModel.TermsViewModel;

public final class RoomSelectorViewModelFactory implements ViewModelProvider.Factory {
    public final TermsViewModel termsViewModel;
    public final ContactSharedViewModel sharedViewModel;
    public final RoomSelectorViewModel roomSelectorViewModel;
    public final ContactViewModel2.ViewModelFactory factory;

    public RoomSelectorViewModelFactory(ContactViewModel2.ViewModelFactory viewModelFactory, TermsViewModel termsViewModel, ContactSharedViewModel contactSharedViewModel, RoomSelectorViewModel roomSelectorViewModel) {
        this.factory = viewModelFactory;
        this.termsViewModel = termsViewModel;
        this.sharedViewModel = contactSharedViewModel;
        this.roomSelectorViewModel = roomSelectorViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked. Every request gets the result of factory.create cast
        // unchecked to T, so callers must request the type that factory builds.
        return (T) this.factory.create(termsViewModel, sharedViewModel, roomSelectorViewModel);
    }

}
