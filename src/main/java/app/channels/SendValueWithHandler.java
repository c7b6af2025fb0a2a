/*
 * A pending send that also carries a handler for elements that never reach a receiver. When u()
 * succeeds, onCancelled passes the element to that handler through w9.r_2.m, and any exception
 * that comes back goes to q3.b_2.o with the continuation's context.
 */
package app.channels;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SendValueWithHandler<E> extends SendValue<E> {
    public final Function1<E, Unit> onUndeliveredElementHandler;

    @Override
    public final void onCancelled() {
        Function1<E, Unit> function1 = this.onUndeliveredElementHandler;
        E e6 = this.element;
        CoroutineContext context = this.continuation.getContext();
        ja.t_2 undeliveredElementException = w9.r_2.m(function1, e6, null);
        if (undeliveredElementException != null) {
            q3.b_2.o(context, undeliveredElementException);
        }
    }

    @Override
    public final boolean u() {
        // The handler runs only when the parent's u() returns true, and that same true is
        // returned.
        if (!super.u()) {
            return false;
        }
        onCancelled();
        return true;
    }

    public SendValueWithHandler(Object obj, ea.i_2 cancellableContinuationImpl, Function1 function1) {
        super(obj, cancellableContinuationImpl);
        this.onUndeliveredElementHandler = function1;
    }
}
