package app.coroutines;

import androidx.fragment.app.v0_2;

import app.eventloop.CoroutineBase;

import frames.StackFrame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import launcher.CoroutineLauncher;

public class CancellableCoroutine<T> extends CoroutineBase<T> implements StackFrame {
    public final Continuation<T> continuation;

    public CancellableCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void afterResume(Object obj) {
        this.continuation.resumeWith(CoroutineLauncher.recoverResult(obj));
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        // Only a continuation that is itself a StackFrame can serve as the caller frame; otherwise
        // null ends the frame chain.
        return (StackFrame) (!(continuation instanceof StackFrame) ? null : continuation);
    }

    @Override
    public void afterCompletion(Object obj) {
        // Completion resumes through the intercepted continuation, whereas afterResume resumes the
        // continuation directly.
        v0_2.u(CoroutineLauncher.intercepted(this.continuation), CoroutineLauncher.recoverResult(obj), null);
    }
}
