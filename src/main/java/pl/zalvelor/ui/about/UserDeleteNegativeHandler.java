/*
 * Coroutine body that calls the view model's onSelect and only afterwards sets its isLoading flag
 * to false. It has no suspension points, so invokeSuspend finishes in one pass and returns Unit;
 * invoke makes a new instance through create and runs it at once with the given continuation.
 */
package pl.zalvelor.ui.about;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pl.zalvelor.ui.about.UserDeleteViewModel$onNegativeClicked$1$2$1$1", f = "UserDeleteViewModel.kt", l = {}, m = "invokeSuspend")
public final class UserDeleteNegativeHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserDeleteViewModel viewModel;

    public UserDeleteNegativeHandler(UserDeleteViewModel viewModel, Continuation<? super UserDeleteNegativeHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in as result, before touching the view model.
        ResultKt.throwOnFailure(result);
        this.viewModel.onSelect();
        // Reset after onSelect returns, so onSelect runs while the flag still holds its earlier
        // value.
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UserDeleteNegativeHandler) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserDeleteNegativeHandler(this.viewModel, (Continuation) continuation);
    }
}
