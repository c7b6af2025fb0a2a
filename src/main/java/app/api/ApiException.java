/*
 * Exception that carries an optional numeric code and an optional ApiError, with both used for
 * equality and hashing.
 */
package app.api;

import pl.zalvelor.model.ApiError;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException
        extends Exception {
    public final Integer code;
    public final ApiError error;

    @Override
    public String getMessage() {
        String title;
        ApiError apiError = this.error;
        // Returns the error's title when both the error and its title are non-null. Otherwise it
        // falls back to super.getMessage(), which is null because the constructor uses the
        // no-argument Exception constructor.
        if (apiError != null && (title = apiError.title) != null) {
            return title;
        }
        return super.getMessage();
    }

    @Override
    public String toString() {
        return new StringBuilder("NoException(code=").append(this.code).append(", error=").append(this.error).append(')').toString();
    }

    public ApiException(Integer code, ApiError apiError) {
        this.code = code;
        this.error = apiError;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiException)) {
            return false;
        }
        ApiException other = (ApiException) object;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer code = this.code;
        // The code's hash is multiplied by 31 and the error's hash is added, with null counting as
        // 0. For example, code 404 with no error gives 404 * 31 + 0 = 12524.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        ApiError apiError = this.error;
        return result + (apiError == null ? 0 : apiError.hashCode());
    }
}
