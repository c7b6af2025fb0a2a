/*
 * Singleton one-argument function that returns true for null and false otherwise.
 * FilterNotSequence uses INSTANCE with sendWhen false to keep the non-null items.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNullPredicate extends Lambda implements Function1 {
    public static final IsNullPredicate INSTANCE;

    static {
        INSTANCE = new IsNullPredicate();
    }

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return it == null;
    }
}
