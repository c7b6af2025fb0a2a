/*
 * Coroutine that wraps a caller's continuation and reports itself as scoped. When it finishes it
 * hands the result back to that continuation, turning the completion state into a Result and
 * rebuilding exceptions. afterResume resumes the continuation directly on the current thread,
 * while afterCompletion sends the resumption through the continuation's interceptor as a
 * cancellable dispatch. For debug stack traces it exposes the caller's frame but provides no frame
 * element of its own.
 */
package app.coroutines;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlinx.coroutines.AbstractCoroutine;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;

public class CancellableCoroutine<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> continuation;

    public CancellableCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, true, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterResume(Object obj) {
        // Resumes in place, without going through the interceptor.
        this.continuation.resumeWith(CompletionStateKt.recoverResult(obj, this.continuation));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        // Only a continuation that is itself a CoroutineStackFrame can serve as the caller frame; otherwise
        // null ends the frame chain.
        return (CoroutineStackFrame) (!(continuation instanceof CoroutineStackFrame) ? null : continuation);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void afterCompletion(Object obj) {
        // intercepted wraps the continuation with its dispatcher, so the resumption is scheduled
        // there and can observe cancellation instead of running inline.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), CompletionStateKt.recoverResult(obj, this.continuation), null);
    }
}
