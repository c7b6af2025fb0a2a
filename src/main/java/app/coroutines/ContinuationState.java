package app.coroutines;

import app.eventloop.ContextElement;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationState {
    public final CoroutineContext context;
    public final ContextElement<Object>[] handles;
    public int index;
    public final Object[] results;

    /**
     * results and handles are parallel arrays of the same length; index starts at 0.
     */
    public ContinuationState(CoroutineContext context, int size) {
        this.context = context;
        this.results = new Object[size];
        this.handles = new ContextElement[size];
    }
}
