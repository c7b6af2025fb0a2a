/*
 * Joins two MutableValueState flows under one transform function: collect wraps the transform in a
 * CombineTransform, passes it with NullSupplier, the collector and both flows to an ia.k_2, and
 * runs that inside a coroutine built from the caller's continuation.
 */
package app.data.state;

public final class CombinedFlow implements Flow {
    public final Flow first;
    public final Flow second;
    public final v9.q_2 transform;

    public CombinedFlow(MutableValueState mutableValueState, MutableValueState mutableValueState2, v9.q_2 transformFunction) {
        this.first = mutableValueState;
        this.second = mutableValueState2;
        this.transform = transformFunction;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, p9.d_2 continuation) {
        Flow[] flows = {this.first, this.second};
        NullSupplier arrayFactory = NullSupplier.INSTANCE;
        CombineTransform transform2 = new CombineTransform(this.transform, null);
        ia.k_2 combine = new ia.k_2(null, arrayFactory, transform2, flowCollector, flows);
        ia.m_2 scopeCoroutine = new ia.m_2<>(continuation, continuation.b());
        Object result = w9.r_2.S(scopeCoroutine, scopeCoroutine, combine);
        q9.a_2 coroutineSingletons = q9.a_2.COROUTINE_SUSPENDED;
        // A result that did not suspend is swapped for m9.j_2.a, so the caller only ever gets the
        // suspension marker or that value.
        if (result != coroutineSingletons) {
            result = m9.j_2.a;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return m9.j_2.a;
    }
}
