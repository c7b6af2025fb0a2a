/*
 * Holds a coroutine context and two arrays of equal length fixed at construction, one for results
 * and one for thread-context elements, plus a public index that starts at 0.
 */
package app.coroutines;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationState {
    public final CoroutineContext context;
    public final ThreadContextElement<Object>[] handles;
    public int index;
    public final Object[] results;

    public ContinuationState(CoroutineContext context, int size) {
        this.context = context;
        this.results = new Object[size];
        this.handles = new ThreadContextElement[size];
    }
}
