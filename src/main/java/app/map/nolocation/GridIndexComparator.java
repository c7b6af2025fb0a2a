package app.map.nolocation;

import app.util.Holder;

import java.util.Comparator;

/**
 * Compares Holder entries by the distanceFromCenter of the GridCounterRow each one wraps. Any
 * other Holder value fails the cast.
 */
public final class GridIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return q3.b_2.h(
                ((GridCounterRow) ((Holder) obj).value).gridIndexInfo.distanceFromCenter,
                ((GridCounterRow) ((Holder) obj2).value).gridIndexInfo.distanceFromCenter
        );
    }
}
