package app.data.state;

import app.eventloop.f1;
import app.eventloop.r0_2;

/**
 * Read-only view: reads and collection go straight to the wrapped state, and the job is only held.
 */
public final class StateWrapper<T> implements ValueState<T>, Flow {
    public final ValueState<T> delegate;
    public final r0_2 handler;

    public StateWrapper(MutableStateFlow mutableStateFlow, f1 job) {
        this.handler = job;
        this.delegate = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, p9.d_2 continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
