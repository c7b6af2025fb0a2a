/*
 * Builds the bundle that opens one of an agent's ads from three values: the ad record, an array of
 * favourite events and a photo index id. Directions are compared and hashed on all three, so equal
 * arguments give equal actions.
 */
package ui.agents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import pl.zalvelor.R;
import pl.zalvelor.model.AdRecordPrimary;
import pl.zalvelor.model.FavouritesEvent;

/**
 * Action to R.id.to_ad_record in the agents graph: opens one of the agent's ads in
 * AgentsAdContainerFragment, under the keys AgentsAdContainerFragmentArgs reads.
 */
public final class ToAdRecordAction implements NavDirections {
    public final AdRecordPrimary adRecord;
    public final FavouritesEvent[] favouriteEvents;
    public final String photoIndexId;
    public final int actionId;

    public ToAdRecordAction(AdRecordPrimary adRecord, FavouritesEvent[] favouriteEvents, String photoIndexId) {
        this.adRecord = adRecord;
        this.favouriteEvents = favouriteEvents;
        this.photoIndexId = photoIndexId;
        this.actionId = R.id.to_ad_record;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, then Serializable; an ad type that implements neither throws
        // here, before the other two keys are written.
        if (Parcelable.class.isAssignableFrom(AdRecordPrimary.class)) {
            bundle.putParcelable("adRecord", this.adRecord);
        } else if (Serializable.class.isAssignableFrom(AdRecordPrimary.class)) {
            bundle.putSerializable("adRecord", (Serializable) (Object) this.adRecord);
        } else {
            throw new UnsupportedOperationException(AdRecordPrimary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The events are stored as a Parcelable array, which the method's signature requires of
        // FavouritesEvent.
        bundle.putParcelableArray("favouriteEvents", this.favouriteEvents);
        bundle.putString("photoIndexId", this.photoIndexId);
        return bundle;
    }

    public String toString() {
        // Arrays.toString prints the events' contents rather than the array's identity.
        return "ToAdRecordAction(adRecord=" + this.adRecord + ", favouriteEvents=" + Arrays.toString(this.favouriteEvents) + ", photoIndexId=" + this.photoIndexId + ')';
    }

    public int hashCode() {
        // Arrays.hashCode makes two actions with equal event arrays hash alike even when the
        // arrays are different instances, which matches the Arrays.equals check in equals.
        return (Objects.hashCode(this.adRecord) * 31 + Arrays.hashCode(this.favouriteEvents)) * 31 + this.photoIndexId.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAdRecordAction)) {
            return false;
        }
        ToAdRecordAction other = (ToAdRecordAction) obj;
        return Objects.equals(this.adRecord, other.adRecord) && Arrays.equals(this.favouriteEvents, other.favouriteEvents) && this.photoIndexId.equals(other.photoIndexId);
    }
}
