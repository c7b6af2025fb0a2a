/*
 * Navigation action to the polygon drawing screen with a single DrawOnMapObject argument under
 * "drawOnMapObject". getArguments puts it in a new Bundle, as a Parcelable if the type allows and
 * as a Serializable otherwise. Unlike the other directions, it keeps no actionId field and reads
 * the to_draw_polygon_on_map resource id on every getActionId call.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.DrawOnMapObject;


public final class ToDrawPolygonOnMap implements androidx.navigation.NavDirections {
  public final DrawOnMapObject drawOnMapObject;

  public ToDrawPolygonOnMap(DrawOnMapObject drawOnMapObject) {
    this.drawOnMapObject = drawOnMapObject;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (Parcelable.class.isAssignableFrom(DrawOnMapObject.class)) {
      __result.putParcelable("drawOnMapObject", drawOnMapObject);
    } else {
      // A type that is neither Parcelable nor Serializable cannot be stored, so building the
      // arguments throws UnsupportedOperationException.
      if (!Serializable.class.isAssignableFrom(DrawOnMapObject.class)) {
        throw new UnsupportedOperationException(DrawOnMapObject.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.putSerializable("drawOnMapObject", (Serializable) (Object) drawOnMapObject);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.to_draw_polygon_on_map;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ToDrawPolygonOnMap)) {
        return false;
    }
    ToDrawPolygonOnMap that = (ToDrawPolygonOnMap) object;
    if (drawOnMapObject != null ? !drawOnMapObject.equals(that.drawOnMapObject) : that.drawOnMapObject != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null drawOnMapObject hashes to 0, which is consistent with equals treating two null
    // objects as equal.
    return drawOnMapObject == null ? 0 : drawOnMapObject.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("ToDrawPolygonOnMap(drawOnMapObject=").append(drawOnMapObject).append(')')
        .toString();
  }
}
