package pl.zalvelor.ui.contact;

import androidx.lifecycle.ViewModel;

import core.Unit;

import functions.Function0;
import functions.Function1;

import pl.zalvelor.model.AcknowledgedResponse;

/**
 * Both callbacks stay null until assigned; callers must check before invoking.
 */
public final class ContactSharedViewModel extends ViewModel {
    public Function1<? super AcknowledgedResponse, Unit> onResponse;
    public Function0<Unit> onClose;
}
