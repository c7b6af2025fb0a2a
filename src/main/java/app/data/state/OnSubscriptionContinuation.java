/*
 * Keeps the owner and slot of SubscribedFlowCollector.onSubscription alive across its suspension
 * points. When the coroutine resumes, t stores the value, sets the sign bit of label while keeping
 * its lower bits, and calls collector.onSubscription again with this object, so that call sees the
 * stored result and label.
 */
package app.data.state;

@r9.e_2(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {410, 414}, m = "onSubscription")
public final class OnSubscriptionContinuation extends r9.c_2 {
    public SubscribedFlowCollector owner;
    public ia.p slot;
    public Object result;
    public int label;
    public final SubscribedFlowCollector<Object> collector;

    public OnSubscriptionContinuation(SubscribedFlowCollector<Object> collector, p9.d_2<? super OnSubscriptionContinuation> continuation) {
        super((p9.d_2) continuation);
        this.collector = collector;
    }

    @Override // r9.c_2
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.onSubscription(this);
    }
}
