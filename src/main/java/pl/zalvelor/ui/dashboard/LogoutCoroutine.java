/*
 * Suspend lambda that, when resumed with a successful result, calls logout on the view model it
 * was built with and completes with Unit. create makes a fresh instance bound to the same view
 * model, and invoke builds one and runs it at once. There are no suspension points, so
 * invokeSuspend finishes in a single pass.
 */
package pl.zalvelor.ui.dashboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the logout retry, whose only work is calling logout on the view model again.
 */
@DebugMetadata(c = "pl.zalvelor.ui.dashboard.DashboardViewModel$logout$2$2$1$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The view model whose logout is called; it is shared by every instance that create derives
    // from this one.
    public final DashboardViewModel viewModel;

    public LogoutCoroutine(DashboardViewModel dashboardViewModel, Continuation<? super LogoutCoroutine> continuation) {
        // Arity 2 matches the Function2 signature of scope plus continuation.
        super(2, (Continuation) continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming value is ignored; only the stored view model and the new continuation carry
        // over into the new instance.
        return (Continuation<Unit>) (Continuation) new LogoutCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation starts from a new instance, so one lambda object can be run more than
        // once.
        return ((LogoutCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so logout is not called in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.viewModel.logout();
        return Unit.INSTANCE;
    }
}
