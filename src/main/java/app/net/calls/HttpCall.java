/*
 * Declares an asynchronous, cancellable request whose outcome goes to an HttpCallback.
 */
package app.net.calls;

public interface HttpCall<T> extends Cloneable {
    HttpCall<T> clone();

    void enqueue(HttpCallback<T> callback);

    void cancel();

    boolean isCanceled();

    okhttp3.Request request();
}
