/*
 * Two-argument function that compares its inputs with Intrinsics.areEqual, where two nulls count
 * as equal and otherwise equals decides; INSTANCE is shared because it holds no state.
 */
package app.data.state;

public final class EqualsFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(obj, obj2));
        return bool;
    }
}
