package pl.zalvelor.model;

import a9.q_2;

import android.support.v4.media.a_2;

import androidx.activity.b_2;

import java.util.List;

import w9.i_2;

/**
 * Error body in which both title and invalidParams may be null, for example when the JSON omits
 * them.
 */
@q_2(generateAdapter = true)
public final class ApiError {
    public final String title;
    public final List<ErrorParam> invalidParams;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        if (!i_2.a(this.title, apiError.title) || !i_2.a(this.invalidParams, apiError.invalidParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int i = 0;
        // Null fields hash as 0, so ApiError(null, null) hashes to 0. A title alone contributes
        // title.hashCode() * 31.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        List<ErrorParam> invalidParams = this.invalidParams;
        if (invalidParams != null) {
            i = invalidParams.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.c("ApiError(title=");
        builder.append(this.title);
        builder.append(", invalidParams=");
        return b_2.h(builder, this.invalidParams, ')');
    }

    public ApiError(String title, List<ErrorParam> invalidParams) {
        this.title = title;
        this.invalidParams = invalidParams;
    }
}
