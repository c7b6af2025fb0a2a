/*
 * Pairs a raw OkHttp response with either a converted body or an unconverted error body. success
 * builds the body-only form after checking the response status. fakeSuccess passes it a locally
 * built 200 response, so a body can be presented as if it came from the network.
 */
package app.net.calls;

public final class HttpResult<T> {
    public final T body;
    public final okhttp3.ResponseBody errorBody;
    public final okhttp3.Response rawResponse;

    public HttpResult(okhttp3.Response rawResponse, Object body, okhttp3.ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        // This is an unchecked cast: the body's actual type is not verified here, so a mismatch
        // surfaces only where a caller reads body as T.
        this.body = (T) body;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        return this.rawResponse.toString();
    }

    public static <T> HttpResult<T> success(T body, okhttp3.Response rawResponse) {
        // Throws IllegalArgumentException unless rawResponse.isSuccessful() holds.
        if (rawResponse.isSuccessful()) {
            return new HttpResult<>(rawResponse, body, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    // Wraps the body in a synthetic "200 OK" response for a local request
    public static HttpResult<com.slack.eithernet.ApiResult> fakeSuccess(com.slack.eithernet.ApiResult body) {
        okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
        builder.code(200);
        builder.message("OK");
        builder.protocol(okhttp3.Protocol.HTTP_1_1);
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url("http://localhost/");
        builder.request(requestBuilder.build());
        okhttp3.Response rawResponse = builder.build();
        return success(body, rawResponse);
    }
}
