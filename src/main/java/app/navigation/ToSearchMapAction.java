/*
 * NavDirections for the to_search_map action carrying optional search criteria and coordinates.
 * getArguments puts both into a new Bundle under the keys searchCriteria and coordinates, choosing
 * Parcelable or Serializable storage from each declared class, so null values are still written as
 * present keys. Equality and hashing use the two arguments only, and actionId is the same constant
 * for every instance.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action to navigate to the search map
 */
public final class ToSearchMapAction implements NavDirections {
    /**
     * Set to R.id.to_search_map by the constructor, whichever constructor is used.
     */
    public final int actionId;
    public final Coordinates coordinates;
    public final SearchCriteria searchCriteria;

    public ToSearchMapAction() {
        this(null, null);
    }

    public ToSearchMapAction(SearchCriteria searchCriteria, Coordinates coordinates) {
        this.searchCriteria = searchCriteria;
        this.coordinates = coordinates;
        this.actionId = R.id.to_search_map;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, so the same branch runs on every call; if neither interface
        // applied, the key would be left out of the bundle.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putParcelable("searchCriteria", this.searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putSerializable("searchCriteria", (Serializable) (Object) this.searchCriteria);
        }
        if (Parcelable.class.isAssignableFrom(Coordinates.class)) {
            bundle.putParcelable("coordinates", this.coordinates);
        } else if (Serializable.class.isAssignableFrom(Coordinates.class)) {
            bundle.putSerializable("coordinates", (Serializable) (Object) this.coordinates);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSearchMapAction)) {
            return false;
        }
        ToSearchMapAction toSearchMapAction = (ToSearchMapAction) obj;
        // Two instances are equal when both arguments match, with null treated as equal to null.
        if (!Intrinsics.areEqual(this.searchCriteria, toSearchMapAction.searchCriteria) || !Intrinsics.areEqual(this.coordinates, toSearchMapAction.coordinates)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        SearchCriteria searchCriteria = this.searchCriteria;
        int coordinatesHash = 0;
        // Criteria hash times 31 plus coordinates hash, each null counting as 0; e.g. criteria
        // hash 2 and coordinates hash 5 give 2*31 + 5 = 67.
        int hashCode = (searchCriteria == null ? 0 : searchCriteria.hashCode()) * 31;
        Coordinates coordinates = this.coordinates;
        if (coordinates != null) {
            coordinatesHash = coordinates.hashCode();
        }
        return hashCode + coordinatesHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Printed as ToSearchMap(searchCriteria=..., coordinates=...).
        StringBuilder sb = new StringBuilder("ToSearchMap(searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(')');
        return sb.toString();
    }
}
