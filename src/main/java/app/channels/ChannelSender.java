/*
 * Sending contract: close with an optional cause, and a suspending send of one element.
 */
package app.channels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChannelSender<E> {
    boolean close(Throwable th);

    Object send(E e, Continuation<? super Unit> continuation);
}
