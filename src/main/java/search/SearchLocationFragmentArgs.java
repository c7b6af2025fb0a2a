/*
 * Navigation arguments for the location search screen: a required SearchCriteria.Location.Input
 * under "initLocation" and the two optional flags fullMode and inModal. fromBundle checks that the
 * location is present and non-null and fills in defaults for absent flags. equals and hashCode use
 * all three fields, so two argument sets match only when the location and both flags agree.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.model.SearchCriteria;


public final class SearchLocationFragmentArgs implements androidx.navigation.NavArgs {
  public final SearchCriteria.Location.Input initLocation;
  public final boolean fullMode;
  public final boolean inModal;

  public SearchLocationFragmentArgs(SearchCriteria.Location.Input initLocation, boolean fullMode, boolean inModal) {
    this.initLocation = initLocation;
    this.fullMode = fullMode;
    this.inModal = inModal;
  }

  public static final SearchLocationFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set before reading so the custom Input type can be unparcelled.
    bundle.setClassLoader(SearchLocationFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("initLocation")) {
      throw new IllegalArgumentException("Required argument \"initLocation\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(SearchCriteria.Location.Input.class)
        && !Serializable.class.isAssignableFrom(SearchCriteria.Location.Input.class)) {
      throw new UnsupportedOperationException(SearchCriteria.Location.Input.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Only the presence of the key is checked above, so a key holding null is caught here instead.
    SearchCriteria.Location.Input initLocation = (SearchCriteria.Location.Input) bundle.get("initLocation");
    if (initLocation == null) {
      throw new IllegalArgumentException("Argument \"initLocation\" is marked as non-null but was passed a null value.");
    }
    // A missing flag takes its default of fullMode true and inModal false, and a present key is
    // read as stored; a bundle holding only initLocation yields (location, true, false).
    boolean fullMode = bundle.containsKey("fullMode") ? bundle.getBoolean("fullMode") : true;
    boolean inModal = bundle.containsKey("inModal") ? bundle.getBoolean("inModal") : false;
    return new SearchLocationFragmentArgs(initLocation, fullMode, inModal);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SearchLocationFragmentArgs)) {
        return false;
    }
    SearchLocationFragmentArgs that = (SearchLocationFragmentArgs) object;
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
    // The fields are combined with a factor of 31: for a location hash h with fullMode true and
    // inModal false, the result is (31*h + 1)*31 + 0 = 961*h + 31. Requires a non-null
    // initLocation, which fromBundle guarantees.
    int result = initLocation.hashCode();
    result = 31 * result + (fullMode ? 1 : 0);
    result = 31 * result + (inModal ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("SearchLocationFragmentArgs(initLocation=")
        .append(initLocation).append(", fullMode=").append(fullMode).append(", inModal=").append(inModal).append(')').toString();
  }
}
