package androidx.fragment.app;

/**
 * R8 outline of the app (R8 placed it in this package; it holds no fragment code): the string
 * concatenation that the data-binding mapper's invalid-tag messages share.
 */
public final class n_2 {
    public static String g(String prefix, Object value) {
        return prefix + value;
    }
}
