/*
 * Stream contract in which collect pushes values into a FlowCollector and may suspend.
 */
package app.data.state;

public interface Flow<T> {
    Object collect(FlowCollector<? super T> flowCollector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
