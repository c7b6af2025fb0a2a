/*
 * Receives an HttpCall's outcome: a result through onResponse, or a Throwable through onFailure.
 */
package app.net.calls;

public interface HttpCallback<T> {
    void onResponse(HttpCall<T> httpCall, HttpResult<T> httpResult);

    void onFailure(HttpCall<T> httpCall, Throwable throwable);
}
