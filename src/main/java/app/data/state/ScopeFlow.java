/*
 * BaseFlow that holds the given LazilyStrategy.CommandBlock as its block, cast to a function of
 * collector and continuation.
 */
package app.data.state;

public final class ScopeFlow<T> extends BaseFlow<T> {
    public final v9.p<FlowCollector<? super T>, p9.d_2<? super m9.j_2>, Object> block;

    public ScopeFlow(LazilyStrategy.CommandBlock commandBlock) {
        this.block = (v9.p<FlowCollector<? super T>, p9.d_2<? super m9.j_2>, Object>) (v9.p) commandBlock;
    }
}
