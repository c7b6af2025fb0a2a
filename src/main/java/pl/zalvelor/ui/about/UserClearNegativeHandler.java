/*
 * Coroutine body that clears the view model's busy flag and then calls its onSelect. It never
 * suspends, so invokeSuspend runs straight through and returns Unit, and invoke starts a fresh
 * copy bound to the caller's continuation through create.
 */
package pl.zalvelor.ui.about;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pl.zalvelor.ui.about.UserClearViewModel$onNegativeClicked$1$2$1$1", f = "UserClearViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserClearNegativeHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserClearViewModel viewModel;

    public UserClearNegativeHandler(UserClearViewModel viewModel, Continuation<? super UserClearNegativeHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        // Cleared first, so onSelect already sees busy as false.
        this.viewModel.busy.setValue(Boolean.FALSE);
        this.viewModel.onSelect();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UserClearNegativeHandler) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies only the view model reference; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new UserClearNegativeHandler(this.viewModel, (Continuation) continuation);
    }
}
