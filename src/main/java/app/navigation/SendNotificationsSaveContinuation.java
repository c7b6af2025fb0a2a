/*
 * Coroutine continuation frame for a suspending call on RecordListViewModel. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label and re-enters checkNotifications
 * with this frame, so the suspended method continues from its saved label.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pl.zalvelor.ui.list.RecordListViewModel", f = "RecordListViewModel.kt", l = {338}, m = "sendNotificationsSave")
public final class SendNotificationsSaveContinuation extends ContinuationImpl {
    public RecordListViewModel viewModel;

    public Object result;
    public int label;
    public final RecordListViewModel outerViewModel;

    public SendNotificationsSaveContinuation(RecordListViewModel recordListViewModel, Continuation<? super SendNotificationsSaveContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = recordListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the frame as resumed, letting the re-entered method tell this call
        // apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.outerViewModel.checkNotifications(this);
    }
}
