/*
 * Iterates an int progression from a first value to a final element by a fixed step, yields the
 * final element exactly once and then throws on further calls.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.finalElement = i2;
        boolean z = true;
        // With a positive step the sequence is empty when the start exceeds the end; with a zero
        // or negative step it is empty when the start is below it. Example: (5, 3, 1) is empty.
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasNext = z;
        // An empty progression parks next on the final element with hasNext false, so the first
        // nextInt throws.
        this.next = !z ? i2 : i;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        // Reaching the final element clears hasNext instead of adding the step, so next is never
        // advanced beyond the final element.
        if (i != this.finalElement) {
            this.next = this.step + i;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }
}
