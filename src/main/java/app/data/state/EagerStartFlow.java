package app.data.state;

public final class EagerStartFlow implements Flow {
    public final SharingCommand initial;

    public EagerStartFlow() {
        SharingCommand command = SharingCommand.START;
        this.initial = command;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, p9.d_2 continuation) {
        // Emits the single START command and completes; a suspended emit passes the marker up.
        Object emit = flowCollector.emit(this.initial, continuation);
        return emit == q9.a_2.COROUTINE_SUSPENDED ? emit : m9.j_2.a;
    }
}
