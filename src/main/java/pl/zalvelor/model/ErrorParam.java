package pl.zalvelor.model;

/**
 * One entry of ApiError.invalidParams: the request parameter the server rejected and why, for
 * example name "user.email" with reason "invalid".
 */
public final class ErrorParam {
    public final String name;
    public final String reason;

    public ErrorParam(String name, String reason) {
        this.name = name;
        this.reason = reason;
    }
}
