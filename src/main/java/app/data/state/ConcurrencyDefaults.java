package app.data.state;

public final class ConcurrencyDefaults {
    /**
     * This stays zero for every caller, whatever the property holds.
     */
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        // The property is still read, but its value is not stored.
        b5.e_2.J("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
