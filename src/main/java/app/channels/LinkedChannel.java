/*
 * A channel whose four buffer flags are fixed at empty and never full, so offerInternal puts
 * elements on the shared queue as SendBuffered nodes instead of holding them in a buffer.
 * offerInternal first asks the parent; if that returns q3.b_2.u, it tries to append a node, and a
 * SelectClause met on the way either ends the call (when Closed) or sends control back to the
 * parent's offer. resumeSendElements settles pending senders once the channel is closed. It hands
 * buffered elements to onUndeliveredElement and resumes the other senders with the Closed token.
 */
package app.channels;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedChannel<E> extends AbstractSendChannel<E> {
    @Override
    public final Object offerInternal(E obj) {
        Object offerInternal;
        while (true) {
            offerInternal = super.offerInternal(obj);
            ja.n_2 offerSuccess = q3.b_2.t;
            // A parent result equal to q3.b_2.t is passed straight back to the caller.
            if (offerInternal == offerSuccess) {
                return offerSuccess;
            }
            // Any result other than q3.b_2.t or q3.b_2.u leaves the loop and is checked below.
            if (offerInternal != q3.b_2.u) {
                break;
            }
            ja.e_2 lockFreeLinkedListHead = this.queue;
            // A new SendBuffered is built on every pass of the outer loop, wrapping the same
            // element.
            AbstractChannel.SendBuffered sendBuffered = new AbstractChannel.SendBuffered<>(obj);
            SelectClause selectClause;
            // Buffer the element unless a waiting node is found first
            while (true) {
                // Re-reads r() on each pass; a SelectClause ends the attempt at once, otherwise
                // j(sendBuffered, head) is tried again until it returns true.
                ja.f_2 nextNode = lockFreeLinkedListHead.r();
                if (nextNode instanceof SelectClause) {
                    selectClause = (SelectClause) nextNode;
                    break;
                }
                if (nextNode.j(sendBuffered, lockFreeLinkedListHead)) {
                    selectClause = null;
                    break;
                }
            }
            // A null clause means j(...) accepted the node, which is reported as q3.b_2.t.
            if (selectClause == null) {
                return q3.b_2.t;
            }
            // A Closed clause becomes the result; any other SelectClause falls through and the
            // outer loop calls the parent's offerInternal again.
            if (selectClause instanceof Closed) {
                return selectClause;
            }
        }
        // Reached only with a parent result other than q3.b_2.t and q3.b_2.u, and anything that is
        // not Closed is an IllegalStateException.
        if (!(offerInternal instanceof Closed)) {
            throw new IllegalStateException(Intrinsics.stringPlus("Invalid offerInternal result ", offerInternal).toString());
        }
        return offerInternal;
    }

    /**
     * These four flags never change. They report the buffer as both always and currently empty,
     * and never full.
     */
    @Override
    public boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public boolean isBufferEmpty() {
        return true;
    }

    @Override
    public boolean isBufferFull() {
        return false;
    }

    /**
     * obj is null, a single SendElement, or an ArrayList of them. A SendBuffered node gives its
     * element to onUndeliveredElement through w9.r_2.m when a handler is set; any other node gets
     * resumeSend(closed). An exception still held at the end is thrown only after all nodes have
     * been visited.
     */
    @Override
    public final void resumeSendElements(Object obj, Closed<?> closed) {
        ja.t_2 undeliveredElementException = null;
        if (obj != null) {
            if (!(obj instanceof ArrayList)) {
                SendElement sendElement = (SendElement) obj;
                if (sendElement instanceof AbstractChannel.SendBuffered) {
                    Function1<E, Unit> function1 = this.onUndeliveredElement;
                    if (function1 != null) {
                        undeliveredElementException = w9.r_2.m(function1, ((AbstractChannel.SendBuffered) sendElement).element, null);
                    }
                } else {
                    sendElement.resumeSend(closed);
                }
            } else {
                ArrayList arrayList = (ArrayList) obj;
                // The scan starts at the last index, and an empty list gives -1 and skips the
                // loop. With three nodes, for example, the indexes visited are 2, 1, 0, and the
                // loop stops once i7 becomes -1.
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    undeliveredElementException = null;
                    // Walk the pending senders from the last one to the first
                    while (true) {
                        int i7 = size - 1;
                        SendElement sendElement = (SendElement) arrayList.get(size);
                        if (sendElement instanceof AbstractChannel.SendBuffered) {
                            Function1<E, Unit> function1 = this.onUndeliveredElement;
                            if (function1 == null) {
                                undeliveredElementException = null;
                            } else {
                                undeliveredElementException = w9.r_2.m(function1, ((AbstractChannel.SendBuffered) sendElement).element, undeliveredElementException);
                            }
                        } else {
                            sendElement.resumeSend(closed);
                        }
                        if (i7 < 0) {
                            break;
                        }
                        size = i7;
                    }
                }
            }
        }
        if (undeliveredElementException != null) {
            throw undeliveredElementException;
        }
    }

    /**
     * function1 goes to the parent constructor. The paths above read this.onUndeliveredElement and
     * allow it to be null.
     */
    public LinkedChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }
}
