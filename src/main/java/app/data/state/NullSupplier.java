/*
 * Zero-argument function that always returns null; CombinedFlow passes the shared INSTANCE into
 * its combine call.
 */
package app.data.state;

public final class NullSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        return null;
    }
}
