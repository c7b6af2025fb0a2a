/*
 * A suspend block, run with a coroutine scope, that invalidates the records repository's current
 * boundary data source. The paging library then drops that source and its factory builds a
 * replacement. With no suspension point, invokeSuspend finishes in a single call.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pl.zalvelor.data.RecordsPagedRepository$loadPage$3$2$1", f = "RecordsPagedRepository.kt", l = {}, m = "invokeSuspend")
public final class RecordsLoadPageInvalidate2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordsPagedRepository parent;

    public RecordsLoadPageInvalidate2(RecordsPagedRepository recordsPagedRepository, Continuation<? super RecordsLoadPageInvalidate2> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.parent = recordsPagedRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke starts a new instance from create, with Unit as the incoming result. A first
        // argument that is not a CoroutineScope throws ClassCastException.
        return ((RecordsLoadPageInvalidate2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecordsLoadPageInvalidate2(this.parent, (Continuation) continuation);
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
