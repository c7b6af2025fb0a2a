/*
 * Contract for heap elements: BinaryHeap tells each node its owning heap and its current array
 * slot.
 */
package app.coroutines;

public interface HeapNode {
    void setHolder(BinaryHeap<?> queue);

    void setIndex(int index);
}
