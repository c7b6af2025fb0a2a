/*
 * Navigation action to the location search screen that writes initLocation, fullMode and inModal
 * into a bundle under the keys SearchLocationFragmentArgs.fromBundle reads back. The action id is
 * fixed to to_location_search at construction. equals and hashCode use all three arguments, and
 * hashing accepts a null location.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;


public final class ToLocationSearch implements androidx.navigation.NavDirections {
  public final SearchCriteria.Location.Input initLocation;
  public final boolean fullMode;
  public final boolean inModal;
  public final int actionId;

  public ToLocationSearch(SearchCriteria.Location.Input initLocation, boolean fullMode, boolean inModal) {
    this.initLocation = initLocation;
    this.fullMode = fullMode;
    this.inModal = inModal;
    this.actionId = R.id.to_location_search;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Parcelable is preferred and Serializable is the fallback; a type that is neither throws
    // UnsupportedOperationException when arguments are built.
    if (Parcelable.class.isAssignableFrom(SearchCriteria.Location.Input.class)) {
      __result.putParcelable("initLocation", initLocation);
    } else {
      if (!Serializable.class.isAssignableFrom(SearchCriteria.Location.Input.class)) {
        throw new UnsupportedOperationException(SearchCriteria.Location.Input.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.putSerializable("initLocation", (Serializable) (Object) initLocation);
    }
    // Both flags are always written, so the receiving side's defaults for missing keys never apply
    // to bundles built here.
    __result.putBoolean("fullMode", fullMode);
    __result.putBoolean("inModal", inModal);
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
    if (!(object instanceof ToLocationSearch)) {
        return false;
    }
    ToLocationSearch that = (ToLocationSearch) object;
    if (initLocation != null ? !initLocation.equals(that.initLocation) : that.initLocation != null) {
      return false;
    }
    if (fullMode != that.fullMode) {
      return false;
    }
    return inModal == that.inModal;
  }

  @Override
  public final int hashCode() {
    // A null initLocation contributes 0, so (null, true, true) hashes to (0*31 + 1)*31 + 1 = 32.
    int result = initLocation != null ? initLocation.hashCode() : 0;
    result = 31 * result + (fullMode ? 1 : 0);
    result = 31 * result + (inModal ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ToLocationSearch(initLocation=")
        .append(initLocation).append(", fullMode=").append(fullMode).append(", inModal=").append(inModal).append(')').toString();
  }
}
