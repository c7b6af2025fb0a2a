package app.data.state;

/**
 * One-argument function returning its argument unchanged; use the shared INSTANCE.
 */
public final class IdentityFunction extends w9.j_2<Object> implements v9.l_2<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        return obj;
    }
}
