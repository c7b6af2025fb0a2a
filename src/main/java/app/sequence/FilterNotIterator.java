/*
 * Yields only the source items whose predicate result equals sequence.sendWhen and skips the rest.
 * It uses the same lookahead states as FilterIterator: -1 means not fetched, 1 means an item is
 * waiting in nextItem, and 0 means exhausted.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * An iterator that returns the elements of the underlying [iterator] for which the predicate returns sendWhen.
 */
public final class FilterNotIterator implements Iterator, KMappedMarker {

    public final FilterNotSequence sequence;
    public final Iterator iterator;
    public Object nextItem;

    public int state;

    public FilterNotIterator(FilterNotSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * Loops past every item whose result differs from sendWhen; only an exhausted source sets
     * state 0. With IsNullPredicate and sendWhen false, the source null, A, null, B yields A then
     * B.
     */
    public final void computeNext() {
        while (true) {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                if (((Boolean) ((Function1<Object, Boolean>) sequence.predicate).invoke(item)).booleanValue() == sequence.sendWhen) {
                    nextItem = item;
                    this.state = 1;
                    return;
                }
                continue;
            }
            break;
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
        // Reached only after computeNext found no match, so calling next past the end throws
        // NoSuchElementException instead of returning a stale item.
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object nextItem = this.nextItem;
        this.nextItem = (Object) null;
        this.state = -1;
        return nextItem;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
