/*
 * Navigation action to the ad record destination. It carries the record, its favourite events, a
 * photo index id and a source string, and packs them into the argument Bundle that the
 * NavController hands to the target destination. equals, hashCode and toString each cover all four
 * arguments.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;

import pl.zalvelor.R;
import pl.zalvelor.model.AdRecordPrimary;
import pl.zalvelor.model.FavouritesEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ToAdRecordDirections
        implements NavDirections
{


    public final int actionId;

    public final AdRecordPrimary adRecord;

    public final FavouritesEvent[] favouriteEvents;

    public final String photoIndexId;

    public final String source;

    public ToAdRecordDirections(AdRecordPrimary adRecord,
                                FavouritesEvent[] favouriteEvents,
                                String photoIndexId,
                                String source)
    {
        // photoIndexId and source are rejected here if null, which lets hashCode call hashCode on
        // them directly. adRecord and favouriteEvents may be null.
        Intrinsics.checkNotNullParameter(photoIndexId, "photoIndexId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.adRecord = adRecord;
        this.favouriteEvents = favouriteEvents;
        this.photoIndexId = photoIndexId;
        this.source = source;
        // Every instance returns R.id.to_ad_record, the action the NavController looks up in the
        // navigation graph.
        this.actionId = R.id.to_ad_record;
    }

    @Override
    public int getActionId()
    {
        return actionId;
    }

    @Override
    public Bundle getArguments()
    {
        Bundle result = new Bundle();
        // The test is on the declared class, not the value, so the branch is the same for every
        // call and a null adRecord is stored as null. If AdRecordPrimary were neither Parcelable
        // nor Serializable, every call would throw before any argument is written.
        if (Parcelable.class.isAssignableFrom(AdRecordPrimary.class)) {
            result.putParcelable("adRecord", this.adRecord);
        } else if (Serializable.class.isAssignableFrom(AdRecordPrimary.class)) {
            result.putSerializable("adRecord", (Serializable)(Object)this.adRecord);
        } else {
            throw new UnsupportedOperationException(AdRecordPrimary.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The array cast succeeds at run time only when FavouritesEvent implements Parcelable. A
        // null array passes through the cast and is stored as null.
        result.putParcelableArray("favouriteEvents", (Parcelable[])this.favouriteEvents);
        result.putString("photoIndexId", this.photoIndexId);
        result.putString("source", this.source);
        return result;
    }


    @Override
    public int hashCode() {
        AdRecordPrimary adRecord = this.adRecord;
        // Each field's hash is added and the sum multiplied by 31, with nulls counting as 0.
        // Example: adRecord and favouriteEvents null, photoIndexId "a" (97), source "b" (98) give
        // h = 0, h1 = 0, h2 = 97 * 31 = 3007, result 3007 + 98 = 3105.
        int h = (adRecord == null ? 0 : adRecord.hashCode()) * 31;
        FavouritesEvent[] events = this.favouriteEvents;
        int h1 = (h + (events != null ? Arrays.hashCode(events) : 0)) * 31;
        int h2 = (h1 + this.photoIndexId.hashCode()) * 31;
        return this.source.hashCode() + h2;
    }

    @NonNull
    @Override
    public String toString()
    {
        // The label is ToAdRecord, without the Directions suffix. Arrays.toString prints the
        // events' elements, or "null" for a null array.
        StringBuilder sb = new StringBuilder("ToAdRecord(adRecord=");
        sb.append(this.adRecord);
        sb.append(", favouriteEvents=");
        sb.append(Arrays.toString(this.favouriteEvents));
        sb.append(", photoIndexId=");
        sb.append(this.photoIndexId);
        sb.append(", source=");
        return sb.append(this.source).append(')').toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof ToAdRecordDirections)) return false;
        ToAdRecordDirections object = (ToAdRecordDirections)obj;
        if (!Intrinsics.areEqual(this.adRecord,object.adRecord)) return false;
        if (!Intrinsics.areEqual(this.favouriteEvents,object.favouriteEvents)) return false;
        if (!Intrinsics.areEqual(this.photoIndexId,object.photoIndexId)) return false;
        if (!Intrinsics.areEqual(this.source,object.source)) return false;
        return true;
    }
}
