/*
 * Mutable holder for a page of favourite records, the filters that go with it, and the paging
 * result. records and result must be non-null at construction, while filters may be null. equals
 * and hashCode compare all three fields and treat a null filter list as a value of its own.
 */
package app.bottombar.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.Favourites;
import pl.zalvelor.model.ResultPaging;
import pl.zalvelor.model.WishListFilter;

public final class WishList {
    /**
     * The fields are public and mutable, so reassigning one changes the hash of an instance that
     * is already stored in a hash-based collection.
     */
    public List<Favourites.FavouritesRecord> records;
    public List<WishListFilter> filters;
    public ResultPaging result;

    public WishList(List<Favourites.FavouritesRecord> records, ArrayList<WishListFilter> filters, ResultPaging result) {
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(result, "result");
        this.records = records;
        this.filters = filters;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishList)) {
            return false;
        }
        WishList wishList = (WishList) obj;
        // Intrinsics.areEqual accepts null, so two lists whose filters are both null are equal.
        return !Intrinsics.areEqual(this.records, wishList.records) ? false : !Intrinsics.areEqual(this.filters, wishList.filters) ? false : Intrinsics.areEqual(this.result, wishList.result);
    }

    @Override
    public final int hashCode() {
        // A null filter list contributes 0. The fold order is records, then filters, then result.
        return this.result.hashCode() + (this.records.hashCode() * 31 + (this.filters == null ? 0 : this.filters.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "WishList(records=" + this.records + ", filters=" + this.filters + ", result=" + this.result + ')';
    }
}
