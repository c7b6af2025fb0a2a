/*
 * Iteration contract over a channel: a suspending hasNext that takes a continuation, next for the
 * element, and cancel with a cancellation cause.
 */
package app.channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelResult;

public interface ChannelIterator<E> {
    void cancel(CancellationException cancellationException);

    Object hasNext(Continuation<? super ChannelResult<? extends E>> continuation);

    Object next();
}
