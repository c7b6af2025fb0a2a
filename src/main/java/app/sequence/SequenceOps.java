/*
 * Static helpers that consume a sequence: firstOrNull reads at most one item, while toList drains
 * the whole sequence into a new ArrayList.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public class SequenceOps extends SequencesKt {
    public static final <T> T firstOrNull(Sequence<? extends T> sequence) {
        Iterator<? extends T> it2 = sequence.iterator();
        // Returns null both for an empty sequence and for one whose first item is null.
        return !it2.hasNext() ? null : it2.next();
    }

    public static final ArrayList toList(Sequence sequence) {
        ArrayList list = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            list.add(item);
        }
        return list;
    }
}
