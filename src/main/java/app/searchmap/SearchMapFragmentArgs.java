/*
 * Holds the two optional navigation arguments of the search map screen, a SearchCriteria and a
 * Coordinates, and rebuilds them from a Bundle. Either may be null, both through the no-argument
 * constructor and when its key is missing from the bundle. equals, hashCode and toString work on
 * these two values.
 */
package app.searchmap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMapFragmentArgs implements NavArgs {
    public final SearchCriteria searchCriteria;
    public final Coordinates coordinates;

    public SearchMapFragmentArgs() {
        this(null, null);
    }

    public SearchMapFragmentArgs(SearchCriteria searchCriteria, Coordinates coordinates) {
        this.searchCriteria = searchCriteria;
        this.coordinates = coordinates;
    }

    public static final SearchMapFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Points the bundle at this class's loader so stored custom Parcelable or Serializable
        // objects can be read back.
        bundle.setClassLoader(SearchMapFragmentArgs.class.getClassLoader());
        SearchCriteria searchCriteria;
        if (bundle.containsKey("searchCriteria")) {
            // Throws UnsupportedOperationException if the declared type is neither Parcelable nor
            // Serializable. The check is on the class, not the stored value, so a key present with
            // a null value still passes and yields null.
            if (!Parcelable.class.isAssignableFrom(SearchCriteria.class) && !Serializable.class.isAssignableFrom(SearchCriteria.class)) {
                throw new UnsupportedOperationException(SearchCriteria.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            searchCriteria = (SearchCriteria) bundle.get("searchCriteria");
        } else {
            searchCriteria = null;
        }

        Coordinates coordinates;
        if (bundle.containsKey("coordinates")) {
            if (!Parcelable.class.isAssignableFrom(Coordinates.class) && !Serializable.class.isAssignableFrom(Coordinates.class)) {
                throw new UnsupportedOperationException(Coordinates.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            coordinates = (Coordinates) bundle.get("coordinates");
        } else {
            coordinates = null;
        }

        return new SearchMapFragmentArgs(searchCriteria, coordinates);
    }

    @Override
    public boolean equals(Object object) {
        SearchMapFragmentArgs it;
        // The same instance is equal at once; otherwise both fields must match by null-tolerant
        // equality.
        if (this != object) {
            if (object instanceof SearchMapFragmentArgs) {
                it = (SearchMapFragmentArgs) object;
                if (!Intrinsics.areEqual(this.searchCriteria, it.searchCriteria)) {
                    return false;
                } else return Intrinsics.areEqual(this.coordinates, it.coordinates);
            } else {
                return false;
            }
        } else return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, giving 31 * hash(searchCriteria) + hash(coordinates), so two null
        // fields give 0.
        int result = this.searchCriteria == null ? 0 : this.searchCriteria.hashCode();
        result *= 31;
        result += this.coordinates == null ? 0 : this.coordinates.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchMapFragmentArgs(searchCriteria=").append(this.searchCriteria)
                .append(", coordinates=").append(this.coordinates).append(')').toString();
    }
}
