package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence that returns the elements of the underlying [source] for which [predicate] returns [sendWhen],
 * which drops the null results of a mapped sequence.
 */
public final class FilterNotSequence<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Function1<T, Boolean> predicate;
    public final boolean sendWhen;

    /**
     * This only accepts a MapSequence. The predicate is fixed to the null test and sendWhen to
     * false, so only non-null results are kept.
     */
    public FilterNotSequence(MapSequence source) {
        IsNullPredicate predicate = IsNullPredicate.INSTANCE;
        this.source = source;
        this.sendWhen = false;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public Iterator<T> iterator() {
        return new FilterNotIterator(FilterNotSequence.this);
    }
}
