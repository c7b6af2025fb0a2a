/*
 * Orders QuarterDistance entries by ascending distance; an element of any other type fails the
 * cast.
 */
package app.map.nolocation;

import java.util.Comparator;

public final class QuarterDistanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((NoLocationSearch.QuarterDistance) obj).distance,
                ((NoLocationSearch.QuarterDistance) obj2).distance
        );
    }
}
