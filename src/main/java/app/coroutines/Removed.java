package app.coroutines;

/**
 * Wraps a single ListNode; toString renders it as Removed[node].
 */
public final class Removed {
    public final ListNode node;

    public Removed(ListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.c("Removed[").append(this.node).append(']').toString();
    }
}
