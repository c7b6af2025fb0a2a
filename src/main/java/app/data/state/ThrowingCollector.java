package app.data.state;

/**
 * Every emit into this collector throws; it never accepts a value.
 */
public final class ThrowingCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object obj, p9.d_2<? super m9.j_2> continuation) {
        throw null;
    }
}
