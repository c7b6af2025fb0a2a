/*
 * Coroutine body that clears the value of a select filter in the agents search view model. It
 * keeps the filter and stores it again, with an empty string as the second field, through setValue
 * on the selected filter. create copies the captured view model and filter into a fresh instance,
 * and invoke runs that instance at once. Nothing in the body suspends, so invokeSuspend only
 * rethrows a failed resume result and then sets the value.
 */
package ui.agents;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.zalvelor.model.FilterWrapper;

@DebugMetadata(c = "pl.zalvelor.ui.agents.AgentsSearchViewModel$clearFilter$1", f = "AgentsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearFilterContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FilterWrapper.Select select;
    public final AgentsSearchViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, bound to the given continuation and carrying the same
        // captured view model and filter.
        return (Continuation<Unit>) (Continuation) new ClearFilterContinuation(this.viewModel, this.select, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearFilterContinuation) (Object) create((Object) coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearFilterContinuation(AgentsSearchViewModel agentsSearchViewModel, FilterWrapper.Select select2, Continuation<? super ClearFilterContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = agentsSearchViewModel;
        this.select = select2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only getFilter carries over from the captured select; its second field is replaced.
        this.viewModel.getSelectedFilter().setValue(new FilterWrapper.Select(this.select.getFilter(), ""));
        return Unit.INSTANCE;
    }
}
