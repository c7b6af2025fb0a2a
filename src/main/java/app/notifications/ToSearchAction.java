/*
 * Navigation directions toward the search destination, carrying search criteria, a location,
 * display settings and three origin flags. The NavDirections contract exposes them through
 * getActionId and getArguments. equals and hashCode cover the six payload fields but not actionId,
 * which is the same for every instance.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.CriteriaDisplay;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action for R.id.to_search. Its fields travel to the destination through the bundle
 * built in getArguments().
 */
public final class ToSearchAction implements NavDirections {
    public final SearchCriteria searchCriteria;
    public final boolean ignoreNavBarSwitch;
    public final boolean isFromList;
    public final boolean isFromMap;
    public final Coordinates coordinates;
    public final CriteriaDisplay criteriaDisplay;
    /**
     * The constructor always sets this to R.id.to_search, so it never differs between instances.
     */
    public final int actionId;

    /**
     * Every reference is null and every flag false. getArguments() still writes each key, so the destination
     * sees explicit nulls.
     */
    public ToSearchAction() {
        this(null, false, false, false, null, null);
    }

    /**
     * Any reference argument may be null; getArguments stores such nulls as they are.
     */
    public ToSearchAction(SearchCriteria searchCriteria, boolean ignoreNavBarSwitch, boolean isFromList, boolean isFromMap, Coordinates coordinates, CriteriaDisplay criteriaDisplay) {
        this.searchCriteria = searchCriteria;
        this.ignoreNavBarSwitch = ignoreNavBarSwitch;
        this.isFromList = isFromList;
        this.isFromMap = isFromMap;
        this.coordinates = coordinates;
        this.criteriaDisplay = criteriaDisplay;
        this.actionId = R.id.to_search;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The Parcelable check comes first, so a type implementing both interfaces is stored as a
        // Parcelable. A type implementing neither is left out of the bundle, and its key is then
        // absent rather than null.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putParcelable("searchCriteria", this.searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putSerializable("searchCriteria", (Serializable) (Object) this.searchCriteria);
        }
        // The flags are always written, so the destination cannot tell a default false from an
        // explicit one.
        result.putBoolean("ignoreNavBarSwitch", this.ignoreNavBarSwitch);
        result.putBoolean("isFromList", this.isFromList);
        result.putBoolean("isFromMap", this.isFromMap);
        // Coordinates and criteriaDisplay follow the same Parcelable-then-Serializable choice as
        // searchCriteria.
        if (Parcelable.class.isAssignableFrom(Coordinates.class)) {
            result.putParcelable("coordinates", this.coordinates);
        } else if (Serializable.class.isAssignableFrom(Coordinates.class)) {
            result.putSerializable("coordinates", (Serializable) (Object) this.coordinates);
        }
        if (Parcelable.class.isAssignableFrom(CriteriaDisplay.class)) {
            result.putParcelable("criteriaDisplay", this.criteriaDisplay);
        } else if (Serializable.class.isAssignableFrom(CriteriaDisplay.class)) {
            result.putSerializable("criteriaDisplay", (Serializable) (Object) this.criteriaDisplay);
        }
        return result;
    }

    /**
     * The label reads "ToSearch", not the class name.
     */
    public String toString() {
        return "ToSearch(searchCriteria=" + this.searchCriteria + ", ignoreNavBarSwitch=" + this.ignoreNavBarSwitch + ", isFromList=" + this.isFromList + ", isFromMap=" + this.isFromMap + ", coordinates=" + this.coordinates + ", criteriaDisplay=" + this.criteriaDisplay + ')';
    }

    public int hashCode() {
        SearchCriteria searchCriteria = this.searchCriteria;
        // A 31-based fold over the same six fields equals uses, in declaration order, with null
        // counting as 0 and true as 1. This keeps equal actions hash-equal. For example, all nulls
        // and all false give 0.
        int result = (searchCriteria == null ? 0 : searchCriteria.hashCode()) * 31;
        result = (result + (this.ignoreNavBarSwitch ? 1 : 0)) * 31;
        result = (result + (this.isFromList ? 1 : 0)) * 31;
        result = (result + (this.isFromMap ? 1 : 0)) * 31;
        Coordinates coordinates = this.coordinates;
        result = (result + (coordinates == null ? 0 : coordinates.hashCode())) * 31;
        CriteriaDisplay criteriaDisplay = this.criteriaDisplay;
        return result + (criteriaDisplay != null ? criteriaDisplay.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToSearchAction)) {
            return false;
        }
        ToSearchAction toSearchAction = (ToSearchAction) other;
        // All six payload fields must match. Reference fields are compared null-tolerantly through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.searchCriteria, toSearchAction.searchCriteria) || this.ignoreNavBarSwitch != toSearchAction.ignoreNavBarSwitch || this.isFromList != toSearchAction.isFromList || this.isFromMap != toSearchAction.isFromMap || !Intrinsics.areEqual(this.coordinates, toSearchAction.coordinates) || !Intrinsics.areEqual(this.criteriaDisplay, toSearchAction.criteriaDisplay)) {
            return false;
        }
        return true;
    }
}
