/*
 * Sharing strategy that ignores its ValueState<Integer> argument: start always returns a fresh
 * EagerStartFlow, which sends only START.
 */
package app.data.state;

public final class EagerlyStrategy implements SharingStrategy {
    public EagerlyStrategy() {
    }

    @Override
    public final Flow<SharingCommand> start(ValueState<Integer> valueState) {
        return (Flow<SharingCommand>) (Flow) new EagerStartFlow();
    }

    @Override
    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
