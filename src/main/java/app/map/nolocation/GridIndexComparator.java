package app.map.nolocation;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Compares (index, GridCounterRow) pairs by the distanceFromCenter of the row each one holds. Any
 * other second value fails the cast.
 */
public final class GridIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(
                ((GridCounterRow) ((Pair) obj).getSecond()).gridIndexInfo.distanceFromCenter,
                ((GridCounterRow) ((Pair) obj2).getSecond()).gridIndexInfo.distanceFromCenter
        );
    }
}
