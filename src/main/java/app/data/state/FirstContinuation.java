/*
 * Carries receiver, scope, collector and label of a suspending first routine across suspension. t
 * stores the resumed value, sets the sign bit of label without touching its lower bits, and passes
 * itself to b5.e_2.m.
 */
package app.data.state;

@r9.e_2(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends r9.c_2 {
    public v9.p receiver;
    public w9.o_2 scope;
    public FirstMatchCollector iterator;
    public Object result;
    public int label;

    public FirstContinuation(p9.d_2<? super FirstContinuation> continuation) {
        super((p9.d_2) continuation);
    }

    @Override // r9.c_2
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return b5.e_2.m(null, null, this);
    }
}
