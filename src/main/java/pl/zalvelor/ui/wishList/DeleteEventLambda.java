/*
 * Coroutine body that calls WishListViewModel.removeEvent with a captured favourites item and its
 * events state, then finishes with Unit. The view model, item and event are fixed when it is
 * built, and each launch runs on a fresh copy made by create.
 */
package pl.zalvelor.ui.wishList;

import app.favourites.EventsState;
import app.favourites.FavouritesEventViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "WishListViewModel.kt", l = {}, m = "invokeSuspend", c = "pl.zalvelor.ui.wishList.WishListViewModel$onEventDeleted$1$2$1$1")
public final class DeleteEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WishListViewModel $viewModel;
    public final FavouritesEventViewState $item;
    public final EventsState $event;

    public DeleteEventLambda(WishListViewModel $viewModel, FavouritesEventViewState $item, EventsState $event, Continuation<? super DeleteEventLambda> $completion) {
        super(2, (Continuation) $completion);
        this.$viewModel = $viewModel;
        this.$item = $item;
        this.$event = $event;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy is made per invocation via create and started immediately with Unit as its
        // input.
        return ((DeleteEventLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the three captured references; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new DeleteEventLambda($viewModel, $item, $event, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, so removeEvent runs only when the resume
        // succeeded.
        ResultKt.throwOnFailure(result);
        $viewModel.removeEvent($item, $event);
        return Unit.INSTANCE;
    }
}
