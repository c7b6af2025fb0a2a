/*
 * Sorts strings by descending length by comparing negated lengths. For example, "abcd" (-4) sorts
 * before "ab" (-2). Non-String arguments throw ClassCastException.
 */
package app.location;

import java.util.Comparator;

public final class LengthComparator<T> implements Comparator {

    // Longer strings come first
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(0 - ((String) first).length(), 0 - ((String) second).length());
    }
}
