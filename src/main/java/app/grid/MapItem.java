package app.grid;

import app.coroutines.CoroutineLauncher;

import java.util.List;

public abstract class MapItem {
    public abstract List<Integer> getIndices();

    public abstract double getLat();

    public abstract double getLng();

    public abstract String getKey();

    /**
     * Latitude comes first in the point, longitude second.
     */
    public final Point2 toPosition() {
        return new Point2(CoroutineLauncher.asList(new Double[]{
                getLat(),
                getLng()}));
    }
}
