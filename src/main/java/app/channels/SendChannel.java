/*
 * Joins a coroutine scope with ChannelSender's operations and adds no members of its own.
 */
package app.channels;

import kotlinx.coroutines.CoroutineScope;

public interface SendChannel<E> extends CoroutineScope, ChannelSender<E> {
}
