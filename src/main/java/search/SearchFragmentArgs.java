/*
 * Turns the search screen's navigation Bundle into five typed fields, with a default for each key
 * the bundle lacks, and gives the result value semantics for comparison and logging. The two
 * boolean flags can also be read through two more getters.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.model.CriteriaDisplay;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;

/**
 * Arguments of the search screen, under the keys the to_search / to_filters directions write.
 * Every argument is optional: objects default to null and the flags to false.
 */
public final class SearchFragmentArgs implements androidx.navigation.NavArgs {
  public final SearchCriteria searchCriteria;
  public final CriteriaDisplay criteriaDisplay;
  public final boolean isFromList;
  public final boolean isFromMap;
  public final Coordinates coordinates;

  /**
   * No field is checked here, so any object argument may be null.
   */
  public SearchFragmentArgs(SearchCriteria searchCriteria, CriteriaDisplay criteriaDisplay, boolean isFromList,
      boolean isFromMap, Coordinates coordinates) {
    this.searchCriteria = searchCriteria;
    this.criteriaDisplay = criteriaDisplay;
    this.isFromList = isFromList;
    this.isFromMap = isFromMap;
    this.coordinates = coordinates;
  }

  // The two flags under the names the search screen reads them by: opened from the results list
  // (useCurrentLocation) or from the search map (showAllResults).
  public boolean getUseCurrentLocation() {
    return isFromList;
  }

  public boolean getShowAllResults() {
    return isFromMap;
  }

  public static final SearchFragmentArgs fromBundle(Bundle bundle) {
    // Set before any read so the bundle can unmarshal the app's own Parcelable or Serializable
    // classes.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    SearchCriteria searchCriteria = null;
    if (bundle.containsKey("searchCriteria")) {
      // The type check runs only when the key is present, so a bundle without searchCriteria never
      // reaches this exception.
      if (!Parcelable.class.isAssignableFrom(SearchCriteria.class)
          && !Serializable.class.isAssignableFrom(SearchCriteria.class)) {
        throw new UnsupportedOperationException(SearchCriteria.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value gives null here, the same as an absent key.
      searchCriteria = (SearchCriteria) bundle.get("searchCriteria");
    }
    CriteriaDisplay criteriaDisplay = null;
    if (bundle.containsKey("criteriaDisplay")) {
      if (!Parcelable.class.isAssignableFrom(CriteriaDisplay.class)
          && !Serializable.class.isAssignableFrom(CriteriaDisplay.class)) {
        throw new UnsupportedOperationException(CriteriaDisplay.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      criteriaDisplay = (CriteriaDisplay) bundle.get("criteriaDisplay");
    }
    // Absent flags read as false; for example, a bundle carrying only isFromMap=true gives
    // isFromList false and isFromMap true.
    boolean isFromList = bundle.containsKey("isFromList") ? bundle.getBoolean("isFromList") : false;
    boolean isFromMap = bundle.containsKey("isFromMap") ? bundle.getBoolean("isFromMap") : false;
    Coordinates coordinates = null;
    if (bundle.containsKey("coordinates")) {
      if (!Parcelable.class.isAssignableFrom(Coordinates.class)
          && !Serializable.class.isAssignableFrom(Coordinates.class)) {
        throw new UnsupportedOperationException(Coordinates.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      coordinates = (Coordinates) bundle.get("coordinates");
    }
    return new SearchFragmentArgs(searchCriteria, criteriaDisplay, isFromList, isFromMap, coordinates);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SearchFragmentArgs)) {
        return false;
    }
    SearchFragmentArgs that = (SearchFragmentArgs) object;
    // Each object field is compared null-aware: two nulls count as equal, and otherwise equals on
    // this side's value decides.
    if (searchCriteria != null ? !searchCriteria.equals(that.searchCriteria) : that.searchCriteria != null) {
      return false;
    }
    if (criteriaDisplay != null ? !criteriaDisplay.equals(that.criteriaDisplay) : that.criteriaDisplay != null) {
      return false;
    }
    // The flags are compared directly, and a difference in either one makes the args unequal.
    if (isFromList != that.isFromList || isFromMap != that.isFromMap) {
      return false;
    }
    return coordinates != null ? coordinates.equals(that.coordinates) : that.coordinates == null;
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier hash over the five fields in declaration order, using 0 for null objects and
    // 1 or 0 for the flags; for example, all nulls with only isFromMap true gives 0, 0, 0, then
    // 31*0+1 = 1, then 31*1+0 = 31.
    int result = searchCriteria != null ? searchCriteria.hashCode() : 0;
    result = 31 * result + (criteriaDisplay != null ? criteriaDisplay.hashCode() : 0);
    result = 31 * result + (isFromList ? 1 : 0);
    result = 31 * result + (isFromMap ? 1 : 0);
    result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order, e.g. SearchFragmentArgs(searchCriteria=null,
    // criteriaDisplay=null, isFromList=false, isFromMap=true, coordinates=null).
    return new StringBuilder("SearchFragmentArgs(searchCriteria=").append(searchCriteria)
        .append(", criteriaDisplay=").append(criteriaDisplay).append(", isFromList=").append(isFromList)
        .append(", isFromMap=").append(isFromMap).append(", coordinates=").append(coordinates).append(')').toString();
  }
}
