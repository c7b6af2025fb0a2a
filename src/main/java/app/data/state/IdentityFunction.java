/*
 * One-argument function that returns its argument unchanged; INSTANCE can be shared because it
 * keeps no state.
 */
package app.data.state;

public final class IdentityFunction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
