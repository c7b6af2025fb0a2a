/*
 * Lazily applies transformer to each source item. Every iterator() call opens a new source
 * iterator, and each next() pulls one item and transforms it on the spot, so nothing is computed
 * ahead or cached.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class MapSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    public MapSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.source = (Sequence<T>)sequence;
        this.transformer = (Function1<T, R>)transformer;
    }

    public Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, KMappedMarker {
            private final Iterator<T> iterator = source.iterator();

            public R next() {
                return transformer.invoke(iterator.next());
            }

            public boolean hasNext() {
                // No lookahead is needed because mapping never drops items, so hasNext answers
                // from the source alone.
                return iterator.hasNext();
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappingIterator();
    }
}
