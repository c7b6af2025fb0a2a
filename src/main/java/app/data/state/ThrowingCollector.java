/*
 * Collector whose emit never returns: throw null raises a NullPointerException for every value.
 */
package app.data.state;

public final class ThrowingCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw null;
    }
}
