/*
 * Holds the phone-number form state and validates it. The phone text lives in a MutableStateFlow,
 * and submitPhone checks it and records a localized error, or clears it, under the key "phone"
 * through FieldErrors.FieldErrorUtils, which is passed this view model. The overridden getters
 * expose the view state, the string resolver and the per-field error map to ContactBaseViewModel
 * and its callers.
 */
package contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.repository.StringResolver;
import app.zalberio.ContactUseCase;
import app.validation.FieldErrors;
import app.util.AppHelpers;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.util.Patterns;
import kotlin.collections.MapsKt;
import pl.zalvelor.ui.contact.ContactSharedViewModel;
import pl.zalvelor.viewModel.TermsViewModel;

public final class ContactViewModel extends ContactBaseViewModel {

    public final StringResolver errorRepository;
    public final TermsViewModel termsViewModel;
    public final ContactSharedViewModel sharedViewModel;
    public final ContactUseCase roomRepository;

    public final MutableLiveData<ViewState> mutableState;
    public final MutableLiveData<ViewState> state;
    public final HashMap<String, MutableStateFlow<FieldErrors.FieldError>> fieldStates;

    public final MutableStateFlow<CharSequence> phone;

    public ContactViewModel(TermsViewModel termsViewModel, ContactSharedViewModel contactSharedViewModel, StringResolver errorRepository, ContactUseCase roomRepository) {
        super();
        Intrinsics.checkNotNullParameter(termsViewModel, "termsViewModel");
        Intrinsics.checkNotNullParameter(contactSharedViewModel, "contactSharedViewModel");
        Intrinsics.checkNotNullParameter(errorRepository, "errorRepository");
        this.errorRepository = errorRepository;
        this.termsViewModel = termsViewModel;
        this.sharedViewModel = contactSharedViewModel;
        this.roomRepository = roomRepository;

        this.mutableState = new MutableLiveData<>(null);
        // state and mutableState are the same object. state is typed as LiveData so readers get no
        // setter, and it starts as null.
        this.state = this.mutableState;

        // The error map starts with one entry, "phone", holding a FieldError with empty text; this
        // is the same key that submitPhone writes.
        HashMap states = new HashMap(MapsKt.hashMapOf(new Pair[]{new Pair<>("phone", StateFlowKt.MutableStateFlow(new FieldErrors.FieldError("")))}));
        this.fieldStates = states;
        this.phone = AppHelpers.wrapNullable("");
    }

    public static interface ContactViewModelAssistedFactory {

        /**
         * Creates a ContactViewModel from just the terms and shared view models.
         */
        ContactViewModel create(TermsViewModel termsViewModel, ContactSharedViewModel contactSharedViewModel);
    }

    @Override
    public LiveData<ViewState> getViewState() {
        return this.state;
    }

    @Override
    public MutableLiveData<ViewState> getMutableState() {
        return this.mutableState;
    }

    @Override
    public StringResolver getTranslator() {
        return this.errorRepository;
    }

    @Override
    public HashMap<String, MutableStateFlow<FieldErrors.FieldError>> getErrorStates() {
        return this.fieldStates;
    }

    public final void submitPhone() {
        String message;
        // An empty value is checked first, so blank input gets the empty-field message rather than
        // the invalid-format one.
        if (((CharSequence)phone.getValue()).length() == 0) {
            message = errorRepository.getLocalizedString("contact_from_phone_empty");
            FieldErrors.FieldErrorUtils.setField(this, "phone", message);
        }else if(Patterns.PHONE.matcher((CharSequence)phone.getValue()).matches()){
            FieldErrors.FieldErrorUtils.clearField(this, "phone");
        }else{
            message = errorRepository.getLocalizedString("contact_from_phone_invalid");
            FieldErrors.FieldErrorUtils.setField(this, "phone", message);
        }
    }

}
