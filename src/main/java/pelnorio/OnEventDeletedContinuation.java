/*
 * Coroutine body that forwards one deletion to PelnoRioViewModel.onEventDeleted, using the event
 * view state and the EventsState captured at construction. create copies all three captured values
 * into a fresh instance bound to the given completion. invoke runs that instance's invokeSuspend
 * with Unit, so each run makes the single call and completes with Unit without suspending.
 */
package pelnorio;

import app.favourites.EventsState;
import app.favourites.FavouritesEventViewState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pl.zalvelor.ui.pelnoRio.PelnoRioViewModel$onEventDeleted$1$2$1$1", f = "PelnoRioViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnEventDeletedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PelnoRioViewModel viewModel;
    public final FavouritesEventViewState event;
    public final EventsState favourite;

    public OnEventDeletedContinuation(PelnoRioViewModel pelnoRioViewModel, FavouritesEventViewState favouritesEventViewState, EventsState eventsState, Continuation<? super OnEventDeletedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pelnoRioViewModel;
        this.event = favouritesEventViewState;
        this.favourite = eventsState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The event and favourite references are shared with this instance, not copied; the
        // completion passed in becomes the new instance's parent.
        return (Continuation<Unit>) (Continuation) new OnEventDeletedContinuation(this.viewModel, this.event, this.favourite, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnEventDeletedContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resume is thrown before onEventDeleted runs, so the view model is
        // not called in that case.
        ResultKt.throwOnFailure(obj);
        // onEventDeleted runs on whatever dispatcher launched this coroutine, since this body
        // switches to no other context.
        this.viewModel.onEventDeleted(this.event, this.favourite);
        return Unit.INSTANCE;
    }
}
