/*
 * Holds the navigation argument of the bottom select screen, a FilterWrapper.Select under the key
 * "select". fromBundle restores it and rejects both a missing key and a null value with
 * IllegalArgumentException. Equality, hashing and printing use that one field.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.model.FilterWrapper;


public final class SearchBottomSelectFragmentArgs implements androidx.navigation.NavArgs {
  public final FilterWrapper.Select select;

  public SearchBottomSelectFragmentArgs(FilterWrapper.Select select) {
    this.select = select;
  }

  public static final SearchBottomSelectFragmentArgs fromBundle(Bundle bundle) {
    // Setting the class loader first lets the bundle unparcel the app's Select type.
    bundle.setClassLoader(SearchBottomSelectFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("select")) {
      throw new IllegalArgumentException("Required argument \"select\" is missing and does not have an android:defaultValue");
    }
    // Throws UnsupportedOperationException when the Select type can be neither parcelled nor
    // serialized, before any read is attempted.
    if (!Parcelable.class.isAssignableFrom(FilterWrapper.Select.class)
        && !Serializable.class.isAssignableFrom(FilterWrapper.Select.class)) {
      throw new UnsupportedOperationException(FilterWrapper.Select.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    FilterWrapper.Select select = (FilterWrapper.Select) bundle.get("select");
    if (select == null) {
      throw new IllegalArgumentException("Argument \"select\" is marked as non-null but was passed a null value.");
    }
    return new SearchBottomSelectFragmentArgs(select);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SearchBottomSelectFragmentArgs)) {
        return false;
    }
    SearchBottomSelectFragmentArgs that = (SearchBottomSelectFragmentArgs) object;
    if (select != null ? !select.equals(that.select) : that.select != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Requires a non-null select, which fromBundle guarantees; a null one throws
    // NullPointerException.
    return select.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("SearchBottomSelectFragmentArgs(select=").append(select).append(')').toString();
  }
}
