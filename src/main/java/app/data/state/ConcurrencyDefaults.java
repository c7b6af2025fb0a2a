package app.data.state;

public final class ConcurrencyDefaults {
    /**
     * This stays zero for every caller, whatever the property holds.
     */
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        // The property is still read, but its value is not stored.
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
