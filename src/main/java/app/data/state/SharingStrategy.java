/*
 * A strategy maps a ValueState<Integer> to a Flow of SharingCommand; Presets holds one shared
 * eager instance and one shared lazy instance.
 */
package app.data.state;

public interface SharingStrategy {

    public static final class Presets {
        public static final EagerlyStrategy eagerly = new EagerlyStrategy();
        public static final LazilyStrategy lazily = new LazilyStrategy();
    }

    Flow<SharingCommand> start(ValueState<Integer> valueState);
}
