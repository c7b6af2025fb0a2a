/*
 * Orders RoomOption objects by their order field, ascending; compareValues places null before any
 * non-null value.
 */
package contact;

import java.util.Comparator;

import pl.zalvelor.model.contact.RoomOption;
import kotlin.comparisons.ComparisonsKt;

public final class RoomOptionComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((RoomOption) first).order, ((RoomOption) second).order);
    }
}
