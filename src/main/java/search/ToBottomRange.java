/*
 * Packs one range filter into the navigation Bundle for the bottom range screen, and gives the
 * direction value semantics so that equal ranges give equal directions.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;

/**
 * Navigation direction to the bottom range screen. It carries the range filter under the key
 * "rangeWrapper", the key SearchBottomRangeFragmentArgs reads, with action id R.id.to_bottom_range.
 */
public final class ToBottomRange implements androidx.navigation.NavDirections {
  public final FilterWrapper.Range rangeWrapper;

  public ToBottomRange(FilterWrapper.Range rangeWrapper) {
    this.rangeWrapper = rangeWrapper;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Parcelable is used when the class implements it; only otherwise is Serializable tried, and a
    // type that is neither throws when the arguments are built.
    if (Parcelable.class.isAssignableFrom(FilterWrapper.Range.class)) {
      __result.putParcelable("rangeWrapper", rangeWrapper);
    } else {
      if (!Serializable.class.isAssignableFrom(FilterWrapper.Range.class)) {
        throw new UnsupportedOperationException(FilterWrapper.Range.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast goes through Object because the compiler cannot prove that Range is Serializable;
      // the check above confirms it at run time.
      __result.putSerializable("rangeWrapper", (Serializable) (Object) rangeWrapper);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.to_bottom_range;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ToBottomRange)) {
        return false;
    }
    ToBottomRange that = (ToBottomRange) object;
    // Null-aware comparison, so two directions whose ranges are both null count as equal.
    if (rangeWrapper != null ? !rangeWrapper.equals(that.rangeWrapper) : that.rangeWrapper != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return rangeWrapper.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("ToBottomRange(rangeWrapper=").append(rangeWrapper).append(')').toString();
  }
}
