/*
 * Coroutine body that, when run, launches a further coroutine in the PelnoRioViewModel's
 * viewModelScope to perform AddNoteCoroutine, then returns at once without waiting for it. Because
 * the work runs in viewModelScope, it is cancelled when the view model is cleared, not when this
 * outer coroutine ends. invoke makes a new instance through create, carrying the same view model,
 * and runs its invokeSuspend with Unit.
 */
package pelnorio;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

@DebugMetadata(c = "pl.zalvelor.ui.pelnoRio.PelnoRioViewModel$addNote$1$1$2$1$1", f = "PelnoRioViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddNoteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PelnoRioViewModel viewModel;

    public AddNoteContinuation(PelnoRioViewModel pelnoRioViewModel, Continuation<? super AddNoteContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pelnoRioViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddNoteContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddNoteContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resume is thrown here, so nothing is launched in that case.
        ResultKt.throwOnFailure(obj);
        PelnoRioViewModel pelnoRioViewModel = this.viewModel;
        // Dereferencing the view model makes a null one fail here with a NullPointerException
        // before the launch.
        pelnoRioViewModel.getClass();
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the child right away. The returned Job is ignored, so this body neither waits
        // for nor cancels the note coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(pelnoRioViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddNoteCoroutineKt.AddNoteCoroutine(pelnoRioViewModel, continuation));
        return Unit.INSTANCE;
    }
}
