/*
 * Holds the one navigation argument of the bottom range screen, a FilterWrapper.Range stored under
 * the key "rangeWrapper". fromBundle rebuilds it from a Bundle and throws IllegalArgumentException
 * if the key is absent or holds null. equals, hashCode and toString all work on that single field.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.model.FilterWrapper;


public final class SearchBottomRangeFragmentArgs implements androidx.navigation.NavArgs {
  public final FilterWrapper.Range rangeWrapper;

  public SearchBottomRangeFragmentArgs(FilterWrapper.Range rangeWrapper) {
    this.rangeWrapper = rangeWrapper;
  }

  public static final SearchBottomRangeFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set before any read so the bundle can unparcel the app's Range type.
    bundle.setClassLoader(SearchBottomRangeFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("rangeWrapper")) {
      throw new IllegalArgumentException("Required argument \"rangeWrapper\" is missing and does not have an android:defaultValue");
    }
    // A Range type that is neither Parcelable nor Serializable could not have been put in a
    // bundle, so this throws before reading.
    if (!Parcelable.class.isAssignableFrom(FilterWrapper.Range.class)
        && !Serializable.class.isAssignableFrom(FilterWrapper.Range.class)) {
      throw new UnsupportedOperationException(FilterWrapper.Range.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    FilterWrapper.Range rangeWrapper = (FilterWrapper.Range) bundle.get("rangeWrapper");
    if (rangeWrapper == null) {
      throw new IllegalArgumentException("Argument \"rangeWrapper\" is marked as non-null but was passed a null value.");
    }
    return new SearchBottomRangeFragmentArgs(rangeWrapper);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SearchBottomRangeFragmentArgs)) {
        return false;
    }
    SearchBottomRangeFragmentArgs that = (SearchBottomRangeFragmentArgs) object;
    if (rangeWrapper != null ? !rangeWrapper.equals(that.rangeWrapper) : that.rangeWrapper != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Requires a non-null rangeWrapper, which fromBundle guarantees; a null one passed to the
    // constructor throws NullPointerException here.
    return rangeWrapper.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("SearchBottomRangeFragmentArgs(rangeWrapper=").append(rangeWrapper).append(')')
        .toString();
  }
}
