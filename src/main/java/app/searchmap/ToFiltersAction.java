/*
 * Navigation directions for the to_filters action, carrying search criteria, coordinates, a
 * criteria display and three flags. getArguments packs these into a Bundle under keys named after
 * the fields. equals, hashCode and toString work on the six argument values and leave out the
 * action id, which is the same for every instance.
 */
package app.searchmap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.CriteriaDisplay;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

public final class ToFiltersAction implements NavDirections {
    public final SearchCriteria searchCriteria;
    public final boolean ignoreNavBarSwitch;
    public final boolean isFromList;
    public final boolean isFromMap;
    public final Coordinates coordinates;
    public final CriteriaDisplay criteriaDisplay;
    public final int actionId;

    /**
     * Defaults: all object arguments are null and all flags are false.
     */
    public ToFiltersAction() {
        this(null, false, false, false, null, null);
    }

    public ToFiltersAction(SearchCriteria searchCriteria, boolean ignoreNavBarSwitch, boolean isFromList, boolean isFromMap, Coordinates coordinates, CriteriaDisplay criteriaDisplay) {
        this.searchCriteria = searchCriteria;
        this.ignoreNavBarSwitch = ignoreNavBarSwitch;
        this.isFromList = isFromList;
        this.isFromMap = isFromMap;
        this.coordinates = coordinates;
        this.criteriaDisplay = criteriaDisplay;
        this.actionId = R.id.to_filters;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each object argument is stored as Parcelable if its class implements Parcelable, else as
        // Serializable if it implements that, else its key is left out. A null value is still
        // stored under its key.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putParcelable("searchCriteria", this.searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putSerializable("searchCriteria", (Serializable) (Object) this.searchCriteria);
        }

        // The three flags are always written, so a reader finds all three keys even when they hold
        // default values.
        result.putBoolean("ignoreNavBarSwitch", this.ignoreNavBarSwitch);
        result.putBoolean("isFromList", this.isFromList);
        result.putBoolean("isFromMap", this.isFromMap);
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

    @Override
    public int getActionId() {
        // Navigation uses this id to choose the action; it is fixed at R.id.to_filters for every
        // instance.
        return this.actionId;
    }

    @Override
    public String toString() {
        // The text starts with ToFilters rather than the class name and lists all six arguments.
        return new StringBuilder("ToFilters(searchCriteria=").append(this.searchCriteria).append(", ignoreNavBarSwitch=")
                .append(this.ignoreNavBarSwitch).append(", isFromList=").append(this.isFromList).append(", isFromMap=").append(this.isFromMap)
                .append(", coordinates=").append(this.coordinates).append(", criteriaDisplay=").append(this.criteriaDisplay).append(')').toString();
    }

    @Override
    public boolean equals(Object object) {
        // Equal when it is the same object or when all six arguments match, objects by
        // null-tolerant equality and flags exactly.
        ToFiltersAction it;
        if (this != object) {
            if (object instanceof ToFiltersAction) {
                it = (ToFiltersAction) object;
                if (!Intrinsics.areEqual(this.searchCriteria, it.searchCriteria)) {
                    return false;
                } else if (this.ignoreNavBarSwitch != it.ignoreNavBarSwitch) {
                    return false;
                } else if (this.isFromList != it.isFromList) {
                    return false;
                } else if (this.isFromMap != it.isFromMap) {
                    return false;
                } else if (!Intrinsics.areEqual(this.coordinates, it.coordinates)) {
                    return false;
                } else return Intrinsics.areEqual(this.criteriaDisplay, it.criteriaDisplay);
            } else {
                return false;
            }
        } else return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, counting null and false as 0 and
        // true as 1. With only isFromMap true and everything else null or false, the result is 1 *
        // 31 * 31 = 961.
        int result = this.searchCriteria == null ? 0 : this.searchCriteria.hashCode();
        result *= 31;
        int flag = this.ignoreNavBarSwitch ? 1 : 0;
        result = (result + flag) * 31;
        flag = this.isFromList ? 1 : 0;
        result = (result + flag) * 31;
        flag = this.isFromMap ? 1 : 0;
        result = (result + flag) * 31;
        result += this.coordinates == null ? 0 : this.coordinates.hashCode();
        result *= 31;
        result += this.criteriaDisplay == null ? 0 : this.criteriaDisplay.hashCode();
        return result;
    }
}
