/*
 * Holds one ref string, with equality and hashing based on that value.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Continue {
    public final String ref;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Continue)) {
            return false;
        }
        // areEqual compares the refs by equals() and treats two nulls as equal.
        return Intrinsics.areEqual(this.ref, ((Continue) obj).ref);
    }

    @Override
    public final int hashCode() {
        return this.ref.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Continue(ref=").append(this.ref).append(')').toString();
    }

    /**
     * Stores ref without a null check, unlike the constructors that call checkNotNullParameter.
     */
    public Continue(String ref) {
        this.ref = ref;
    }
}
