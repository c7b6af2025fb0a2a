/*
 * Reads the drawing screen's single argument out of a navigation Bundle and gives the args value
 * semantics, so two args holding equal polygons compare and hash alike.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.model.DrawOnMapObject;

/**
 * Arguments of the polygon drawing screen, as ToDrawPolygonOnMap writes them. The key
 * drawOnMapObject is required but may hold null (no polygon drawn yet).
 */
public final class SearchDrawPolygonOnMapFragmentArgs implements androidx.navigation.NavArgs {
  public final DrawOnMapObject drawOnMapObject;

  public SearchDrawPolygonOnMapFragmentArgs(DrawOnMapObject drawOnMapObject) {
    this.drawOnMapObject = drawOnMapObject;
  }

  public static final SearchDrawPolygonOnMapFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set first so the bundle can unmarshal the app's own DrawOnMapObject
    // class when it is read below.
    bundle.setClassLoader(SearchDrawPolygonOnMapFragmentArgs.class.getClassLoader());
    // A missing key throws, but a key that is present with a null value passes and yields args
    // whose drawOnMapObject is null.
    if (!bundle.containsKey("drawOnMapObject")) {
      throw new IllegalArgumentException("Required argument \"drawOnMapObject\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(DrawOnMapObject.class)
        && !Serializable.class.isAssignableFrom(DrawOnMapObject.class)) {
      throw new UnsupportedOperationException(DrawOnMapObject.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    DrawOnMapObject drawOnMapObject = (DrawOnMapObject) bundle.get("drawOnMapObject");
    return new SearchDrawPolygonOnMapFragmentArgs(drawOnMapObject);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SearchDrawPolygonOnMapFragmentArgs)) {
        return false;
    }
    SearchDrawPolygonOnMapFragmentArgs that = (SearchDrawPolygonOnMapFragmentArgs) object;
    // Null-aware comparison: two args are equal when both hold null or when their objects are
    // equal.
    if (drawOnMapObject != null ? !drawOnMapObject.equals(that.drawOnMapObject) : that.drawOnMapObject != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Returning 0 for null keeps hashCode consistent with equals for args that hold no polygon.
    return drawOnMapObject != null ? drawOnMapObject.hashCode() : 0;
  }

  @Override
  public final String toString() {
    return new StringBuilder("SearchDrawPolygonOnMapFragmentArgs(drawOnMapObject=").append(drawOnMapObject).append(')')
        .toString();
  }
}
