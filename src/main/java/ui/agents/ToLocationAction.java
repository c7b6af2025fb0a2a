/*
 * Describes navigation along the to_location action with a starting location and two flags,
 * fullMode and inModal. getArguments writes all three to a Bundle under keys named after the
 * fields. equals, hashCode and toString cover all three values and ignore the action id, which is
 * the same for every instance.
 */
package ui.agents;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;

public final class ToLocationAction implements NavDirections {
    public final int actionId;
    public final boolean fullMode;
    public final SearchCriteria.Location.Input initLocation;
    public final boolean inModal;

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public ToLocationAction(SearchCriteria.Location.Input location, boolean fullMode, boolean inModal) {
        this.initLocation = location;
        this.fullMode = fullMode;
        this.inModal = inModal;
        this.actionId = R.id.to_location;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable wins over Serializable when the class implements both. With neither, every
        // call throws before the flags are written, so no partial bundle is returned.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.Location.Input.class)) {
            result.putParcelable("initLocation", this.initLocation);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.Location.Input.class)) {
            result.putSerializable("initLocation", (Serializable) (Object) this.initLocation);
        } else {
            throw new UnsupportedOperationException((SearchCriteria.Location.Input.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        result.putBoolean("fullMode", this.fullMode);
        result.putBoolean("inModal", this.inModal);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToLocationAction)) {
            return false;
        }
        // Compares the location first with areEqual, which treats two null locations as equal,
        // then each flag in turn; any difference returns false.
        ToLocationAction it = (ToLocationAction) other;
        if (!Intrinsics.areEqual(this.initLocation, it.initLocation)) {
            return false;
        }
        if (this.fullMode != it.fullMode) {
            return false;
        }
        if (this.inModal != it.inModal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as (h*31 + fullMode)*31 + inModal, with the flags as 0 or 1. For example, h=2,
        // true, false gives (62+1)*31+0 = 1953. A null initLocation counts as 0.
        int result = this.initLocation != null ? this.initLocation.hashCode() : 0;
        // i holds inModal's contribution: it starts at 1 and is reset to 0 when the flag is false.
        int i = 1;
        int result2 = ((result * 31) + (this.fullMode ? 1 : 0)) * 31;
        if (!this.inModal) {
            i = 0;
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToLocation(initLocation=");
        sb.append(this.initLocation);
        sb.append(", fullMode=");
        sb.append(this.fullMode);
        sb.append(", inModal=");
        sb.append(this.inModal);
        sb.append(')');
        return sb.toString();
    }
}
