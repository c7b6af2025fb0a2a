/*
 * An immutable wrapper around one non-null SearchCriteria, with equality, hash code and text form
 * all taken from that criteria.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SearchCriteriaRequest {
    public final SearchCriteria criteria;

    public SearchCriteriaRequest(SearchCriteria searchCriteria) {
        // Null is rejected here, so criteria is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(searchCriteria, "criteria");
        this.criteria = searchCriteria;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchCriteriaRequest)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.criteria, ((SearchCriteriaRequest) other).criteria);
        }
    }

    @Override
    public final int hashCode() {
        return this.criteria.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchCriteriaRequest(criteria=" + this.criteria + ')';
    }
}
