/*
 * A suspend block, run with a coroutine scope, that invalidates the parent repository's current
 * boundary data source. The paging library then discards that source and its factory builds a
 * replacement. With no suspension point, invokeSuspend finishes in one call.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pl.zalvelor.data.AgentsPagedRepository$loadPage$3$2$1", f = "AgentsPagedRepository.kt", l = {}, m = "invokeSuspend")
public final class AgentsLoadPageInvalidate2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentsPagedRepository parent;

    public AgentsLoadPageInvalidate2(AgentsPagedRepository agentsPagedRepository, Continuation<? super AgentsLoadPageInvalidate2> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.parent = agentsPagedRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke starts a new instance from create, with Unit as the incoming result. A first
        // argument that is not a CoroutineScope throws ClassCastException.
        return ((AgentsLoadPageInvalidate2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AgentsLoadPageInvalidate2(this.parent, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the result is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.paging.DataSource boundaryCallback = this.parent.getBoundaryCallback();
        // Without a boundary source there is nothing to invalidate, and Unit is still returned.
        if (boundaryCallback != null) {
            boundaryCallback.invalidate();
        }
        return Unit.INSTANCE;
    }
}
