/*
 * Navigation action to the bottom select screen that carries one FilterWrapper.Select.
 * getArguments packs it under "select", the key SearchBottomSelectFragmentArgs.fromBundle reads
 * back. getActionId returns the fixed to_bottom_select id captured at construction.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;


public final class ToBottomSelect implements androidx.navigation.NavDirections {
  public final FilterWrapper.Select select;
  public final int actionId;

  public ToBottomSelect(FilterWrapper.Select select) {
    this.select = select;
    this.actionId = R.id.to_bottom_select;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Parcelable is tried first and Serializable is the fallback; a type that is neither throws
    // UnsupportedOperationException each time arguments are requested.
    if (Parcelable.class.isAssignableFrom(FilterWrapper.Select.class)) {
      __result.putParcelable("select", select);
    } else {
      if (!Serializable.class.isAssignableFrom(FilterWrapper.Select.class)) {
        throw new UnsupportedOperationException(FilterWrapper.Select.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.putSerializable("select", (Serializable) (Object) select);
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
    if (!(object instanceof ToBottomSelect)) {
        return false;
    }
    ToBottomSelect that = (ToBottomSelect) object;
    if (select != null ? !select.equals(that.select) : that.select != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Requires a non-null select; a null one throws NullPointerException here, although equals
    // treats two nulls as equal.
    return select.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("ToBottomSelect(select=").append(select).append(')').toString();
  }
}
