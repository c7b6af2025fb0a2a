/*
 * Coroutine body that starts the search view model's init coroutine in the view model's own scope
 * and returns without waiting for it. create binds a fresh instance, holding the same view model,
 * to the given continuation, and invoke runs it straight away. Nothing in the body suspends, so
 * invokeSuspend only rethrows a failed resume result before launching.
 */
package ui.agents;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pl.zalvelor.ui.agents.AgentsSearchViewModel$init$1$1$1", f = "AgentsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAgentsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AgentsSearchViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchAgentsContinuation(this.viewModel, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchAgentsContinuation) (Object) create((Object) coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public FetchAgentsContinuation(AgentsSearchViewModel agentsSearchViewModel, Continuation<? super FetchAgentsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = agentsSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AgentsSearchViewModel agentsSearchViewModel = this.viewModel;
        // The result of getClass is unused; the call only throws if the captured view model is
        // null.
        agentsSearchViewModel.getClass();
        // The init coroutine runs in viewModelScope, which is cancelled when the view model is
        // cleared, so the work does not outlive the view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(agentsSearchViewModel), null, 0, new AgentsSearchInitCoroutine(agentsSearchViewModel, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
