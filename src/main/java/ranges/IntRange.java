/*
 * Closed int range with step 1, in which every empty range equals every other empty range and
 * hashes to -1.
 */
package ranges;

public final class IntRange extends kotlin.ranges.IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds, e.g. 1..0 and 5..2; otherwise first
        // and last must both match.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            if (!(getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast())) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2*31+5 = 67.
        return (getFirst() * 31) + getLast();
    }

    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
