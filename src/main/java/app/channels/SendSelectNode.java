/*
 * Abstract queue node whose getResult always returns q3.b_2.t and whose onUndeliveredElement hook
 * returns null by default. Subclasses supply completeReceive.
 */
package app.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SendSelectNode<E> extends ja.f_2 implements SelectClause<E> {
    public abstract void completeReceive(Closed<?> closed);

    @Override
    public final Object getResult() {
        return q3.b_2.t;
    }

    public Function1<Throwable, Unit> onUndeliveredElement(E e6) {
        return null;
    }
}
