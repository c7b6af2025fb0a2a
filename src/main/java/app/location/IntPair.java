/*
 * Immutable pair of ints compared by both fields. The hash is 31·first + second, so (2, 5) hashes
 * to 67 and prints as "2:5".
 */
package app.location;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IntPair))
            return false;
        IntPair other = (IntPair) o;

        return first == other.first &&
                second == other.second;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(first);

        result = (result * 31) + Integer.hashCode(second);

        return result;
    }

    @Override
    public final String toString() {
        return first + ":" + second;
    }
}
