/*
 * A coroutine that closes its send channel when it ends: c0 closes it with the failure cause and
 * d0 closes it with no cause. If c0's close returns false and z5 is false, the cause is passed to
 * q3.b_2.o together with this.t.
 */
package app.channels;

import kotlin.coroutines.CoroutineContext;

public final class ProducerCoroutine<E> extends AbstractCoroutine implements SendChannel<E> {
    @Override
    public final boolean a() {
        return super.a();
    }

    @Override
    public final void c0(Throwable th, boolean z5) {
        if (!this.channel.close(th) && !z5) {
            q3.b_2.o(this.t, th);
        }
    }

    @Override
    public final void d0(Object obj) {
        this.channel.close((Throwable) null);
    }

    public ProducerCoroutine(CoroutineContext coroutineContext, AbstractSendChannel abstractSendChannel) {
        super(coroutineContext, abstractSendChannel);
    }
}
