/*
 * Receiving end of a Flow, where emit takes one value and may suspend.
 */
package app.data.state;

public interface FlowCollector<T> {
    Object emit(T t, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
