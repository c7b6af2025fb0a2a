package app.data.state;

/**
 * Receives values; emit may return the suspended marker instead of finishing.
 */
public interface FlowCollector<T> {
    Object emit(T t, p9.d_2<? super m9.j_2> continuation);
}
