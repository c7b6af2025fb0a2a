/*
 * Navigation directions for the R.id.to_wishListFilters action, passing the current filter and the
 * array of filters to pick from. getArguments stores the current filter by whichever of Parcelable
 * or Serializable its type implements and throws UnsupportedOperationException if neither applies;
 * the filters go in as a Parcelable array.
 */
package app.favourites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.model.WishListFilter;

public final class ToWishListFiltersDirections implements NavDirections {
    public final int actionId;
    public final WishListFilter currentFilter;
    public final WishListFilter[] filters;

    /**
     * The array reference is kept as given; later changes to it show up in arguments, the hash and
     * toString.
     */
    public ToWishListFiltersDirections(WishListFilter currentFilter, WishListFilter[] filters) {
        this.currentFilter = currentFilter;
        this.filters = filters;
        this.actionId = R.id.to_wishListFilters;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(WishListFilter.class)) {
            bundle.putParcelable("currentFilter", this.currentFilter);
        } else if (Serializable.class.isAssignableFrom(WishListFilter.class)) {
            bundle.putSerializable("currentFilter", (Serializable) (Object) this.currentFilter);
        } else {
            throw new UnsupportedOperationException(WishListFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The array goes under "filters"; a null array is stored as null.
        bundle.putParcelableArray("filters", this.filters);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToWishListFiltersDirections)) {
            return false;
        }
        ToWishListFiltersDirections toWishListFiltersDirections = (ToWishListFiltersDirections) obj;
        // the filters arrays are compared by reference
        return Intrinsics.areEqual(this.currentFilter, toWishListFiltersDirections.currentFilter) && Intrinsics.areEqual(this.filters, toWishListFiltersDirections.filters);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by content, so equal objects (same array reference) always agree;
        // currentFilter must be non-null or this throws, while a null array adds 0.
        return Arrays.hashCode(this.filters) + (this.currentFilter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToWishListFilters(currentFilter=");
        sb.append(this.currentFilter);
        sb.append(", filters=");
        // Arrays.toString lists each element and prints "null" for a null array.
        return sb.append(Arrays.toString(this.filters)).append(')').toString();
    }
}
