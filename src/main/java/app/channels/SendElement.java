/*
 * Base queue node for a pending send. onCancelled does nothing unless a subclass overrides it.
 */
package app.channels;

public abstract class SendElement extends ja.f_2 {
    public abstract void completeSend();

    public abstract Object getPayload();

    public abstract void resumeSend(Closed<?> closed);

    public abstract ja.n_2 tryResume();

    public void onCancelled() {
    }
}
