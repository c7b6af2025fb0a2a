/*
 * A pending send that holds one element and its sender's continuation. tryResume tries to resume
 * the sender with Unit, completeSend finishes through j(), and resumeSend fails the sender when
 * the channel is closed.
 */
package app.channels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SendValue<E> extends SendElement {
    public final ea.h_2<Unit> continuation;
    public final E element;

    @Override
    public final void completeSend() {
        this.continuation.j();
    }

    @Override
    public final E getPayload() {
        return this.element;
    }

    @Override
    public final void resumeSend(Closed<?> closed) {
        Continuation continuation2 = this.continuation;
        Throwable th = closed.closeCause;
        // A close with no cause still fails the sender, using a new ClosedSendChannelException.
        if (th == null) {
            th = new ClosedSendChannelException();
        }
        continuation2.resumeWith(q3.b_2.i(th));
    }

    @Override
    public final ja.n_2 tryResume() {
        // A null from n(Unit) gives null; any other value gives b5.e_2.s.
        if (this.continuation.n(Unit.INSTANCE) == null) {
            return null;
        }
        return b5.e_2.s;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + b5.e_2.r(this) + '(' + this.element + ')';
    }

    /**
     * The cast to E is unchecked under erasure, so a wrong type is not caught here.
     */
    public SendValue(Object obj, ea.i_2 cancellableContinuationImpl) {
        this.element = (E) obj;
        this.continuation = cancellableContinuationImpl;
    }
}
