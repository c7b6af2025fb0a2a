/*
 * Describes a latitude/longitude rectangle and sorts points into a grid of cells laid over it. A
 * viewport is built either from its four edges or from a two-point list. contains tests a single
 * point, and intersects tests whether another viewport lies wholly inside this one. toGridIndex
 * turns a point into a column, a row, a row-major cell index and a distance from the centre cell,
 * or marks the point as outside the grid.
 */
package app.grid;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Viewport {
    public double maxLat;
    public double minLng;
    public double minLat;
    public double maxLng;

    // The four edges under the compass names the search map's camera-idle handler reads.
    public double getWest() {
        return minLng;
    }

    public double getSouth() {
        return minLat;
    }

    public double getNorth() {
        return maxLat;
    }

    public double getEast() {
        return maxLng;
    }

    /**
     * The result of toGridIndex. When outOfBounds is true, index, column, row and
     * distanceFromCenter are all null. Equality and hashing cover all five fields, including the
     * nulls.
     */
    public static final class GridIndex {
        public final Integer index;
        public final Integer column;
        public final Integer row;
        public final Integer distanceFromCenter;
        public final boolean outOfBounds;

        public GridIndex(Integer index, Integer column, Integer row, Integer distanceFromCenter, boolean outOfBounds) {
            this.index = index;
            this.column = column;
            this.row = row;
            this.distanceFromCenter = distanceFromCenter;
            this.outOfBounds = outOfBounds;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GridIndex)) {
                return false;
            }
            GridIndex gridIndex = (GridIndex) obj;
            if (!Intrinsics.areEqual(this.index, gridIndex.index)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.column, gridIndex.column)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.row, gridIndex.row)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.distanceFromCenter, gridIndex.distanceFromCenter)) {
                return false;
            }
            return this.outOfBounds == gridIndex.outOfBounds;
        }

        @Override
        public final int hashCode() {
            Integer index = this.index;
            int hash = (index == null ? 0 : index.hashCode()) * 31;
            Integer column = this.column;
            int hash2 = (hash + (column == null ? 0 : column.hashCode())) * 31;
            Integer row = this.row;
            int hash3 = (hash2 + (row == null ? 0 : row.hashCode())) * 31;
            Integer distance = this.distanceFromCenter;
            return ((hash3 + (distance != null ? distance.hashCode() : 0)) * 31) + (this.outOfBounds ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "GridIndex(index=" + this.index + ", column=" + this.column + ", row=" + this.row + ", distanceFromCenter=" + this.distanceFromCenter + ", outOfBounds=" + this.outOfBounds + ')';
        }
    }

    public Viewport(double maxLat, double minLng, double minLat, double maxLng) {
        this.maxLat = maxLat;
        this.minLng = minLng;
        this.minLat = minLat;
        this.maxLng = maxLng;
    }

    /**
     * The list is read as [[maxLat, minLng], [minLat, maxLng]], so element 0 is the north-west
     * corner and element 1 the south-east. The reads run before the size check. A list shorter
     * than two fails with an index error, and a longer one is read and then rejected with "Invalid
     * viewport". Either way the throwable is rethrown unchecked through sneakyThrow.
     */
    public Viewport(List<? extends List<Double>> points) {
        try {
            Intrinsics.checkNotNullParameter(points, "points");
            this.minLat = points.get(1).get(0).doubleValue();
            this.maxLat = points.get(0).get(0).doubleValue();
            this.minLng = points.get(0).get(1).doubleValue();
            this.maxLng = points.get(1).get(1).doubleValue();
            if (points.size() != 2) {
                throw new Exception("Invalid viewport");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable leaves
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(...)"
        // so the compiler sees the branch end.
        throw (T) thrown;
    }

    public final boolean contains(Point2 point) {
        // All four edges are inclusive, so a point lying exactly on a border counts as inside.
        if (this.minLat <= point.getLatitude() && point.getLatitude() <= this.maxLat && this.minLng <= point.getLongitude() && point.getLongitude() <= this.maxLng) {
            return true;
        }
        return false;
    }

    public final boolean intersects(Viewport viewport) {
        // Returns true only when both corners of the given viewport, (minLat, minLng) and (maxLat,
        // maxLng), fall within this one's edges inclusively.
        return this.minLat <= viewport.minLat && viewport.minLat <= this.maxLat && this.minLng <= viewport.minLng && viewport.minLng <= this.maxLng && this.minLat <= viewport.maxLat && viewport.maxLat <= this.maxLat && this.minLng <= viewport.maxLng && viewport.maxLng <= this.maxLng;
    }

    public final GridIndex toGridIndex(Point2 point, int columns, int rows) {
        boolean outOfBounds;
        // Adding 1e-9 to the span keeps a point on the max edge in the last cell and avoids
        // division by zero on a zero-width box. Example with minLng 0, maxLng 10 and 4 columns:
        // lng 10 gives floor(3.999…) = 3, lng 5 gives 2, and lng -1 gives floor(-0.4) = -1, which
        // is out of bounds.
        int column = (int) Math.floor(((point.getLongitude() - this.minLng) / ((this.maxLng - this.minLng) + 1.0E-9d)) * columns);
        int row = (int) Math.floor(((point.getLatitude() - this.minLat) / ((this.maxLat - this.minLat) + 1.0E-9d)) * rows);
        if (column < 0 || column > columns - 1 || row < 0 || row > rows - 1) {
            outOfBounds = true;
        } else {
            outOfBounds = false;
        }
        // The index is row-major (columns * row + column). The distance is the Manhattan distance
        // to cell (columns / 2, rows / 2), using integer division. Example with 4 columns and 3
        // rows: column 3, row 0 gives index 3 and distance |2-3| + |1-0| = 2.
        return new GridIndex(outOfBounds ? null : Integer.valueOf((columns * row) + column), outOfBounds ? null : Integer.valueOf(column), outOfBounds ? null : Integer.valueOf(row), outOfBounds ? null : Integer.valueOf(Math.abs((columns / 2) - column) + Math.abs((rows / 2) - row)), outOfBounds);
    }
}
