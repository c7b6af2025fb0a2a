package app.sequence;

import kotlin.sequences.Sequence;

/**
 * A sequence that folds a further drop into itself instead of wrapping itself again.
 */
public interface DroppableSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
