/*
 * Navigation directions for the R.id.to_search action, carrying search criteria, three boolean
 * flags, coordinates and a criteria display. getArguments packs them into a Bundle under fixed
 * string keys that the destination must read by the same names. Each object reference may be null,
 * and the no-argument form passes null and false for everything. Equality and hashing cover all
 * six arguments; actionId is left out because it never varies.
 */
package app.favourites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.model.CriteriaDisplay;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;

public final class ToSearchDirections implements NavDirections {
    public final int actionId;
    public final Coordinates coordinates;
    public final CriteriaDisplay criteriaDisplay;
    public final boolean ignoreNavBarSwitch;
    public final boolean isFromList;
    public final boolean isFromMap;
    public final SearchCriteria searchCriteria;

    /**
     * Same as passing null criteria, coordinates and display, and false for all three flags.
     */
    public ToSearchDirections() {
        this(null, false, false, false, null, null);
    }

    public ToSearchDirections(SearchCriteria searchCriteria, boolean ignoreNavBarSwitch, boolean isFromList, boolean isFromMap, Coordinates coordinates, CriteriaDisplay criteriaDisplay) {
        this.searchCriteria = searchCriteria;
        this.ignoreNavBarSwitch = ignoreNavBarSwitch;
        this.isFromList = isFromList;
        this.isFromMap = isFromMap;
        this.coordinates = coordinates;
        this.criteriaDisplay = criteriaDisplay;
        // The action id is fixed, whatever arguments are given.
        this.actionId = R.id.to_search;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen by the type SearchCriteria implements, so every call takes the same
        // branch; if it were neither Parcelable nor Serializable, the key would be left out with
        // no error. A null value is stored as null under the key.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putParcelable("searchCriteria", this.searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putSerializable("searchCriteria", (Serializable) (Object) this.searchCriteria);
        }
        // The three flags are always put, so the destination always finds them, false when unset.
        bundle.putBoolean("ignoreNavBarSwitch", this.ignoreNavBarSwitch);
        bundle.putBoolean("isFromList", this.isFromList);
        bundle.putBoolean("isFromMap", this.isFromMap);
        // Same rule as for searchCriteria: a Parcelable or Serializable type picks the put call,
        // otherwise "coordinates" is not written.
        if (Parcelable.class.isAssignableFrom(Coordinates.class)) {
            bundle.putParcelable("coordinates", this.coordinates);
        } else if (Serializable.class.isAssignableFrom(Coordinates.class)) {
            bundle.putSerializable("coordinates", (Serializable) (Object) this.coordinates);
        }
        // Same rule again for "criteriaDisplay"; a null display is stored as null, not left out.
        if (Parcelable.class.isAssignableFrom(CriteriaDisplay.class)) {
            bundle.putParcelable("criteriaDisplay", this.criteriaDisplay);
        } else if (Serializable.class.isAssignableFrom(CriteriaDisplay.class)) {
            bundle.putSerializable("criteriaDisplay", (Serializable) (Object) this.criteriaDisplay);
        }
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
        if (!(obj instanceof ToSearchDirections)) {
            return false;
        }
        ToSearchDirections toSearchDirections = (ToSearchDirections) obj;
        // Booleans are compared with ==; the three object fields use null-safe equality, so two
        // null coordinates are equal.
        return Intrinsics.areEqual(this.searchCriteria, toSearchDirections.searchCriteria) && this.ignoreNavBarSwitch == toSearchDirections.ignoreNavBarSwitch && this.isFromList == toSearchDirections.isFromList && this.isFromMap == toSearchDirections.isFromMap && Intrinsics.areEqual(this.coordinates, toSearchDirections.coordinates) && Intrinsics.areEqual(this.criteriaDisplay, toSearchDirections.criteriaDisplay);
    }

    @Override
    public final int hashCode() {
        SearchCriteria searchCriteria = this.searchCriteria;
        // Each boolean adds 1 or 0 and nulls add 0. With only isFromMap true this gives 0, 0, 0,
        // then (0 + 1) * 31 = 31, then 31 * 31 = 961, and returns 961; the all-default instance
        // hashes to 0.
        int hashCode = (searchCriteria == null ? 0 : searchCriteria.hashCode()) * 31;
        boolean ignoreNavBarSwitch = this.ignoreNavBarSwitch;
        int ignoreNavBarSwitchHash = ignoreNavBarSwitch ? 1 : 0;
        int withIgnoreNavBarSwitch = (hashCode + ignoreNavBarSwitchHash) * 31;
        boolean isFromList = this.isFromList;
        int isFromListHash = isFromList ? 1 : 0;
        int withIsFromList = (withIgnoreNavBarSwitch + isFromListHash) * 31;
        boolean isFromMap = this.isFromMap;
        int withIsFromMap = (withIsFromList + (isFromMap ? 1 : 0)) * 31;
        Coordinates coordinates = this.coordinates;
        int withCoordinates = (withIsFromMap + (coordinates == null ? 0 : coordinates.hashCode())) * 31;
        CriteriaDisplay criteriaDisplay = this.criteriaDisplay;
        return withCoordinates + (criteriaDisplay != null ? criteriaDisplay.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is "ToSearch(", not the class name.
        StringBuilder sb = new StringBuilder("ToSearch(searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(", ignoreNavBarSwitch=");
        sb.append(this.ignoreNavBarSwitch);
        sb.append(", isFromList=");
        sb.append(this.isFromList);
        sb.append(", isFromMap=");
        sb.append(this.isFromMap);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(", criteriaDisplay=");
        sb.append(this.criteriaDisplay);
        sb.append(')');
        return sb.toString();
    }
}
