/*
 * Array-backed min-heap of nodes that also implement HeapNode. Each node is told its owning heap
 * and its current array slot, and swap keeps that slot up to date on every move, so a node can be
 * removed from the middle with removeAt. add places a node at the end and sifts it up, while
 * removeAt fills the gap with the last node and sifts it whichever way restores order. poll takes
 * the smallest node under the heap's monitor.
 */
package app.coroutines;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class BinaryHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Count of occupied slots. Slots from _size to the end of the array are null.
     */
    private volatile int _size = 0;
    public T[] items;

    public final void add(T t) {
        // The node learns its owner before it is placed.
        t.setHolder(this);
        HeapNode[] heapNodeArr = this.items;
        // The array is created lazily with 4 slots and doubled when full. For example, the fifth
        // add copies the 4 slots into an array of 8.
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.items = (T[]) heapNodeArr;
        } else if (this._size >= heapNodeArr.length) {
            Object copyOf = Arrays.copyOf(heapNodeArr, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
            heapNodeArr = (HeapNode[]) copyOf;
            this.items = (T[]) heapNodeArr;
        }
        int i = this._size;
        this._size = i + 1;
        heapNodeArr[i] = t;
        t.setIndex(i);
        // A parent is only swapped with a child when the parent compares strictly greater, so
        // equal nodes keep their order along the path.
        siftUp(i);
    }

    /**
     * Removes and returns the node at slot i, which must be below _size. The last node is swapped
     * into slot i and the removed node ends up in slot _size, which is then detached and returned.
     */
    public final T removeAt(int i) {
        T[] heapNodeArr = this.items;
        Intrinsics.checkNotNull(heapNodeArr);
        this._size--;
        if (i < this._size) {
            swap(i, this._size);
            // Parent of slot i is (i - 1) / 2. For example, slots 3 and 4 both have parent 1.
            int parent = (i - 1) / 2;
            boolean movedUp = false;
            if (i > 0) {
                T t = heapNodeArr[i];
                Intrinsics.checkNotNull(t);
                Comparable comparable = (Comparable) t;
                HeapNode parentNode = heapNodeArr[parent];
                Intrinsics.checkNotNull(parentNode);
                // If the moved node is smaller than its new parent it can only belong higher up,
                // so the downward pass is skipped.
                if (comparable.compareTo(parentNode) < 0) {
                    swap(i, parent);
                    siftUp(parent);
                    movedUp = true;
                }
            }
            if (!movedUp) {
                // Sift the moved element down until both children are not smaller.
                while (true) {
                    // Children of slot i are 2i+1 and 2i+2. The smaller of the two is chosen so
                    // that the node swapped up is never larger than its sibling.
                    int child = (i * 2) + 1;
                    if (child >= this._size) {
                        break;
                    }
                    T[] current = this.items;
                    Intrinsics.checkNotNull(current);
                    int right = child + 1;
                    if (right < this._size) {
                        HeapNode rightNode = current[right];
                        Intrinsics.checkNotNull(rightNode);
                        Comparable comparable = (Comparable) rightNode;
                        HeapNode leftNode = current[child];
                        Intrinsics.checkNotNull(leftNode);
                        if (comparable.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeapNode heapNode = current[i];
                    Intrinsics.checkNotNull(heapNode);
                    Comparable comparable = (Comparable) heapNode;
                    HeapNode childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    // Stops once the node is no larger than its smaller child, which means the
                    // heap order holds again below slot i.
                    if (comparable.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        T last = heapNodeArr[this._size];
        Intrinsics.checkNotNull(last);
        // Clearing the holder and setting the index to -1 marks the node as no longer in any heap,
        // and nulling the slot drops the array's reference to it.
        last.setHolder(null);
        last.setIndex(-1);
        heapNodeArr[this._size] = null;
        return last;
    }

    public final T poll() {
        T t;
        synchronized (this) {
            // Returns the smallest node, or null when the heap is empty. The size check and the
            // removal run under the same lock.
            t = this._size > 0 ? removeAt(0) : null;
        }
        return t;
    }

    public final boolean isEmpty() {
        // Reads the volatile size without taking the lock.
        return this._size == 0;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            T[] heapNodeArr = this.items;
            Intrinsics.checkNotNull(heapNodeArr);
            int parent = (i - 1) / 2;
            HeapNode heapNode = (HeapNode) heapNodeArr[parent];
            Intrinsics.checkNotNull(heapNode);
            HeapNode childNode = (HeapNode) heapNodeArr[i];
            Intrinsics.checkNotNull(childNode);
            // Stops at the root, or once the parent is no greater than the child.
            if (((Comparable) heapNode).compareTo(childNode) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final void swap(int i, int j) {
        T[] heapNodeArr = this.items;
        Intrinsics.checkNotNull(heapNodeArr);
        T t = heapNodeArr[j];
        Intrinsics.checkNotNull(t);
        T t2 = heapNodeArr[i];
        Intrinsics.checkNotNull(t2);
        heapNodeArr[i] = t;
        heapNodeArr[j] = t2;
        // Each node's stored index is updated together with the array, and removeAt depends on
        // that index being correct.
        t.setIndex(i);
        t2.setIndex(j);
    }
}
