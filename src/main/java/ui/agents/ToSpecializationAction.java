/*
 * Describes navigation along the to_specialization action, carrying a FilterWrapper.Select.
 * getArguments places it in a Bundle under the key select. equals, hashCode and toString use only
 * that value, since the action id is fixed for every instance.
 */
package ui.agents;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.FilterWrapper;

public final class ToSpecializationAction implements NavDirections {
    public final int actionId;
    public final FilterWrapper.Select select;

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public ToSpecializationAction(FilterWrapper.Select select) {
        this.select = select;
        this.actionId = R.id.to_specialization;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable is checked before Serializable, on the declared class rather than the value,
        // so the branch is the same on every call; a class with neither interface makes
        // getArguments always throw.
        if (Parcelable.class.isAssignableFrom(FilterWrapper.Select.class)) {
            result.putParcelable("select", this.select);
        } else if (Serializable.class.isAssignableFrom(FilterWrapper.Select.class)) {
            result.putSerializable("select", (Serializable) (Object) this.select);
        } else {
            throw new UnsupportedOperationException((FilterWrapper.Select.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal exactly when their select values are equal under areEqual, which
        // also accepts two nulls.
        if (!(other instanceof ToSpecializationAction) || !Intrinsics.areEqual(this.select, ((ToSpecializationAction) other).select)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.select.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToSpecialization(select=");
        sb.append(this.select);
        sb.append(')');
        return sb.toString();
    }
}
