package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.DrawOnMapObject;

import util.ObjectUtils;

/**
 * Navigation direction to the polygon drawing screen. It carries drawOnMapObject under the key
 * "drawOnMapObject" with action id R.id.to_draw_polygon_on_map.
 */
public final class ToDrawPolygonOnMap implements e1.w_2 {
  public final DrawOnMapObject drawOnMapObject;

  public ToDrawPolygonOnMap(DrawOnMapObject drawOnMapObject) {
    this.drawOnMapObject = drawOnMapObject;
  }

  @Override
  public final Bundle a() {
    Bundle __result = new Bundle();
    // Parcelable wins over Serializable when the type implements both.
    if (Parcelable.class.isAssignableFrom(DrawOnMapObject.class)) {
      __result.putParcelable("drawOnMapObject", drawOnMapObject);
    } else {
      // Neither interface means the value cannot go into a Bundle, so this throws.
      if (!Serializable.class.isAssignableFrom(DrawOnMapObject.class)) {
        throw new UnsupportedOperationException(ObjectUtils.classMessage(DrawOnMapObject.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
      __result.putSerializable("drawOnMapObject", (Serializable) (Object) drawOnMapObject);
    }
    return __result;
  }

  @Override
  public final int b() {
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
    // Two null objects compare equal.
    if (drawOnMapObject != null ? !drawOnMapObject.equals(that.drawOnMapObject) : that.drawOnMapObject != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null object hashes to 0, which matches equals treating two nulls as equal.
    return drawOnMapObject == null ? 0 : drawOnMapObject.hashCode();
  }

  @Override
  public final String toString() {
    return android.support.v4.media.a_2.c("ToDrawPolygonOnMap(drawOnMapObject=").append(drawOnMapObject).append(')')
        .toString();
  }
}
