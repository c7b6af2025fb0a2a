/*
 * Navigation directions for the to_map action that carry one Location. getArguments writes it
 * under the key "location": as Parcelable when the Location class implements Parcelable, as
 * Serializable otherwise, and it throws UnsupportedOperationException when it is neither.
 * Equality, hash code and toString all derive from the location alone.
 */
package pelnorio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.model.record.Location;

public final class ToMapAction implements NavDirections {
    public final Location location;
    public final int actionId = R.id.to_map;

    public ToMapAction(Location location) {
        this.location = location;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Location.class)) {
            bundle.putParcelable("location", this.location);
        } else {
            if (!Serializable.class.isAssignableFrom(Location.class)) {
                // Thrown only when Location is neither Parcelable nor Serializable, so no Bundle
                // is returned then.
                throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast through Object compiles whatever Location's declared type is; the check
            // above guarantees that it succeeds at run time.
            bundle.putSerializable("location", (Serializable) (Object) this.location);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions with null locations compare equal, because areEqual is null-safe.
        return (obj instanceof ToMapAction) && Intrinsics.areEqual(this.location, ((ToMapAction) obj).location);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences the location, so a null location throws
        // NullPointerException.
        return this.location.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToMap(location=");
        sb.append(this.location);
        sb.append(')');
        return sb.toString();
    }
}
