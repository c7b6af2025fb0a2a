/*
 * Holds an error reply made of an optional title and an optional list of ErrorParam entries, and
 * compares instances by both values. Either field may be null.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiError {
    public final String title;
    /**
     * May be null when the JSON carried no list.
     */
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
        // areEqual treats two nulls as equal, so two errors with null titles and null lists are
        // equal.
        if (!Intrinsics.areEqual(this.title, apiError.title) || !Intrinsics.areEqual(this.invalidParams, apiError.invalidParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int i = 0;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        List<ErrorParam> invalidParams = this.invalidParams;
        if (invalidParams != null) {
            i = invalidParams.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints nulls literally, for example ApiError(title=null, invalidParams=null).
        StringBuilder builder = new StringBuilder("ApiError(title=");
        builder.append(this.title);
        builder.append(", invalidParams=");
        return builder.append(this.invalidParams).append(')').toString();
    }

    public ApiError(String title, List<ErrorParam> invalidParams) {
        // No null checks, because both values are optional.
        this.title = title;
        this.invalidParams = invalidParams;
    }
}
