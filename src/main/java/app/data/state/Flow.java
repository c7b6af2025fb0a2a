package app.data.state;

/**
 * collect may return the suspended marker instead of finishing at once.
 */
public interface Flow<T> {
    Object collect(FlowCollector<? super T> flowCollector, p9.d_2<? super m9.j_2> continuation);
}
