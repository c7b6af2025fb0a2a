/*
 * Holds the state of a search made without a location: a Config of distance and count limits, an
 * optional no-quarter result, a list of quarters and a quarter count. QuarterDistance pairs a
 * quarter with a distance that can change, which QuarterDistanceComparator uses to sort the
 * quarters.
 */
package app.map.nolocation;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.searchMap.NoLocationNoQuarter;
import pl.zalvelor.model.searchMap.NoLocationQuarter;

public final class NoLocationSearch {
    public final Config config = new Config();
    public NoLocationNoQuarter noQuarter;
    public List<NoLocationQuarter> quarters;
    public int quartersCount;

    public static final class Config {
        public final double maxFirstQuarterDistance;
        public final double maxNextQuartersDistance;
        public final int maxQuartersNum;

        // The first quarter's distance limit and the quarter count under the names the search
        // map's view model reads them by.
        public double getMaxDistance() {
            return maxFirstQuarterDistance;
        }

        public int getMaxCount() {
            return maxQuartersNum;
        }

        public final String toString() {
            StringBuilder c = new StringBuilder("Config(maxFirstQuarterDistance=");
            c.append(this.maxFirstQuarterDistance);
            c.append(", maxNextQuartersDistance=");
            c.append(this.maxNextQuartersDistance);
            c.append(", maxQuartersNum=");
            return c.append(this.maxQuartersNum).append(')').toString();
        }

        /**
         * Delegates to Config(int), so every Config holds 1.0, 0.5 and 5.
         */
        public Config() {
            this(0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Config)) {
                return false;
            }
            Config config = (Config) obj;
            // The doubles are boxed and compared through Double.equals, so NaN equals NaN while
            // 0.0 and -0.0 differ, unlike ==.
            if (!Intrinsics.areEqual(Double.valueOf(this.maxFirstQuarterDistance), Double.valueOf(config.maxFirstQuarterDistance))) {
                return false;
            }
            if (!Intrinsics.areEqual(Double.valueOf(this.maxNextQuartersDistance), Double.valueOf(config.maxNextQuartersDistance))) {
                return false;
            }
            return this.maxQuartersNum == config.maxQuartersNum;
        }

        public final int hashCode() {
            // Folds first distance, next distance and count in that order with factor 31, which is
            // consistent with equals because both use the same three fields.
            return Integer.hashCode(this.maxQuartersNum) + ((Double.hashCode(this.maxNextQuartersDistance) + (Double.hashCode(this.maxFirstQuarterDistance) * 31)) * 31);
        }

        // The argument is ignored; the limits are always the defaults
        public Config(int i) {
            this.maxFirstQuarterDistance = 1.0d;
            this.maxNextQuartersDistance = 0.5d;
            this.maxQuartersNum = 5;
        }
    }

    public static final class QuarterDistance {
        public final NoLocationQuarter quarter;
        /**
         * Not final, so a quarter's distance can be updated after creation and before sorting.
         */
        public double distance;

        public QuarterDistance(NoLocationQuarter quarter, double d) {
            this.quarter = quarter;
            this.distance = d;
        }
    }

    public NoLocationSearch() {
        // Starts as an empty list rather than null, so readers can iterate before any result
        // arrives.
        this.quarters = kotlin.collections.CollectionsKt.emptyList();
    }
}
