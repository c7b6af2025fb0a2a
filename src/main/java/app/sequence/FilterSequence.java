package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence that returns elements from the underlying [source] as long as they match the given [predicate].
 */
public final class FilterSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Function1<T, Boolean> predicate;

    /**
     * Stores the sequence and predicate as given. Nothing is evaluated until iteration.
     */
    public FilterSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>)sequence;
        this.predicate = (Function1<T, Boolean>)predicate;
    }

    public Iterator<T> iterator() {
        return new FilterIterator(FilterSequence.this);
    }
}
