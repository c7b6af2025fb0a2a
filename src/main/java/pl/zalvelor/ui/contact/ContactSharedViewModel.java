/*
 * Holds two callback slots, one taking an AcknowledgedResponse and one taking nothing; both start
 * null until a caller assigns them.
 */
package pl.zalvelor.ui.contact;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.zalvelor.model.AcknowledgedResponse;

public final class ContactSharedViewModel extends ViewModel {
    public Function1<? super AcknowledgedResponse, Unit> callback;
    public Function0<Unit> dismissListener;
}
