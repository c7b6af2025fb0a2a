package app.net.calls;

public final class HttpResult<T> {
    public final T body;
    public final oa.c0_2 errorBody;
    public final oa.a0_2 rawResponse;

    /**
     * success always passes null for errorBody, so only other callers can fill it.
     */
    public HttpResult(oa.a0_2 rawResponse, Object body, oa.b0_2 errorBody) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        return this.rawResponse.toString();
    }

    public static <T> HttpResult<T> success(T body, oa.a0_2 rawResponse) {
        // Throws IllegalArgumentException unless rawResponse.d() holds.
        if (rawResponse.d()) {
            return new HttpResult<>(rawResponse, body, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    // Wraps the body in a synthetic "200 OK" response for a local request
    public static HttpResult<z8.c_2> fakeSuccess(z8.c_2 body) {
        oa.a0_2.a_2 builder = new oa.a0_2.a_2();
        builder.c = 200;
        builder.d = "OK";
        builder.b = oa.v_2.HTTP_1_1;
        oa.w_2.a_2 requestBuilder = new oa.w_2.a_2();
        // The request only points at localhost to complete the response object.
        requestBuilder.f("http://localhost/");
        builder.a = requestBuilder.b();
        oa.a0_2 rawResponse = builder.a();
        return success(body, rawResponse);
    }
}
