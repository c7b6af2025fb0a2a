/*
 * Mutable record pairing one grid index with a used counter and an available counter, both
 * starting at zero. Equality, hashing and toString all cover the index and both counters, so two
 * rows are equal only when all three match.
 */
package app.map.nolocation;

import app.grid.Viewport;

import kotlin.jvm.internal.Intrinsics;

public final class GridCounterRow {
    public int availableCounter;
    public final Viewport.GridIndex gridIndexInfo;
    public int usedCounter;

    /**
     * Folds index, used and available in that order as (index*31 + used)*31 + available. For
     * example, an index hash of 2 with used 1 and available 4 gives (62+1)*31+4 = 1957.
     */
    public final int hashCode() {
        return Integer.hashCode(this.availableCounter)
                + (this.gridIndexInfo.hashCode() * 31
                        + Integer.hashCode(this.usedCounter))
                        * 31;
    }

    public final String toString() {
        return new StringBuilder("GridCounterRow(gridIndexInfo=")
                        .append(this.gridIndexInfo)
                        .append(", usedCounter=")
                        .append(this.usedCounter)
                        .append(
                                ", availableCounter="
                        )
                        .append(this.availableCounter)
                        .append(')')
                        .toString();
    }

    public GridCounterRow(Viewport.GridIndex gridIndex) {
        this.gridIndexInfo = gridIndex;
        this.usedCounter = 0;
        this.availableCounter = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridCounterRow)) {
            return false;
        }
        GridCounterRow gridCounterRow = (GridCounterRow) obj;
        // areEqual also handles a null index on either side, counting two nulls as equal.
        if (!Intrinsics.areEqual(this.gridIndexInfo, gridCounterRow.gridIndexInfo)) {
            return false;
        }
        if (this.usedCounter != gridCounterRow.usedCounter) {
            return false;
        }
        return this.availableCounter == gridCounterRow.availableCounter;
    }
}
