/*
 * Navigation action to the search map screen with two optional arguments, SearchCriteria and
 * Coordinates, which are both null when the no-argument constructor is used. getArguments stores
 * each under its own key, null values included. equals treats two nulls as equal, and hashCode
 * counts a null field as 0.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.location.Coordinates;

public final class ToSearchMap implements androidx.navigation.NavDirections {
  public final SearchCriteria searchCriteria;
  public final Coordinates coordinates;
  public final int actionId;

  public ToSearchMap() {
    this(null, null);
  }

  public ToSearchMap(SearchCriteria searchCriteria, Coordinates coordinates) {
    this.searchCriteria = searchCriteria;
    this.coordinates = coordinates;
    this.actionId = R.id.to_search_map;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Unlike the other directions, a type that is neither Parcelable nor Serializable is left out
    // of the bundle without an exception.
    if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
      __result.putParcelable("searchCriteria", searchCriteria);
    } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
      __result.putSerializable("searchCriteria", (Serializable) (Object) searchCriteria);
    }
    if (Parcelable.class.isAssignableFrom(Coordinates.class)) {
      __result.putParcelable("coordinates", coordinates);
    } else if (Serializable.class.isAssignableFrom(Coordinates.class)) {
      __result.putSerializable("coordinates", (Serializable) (Object) coordinates);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ToSearchMap)) {
        return false;
    }
    ToSearchMap that = (ToSearchMap) object;
    if (searchCriteria != null ? !searchCriteria.equals(that.searchCriteria) : that.searchCriteria != null) {
      return false;
    }
    if (coordinates != null ? !coordinates.equals(that.coordinates) : that.coordinates != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With both fields null the hash is 31*0 + 0 = 0; with a criteria hash c and null coordinates
    // it is 31*c.
    int result = searchCriteria == null ? 0 : searchCriteria.hashCode();
    result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ToSearchMap(searchCriteria=").append(searchCriteria).append(", coordinates=")
        .append(coordinates).append(')').toString();
  }
}
