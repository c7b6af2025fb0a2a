/*
 * Read-only view over a MutableValueState: collect and getValue go straight to the delegate, so
 * readers see the same values, while the Job is only kept in handler and the type exposes just
 * ValueState operations.
 */
package app.data.state;

import kotlinx.coroutines.Job;

public final class StateWrapper<T> implements ValueState<T>, Flow {
    public final ValueState<T> delegate;
    public final Job handler;

    public StateWrapper(MutableValueState mutableStateFlow, Job job) {
        this.handler = job;
        this.delegate = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
