/*
 * Holds the record map screen's location argument: fromBundle checks it and reads it from a
 * bundle, and equality, hash and text form all follow that one location.
 */
package recordmap;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.model.record.Location;

/**
 * Arguments of the record map screen, as pelnorio.ToMapAction writes them: a required, non-null
 * location under the key "location".
 */
public final class RecordMapFragmentArgs implements androidx.navigation.NavArgs {
  public final Location location;

  public RecordMapFragmentArgs(Location location) {
    this.location = location;
  }

  public static final RecordMapFragmentArgs fromBundle(Bundle bundle) {
    // Set before reading, so the parcelled Location is rebuilt with the class loader that knows
    // its class.
    bundle.setClassLoader(RecordMapFragmentArgs.class.getClassLoader());
    // Each failed check throws, so fromBundle only returns an object whose location is non-null.
    if (!bundle.containsKey("location")) {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    // Only Parcelable or Serializable types can travel in a bundle; any other argument type is
    // rejected.
    if (!Parcelable.class.isAssignableFrom(Location.class) && !Serializable.class.isAssignableFrom(Location.class)) {
      throw new UnsupportedOperationException(Location.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    Location location = (Location) bundle.get("location");
    if (location == null) {
      throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
    }
    return new RecordMapFragmentArgs(location);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof RecordMapFragmentArgs)) {
        return false;
    }
    RecordMapFragmentArgs that = (RecordMapFragmentArgs) object;
    // Equal exactly when the locations are equal.
    return location != null ? location.equals(that.location) : that.location == null;
  }

  @Override
  public final int hashCode() {
    return location.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("RecordMapFragmentArgs(location=").append(location).append(')').toString();
  }
}
