package app.data.state;

/**
 * Stateless two-argument function with one shared instance; its result is boxed as Boolean.
 */
public final class EqualsFunction extends w9.j_2 implements v9.p {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Boolean bool = Boolean.valueOf(w9.i_2.a(obj, obj2));
        return bool;
    }
}
