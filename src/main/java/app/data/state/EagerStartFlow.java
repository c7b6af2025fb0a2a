/*
 * Emits SharingCommand.START once to each collector and then completes; if emit suspends, the
 * suspension marker is returned as is so the caller resumes later, otherwise Unit is returned.
 */
package app.data.state;

public final class EagerStartFlow implements Flow {
    public final SharingCommand initial;

    public EagerStartFlow() {
        SharingCommand command = SharingCommand.START;
        this.initial = command;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object emit = flowCollector.emit(this.initial, continuation);
        return emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? emit : kotlin.Unit.INSTANCE;
    }
}
