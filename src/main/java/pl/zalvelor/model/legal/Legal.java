/*
 * Immutable value holding a ref string and a list of LegalItem entries, marked for Moshi to
 * generate its JSON adapter. Equality, hashing and the text form all use both fields, so two
 * instances with an equal ref and equal items compare equal.
 */
package pl.zalvelor.model.legal;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Legal {
    public final List<LegalItem> items;
    public final String ref;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Legal)) {
            return false;
        }
        Legal legal = (Legal) other;
        return Intrinsics.areEqual(this.ref, legal.ref) && Intrinsics.areEqual(this.items, legal.items);
    }

    public Legal(String ref, List<LegalItem> items) {
        this.ref = ref;
        this.items = items;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Legal(ref=").append(this.ref).append(", items=").append(this.items).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Combines as items hash plus ref hash times 31, over the same two fields that equals
        // checks.
        return this.items.hashCode() + this.ref.hashCode() * 31;
    }
}
