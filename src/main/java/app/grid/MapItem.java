package app.grid;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class MapItem {
    public abstract List<Integer> getIds();

    // The ids under the name the search map's marker activation reads them by.
    public final List<Integer> getIndices() {
        return getIds();
    }

    public abstract double getLat();

    public abstract double getLng();

    public abstract String getLabel();

    // The label under the name the search map draws a marker's text by.
    public final String getKey() {
        return getLabel();
    }

    /**
     * Latitude comes first in the point, longitude second.
     */
    public final Point2 toPosition() {
        return new Point2(ArraysKt.asList(new Double[]{
                getLat(),
                getLng()}));
    }
}
