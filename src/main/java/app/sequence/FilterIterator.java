/*
 * Yields source items while the predicate holds and stops at the first one that fails, using a
 * one-item lookahead. state is -1 when nothing has been fetched, 1 when nextItem holds a match,
 * and 0 once the run has ended.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An iterator that returns elements of the underlying [iterator] until one does not match the predicate.
 */
public final class FilterIterator implements Iterator, KMappedMarker {
    public final FilterSequence sequence;
    public final Iterator iterator;
    public int state;
    public Object nextItem;

    public FilterIterator(FilterSequence sequence) {
        this.sequence = sequence;
        this.iterator = this.sequence.source.iterator();
        this.state = -1;
    }

    /**
     * The first failing item is consumed from the source and dropped. State 0 is never reset, so
     * the iterator stays finished even if later items would match.
     */
    public final void computeNext(){
        if (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if ((Boolean)((Function1<Object, Boolean>)this.sequence.predicate).invoke(item)) {
                this.state = 1;
                this.nextItem = item;
                return;
            }
        }

        this.state = 0;
    }

    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }

        return this.state == 1;
    }

    public Object next() {
        if (this.state == -1) {
            computeNext();
        }


        if (this.state == 0) {
            throw new NoSuchElementException();
        }

        Object nextItem = this.nextItem;
        // Clearing nextItem and setting state back to -1 makes the next call fetch afresh and lets
        // go of the returned item.
        this.nextItem = null;
        this.state = -1;
        return nextItem;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
