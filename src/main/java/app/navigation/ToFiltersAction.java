/*
 * NavDirections for the to_filters action, carrying optional search criteria, coordinates and
 * criteria display plus three boolean flags. getArguments writes each value into a new Bundle
 * under a fixed key, choosing putParcelable or putSerializable from the value's declared class,
 * and the receiving screen reads them back by the same keys. Every object argument may be null;
 * the no-argument constructor sets every flag false and every object null. equals and hashCode
 * cover all six arguments but not actionId, which both constructors set to the same resource id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import pl.zalvelor.R;
import pl.zalvelor.model.CriteriaDisplay;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action to navigate to filters
 */
public final class ToFiltersAction implements NavDirections {
    /**
     * Set once in the constructor to R.id.to_filters, whichever constructor is used.
     */
    public final int actionId;
    public final CriteriaDisplay criteriaDisplay;
    public final Coordinates coordinates;
    public final SearchCriteria searchCriteria;
    public final boolean ignoreNavBarSwitch;
    public final boolean isFromList;
    public final boolean isFromMap;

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

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, so the same branch runs on every call and a null
        // searchCriteria is still stored under its key; if the class were neither Parcelable nor
        // Serializable, the key would be left out.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putParcelable("searchCriteria", this.searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putSerializable("searchCriteria", (Serializable) (Object) this.searchCriteria);
        }
        // Flags are written on every call, so a receiver sees false rather than a missing key when
        // they are unset.
        bundle.putBoolean("ignoreNavBarSwitch", this.ignoreNavBarSwitch);
        bundle.putBoolean("isFromList", this.isFromList);
        bundle.putBoolean("isFromMap", this.isFromMap);
        // Same class-based choice as for searchCriteria, applied to coordinates and then
        // criteriaDisplay.
        if (Parcelable.class.isAssignableFrom(Coordinates.class)) {
            bundle.putParcelable("coordinates", this.coordinates);
        } else if (Serializable.class.isAssignableFrom(Coordinates.class)) {
            bundle.putSerializable("coordinates", (Serializable) (Object) this.coordinates);
        }
        if (Parcelable.class.isAssignableFrom(CriteriaDisplay.class)) {
            bundle.putParcelable("criteriaDisplay", this.criteriaDisplay);
        } else if (Serializable.class.isAssignableFrom(CriteriaDisplay.class)) {
            bundle.putSerializable("criteriaDisplay", (Serializable) (Object) this.criteriaDisplay);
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
        if (!(obj instanceof ToFiltersAction)) {
            return false;
        }
        ToFiltersAction toFiltersAction = (ToFiltersAction) obj;
        // Compares field by field with null-tolerant areEqual for the object fields; actionId is
        // left out since both constructors give it the same value.
        if (!Intrinsics.areEqual(this.searchCriteria, toFiltersAction.searchCriteria) || this.ignoreNavBarSwitch != toFiltersAction.ignoreNavBarSwitch || this.isFromList != toFiltersAction.isFromList || this.isFromMap != toFiltersAction.isFromMap || !Intrinsics.areEqual(this.coordinates, toFiltersAction.coordinates) || !Intrinsics.areEqual(this.criteriaDisplay, toFiltersAction.criteriaDisplay)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        SearchCriteria searchCriteria = this.searchCriteria;
        // Each boolean adds 1 or 0 before the multiply by 31; with all objects null and only
        // isFromList true: 0, 0, (0+1)*31 = 31, (31+0)*31 = 961, (961+0)*31 = 29791, plus 0 gives
        // 29791.
        int hashCode = (searchCriteria == null ? 0 : searchCriteria.hashCode()) * 31;
        hashCode = (hashCode + (this.ignoreNavBarSwitch ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isFromList ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isFromMap ? 1 : 0)) * 31;
        Coordinates coordinates = this.coordinates;
        hashCode = (hashCode + (coordinates == null ? 0 : coordinates.hashCode())) * 31;
        CriteriaDisplay criteriaDisplay = this.criteriaDisplay;
        return hashCode + (criteriaDisplay != null ? criteriaDisplay.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Output is labelled ToFilters rather than with the class name, e.g.
        // ToFilters(searchCriteria=null, ignoreNavBarSwitch=false, ...).
        StringBuilder sb = new StringBuilder("ToFilters(searchCriteria=");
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
