/*
 * Skips a fixed number of leading values of a wrapped sequence lazily. Nothing is read until an
 * iterator is used, and each iterator() call starts a new pass over source. drop() merges repeated
 * drops by adding the counts, so drop(2) on a count-3 sequence gives one DropSequence of 5 over
 * the same source.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * A sequence which returns all values except first [count] values from the underlying [sequence],
 * or no values if it has less than [count] values.
 */
public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final Sequence<T> source;
    public final int count;

    public DropSequence (Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = (Sequence<T>) sequence;
        this.count = count;
        // A negative count throws IllegalArgumentException, so every constructed instance holds
        // count >= 0.
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + ".").toString());
        }
    }

    public Sequence<T> drop(int n) {
        // If the sum overflows int it turns negative, for example count Integer.MAX_VALUE plus 1;
        // this sequence is then wrapped rather than merged.
        int count = this.count + n;
        if (count < 0)
            return new DropSequence<>(this, n);
        else
            return new DropSequence<T>(this.source, count);
    }

    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            private final Iterator<T> iterator;
            private int remaining;

            public boolean hasNext() {
                // Skipping happens on the first hasNext or next call. After that remaining stays
                // 0, so later calls go straight to the source.
                while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }

                return iterator.hasNext();
            }

            public T next() {
                while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }

                return iterator.next();
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            {
                this.iterator = DropSequence.this.source.iterator();
                this.remaining = count;
            }
        }
        return new DropIterator();
    }
}
