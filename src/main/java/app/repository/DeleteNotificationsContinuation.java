/*
 * Resumption object for the suspending deleteNotifications call in NotificationsRepository. When
 * the coroutine resumes, invokeSuspend stores the incoming value in result, flags label and passes
 * this same object back into deleteNotifications with argument 0. That call and this class
 * therefore share the result and label fields across suspensions.
 */
package app.repository;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pl.zalvelor.data.NotificationsRepository", f = "NotificationsRepository.kt", l = {25}, m = "deleteNotifications-gIAlu-s")
public final class DeleteNotificationsContinuation extends ContinuationImpl {
    public final NotificationsRepository owner;
    public Object result;
    public int label;

    public DeleteNotificationsContinuation(NotificationsRepository notificationsRepository, Continuation<? super DeleteNotificationsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = notificationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label keep whatever value was stored in
        // them.
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.owner.deleteNotifications(0, this);
        // A suspension marker is returned unchanged so the caller suspends too; any other outcome
        // is wrapped in kotlin.Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
