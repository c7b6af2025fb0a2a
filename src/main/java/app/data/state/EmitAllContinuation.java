/*
 * Holds the locals of a suspending routine across its suspension points: collector, cancel flag,
 * channel, last result and label. t stores the resumed value and sets the sign bit of label,
 * keeping the lower bits, before passing itself to z4.a_2.g.
 */
package app.data.state;

@r9.e_2(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {51, 62}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends r9.c_2 {
    public FlowCollector collector;
    public boolean cancelChannel;
    public ga.r_2 channel;
    public Object result;
    public int label;

    public EmitAllContinuation(p9.d_2<? super EmitAllContinuation> continuation) {
        super((p9.d_2) continuation);
    }

    @Override // r9.c_2
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return z4.a_2.g(null, null, false, this);
    }
}
