/*
 * Coroutine body from FavouritesPagedRepository's page loading whose steps match
 * LoadPageFirstContinuation. It fetches the owner's DataSource through getBoundaryCallback and
 * invalidates it when present. invoke creates a fresh instance through create, bound to the given
 * completion, and runs invokeSuspend on it with Unit, completing without suspending.
 */
package app.repository;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pl.zalvelor.data.FavouritesPagedRepository$loadPage$3$2$1", f = "FavouritesPagedRepository.kt", l = {}, m = "invokeSuspend")
public final class LoadPageSecondContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouritesPagedRepository owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPageSecondContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume, so invalidate is skipped in that case.
        ResultKt.throwOnFailure(obj);
        androidx.paging.DataSource boundaryCallback = owner.getBoundaryCallback();
        // A missing DataSource is not an error; the body simply returns Unit.
        if (boundaryCallback != null) {
            boundaryCallback.invalidate();
        }
        return Unit.INSTANCE;
    }

    public LoadPageSecondContinuation(FavouritesPagedRepository owner, Continuation<? super LoadPageSecondContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new instance keeps the same owner but takes the completion passed in, not the one
        // this object was built with.
        return (Continuation<Unit>) (Continuation) new LoadPageSecondContinuation(owner, (Continuation) completion);
    }
}
