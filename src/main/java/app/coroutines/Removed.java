package app.coroutines;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Wraps a single LockFreeLinkedListNode; toString renders it as Removed[node].
 */
public final class Removed {
    public final LockFreeLinkedListNode node;

    public Removed(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Removed[").append(this.node).append(']').toString();
    }
}
