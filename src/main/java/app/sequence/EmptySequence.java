package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

/**
 * Shared empty sequence. Its iterator is the library's EmptyIterator singleton, and drop returns
 * EMPTY for any n, even a negative one.
 */
public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public Sequence drop(int n) {
        return EMPTY;
    }
}
