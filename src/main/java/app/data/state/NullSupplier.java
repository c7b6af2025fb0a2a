package app.data.state;

/**
 * Zero-argument function that always returns null; one shared instance.
 */
public final class NullSupplier extends w9.j_2 implements v9.a_2 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override // v9.a_2
    public final Object q() {
        return null;
    }
}
