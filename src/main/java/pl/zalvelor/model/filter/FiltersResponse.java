/*
 * Holds a filters response made of an int version and a FiltersTree, with value equality and
 * hashing over both fields.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter=true)
public final class FiltersResponse {
    public final int version;
    public final FiltersTree filters;

    @Override
    public String toString() {
        return "FiltersResponse(version=" + this.version + ", filters=" + this.filters + ')';
    }

    public FiltersResponse(int version_, FiltersTree filters_) {
        super();
        this.version = version_;
        this.filters = filters_;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof FiltersResponse)) {
            return false;
        }
        // The primitive version is compared first; the tree is then compared with a null-tolerant
        // equality check.
        if(this.version != ((FiltersResponse)object).version) {
            return false;
        }
        if(!Intrinsics.areEqual(this.filters, ((FiltersResponse)object).filters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Filters hash plus 31 times version; for example, version 2 with a filters hash of 100
        // gives 100 + 62 = 162.
        return this.filters.hashCode() + Integer.hashCode(this.version) * 0x1F;
    }
}
