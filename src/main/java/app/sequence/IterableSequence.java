/*
 * Adapts a Sequence to java.lang.Iterable so it can be used in for-each loops. Each iterator()
 * call asks the wrapped sequence for a new iterator.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;

    public IterableSequence (Sequence sequence) {
        this.sequence = sequence;
    }

    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
