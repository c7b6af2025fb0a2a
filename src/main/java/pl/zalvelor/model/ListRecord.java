/*
 * Immutable value holder wrapping one Listing, annotated so Moshi generates its JSON adapter.
 * Equality, hash code and string form all come only from that wrapped Listing, so two records with
 * equal listings compare as equal.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.bottombar.state.Listing;

@JsonClass(generateAdapter = true)

public final class ListRecord {

    public final Listing data;

    @Override
    public String toString() {
        return "ListRecord(data=" + this.data + ')';
    }


    public ListRecord(Listing data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ListRecord) && Intrinsics.areEqual(this.data, ((ListRecord) obj).data));
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }
}
