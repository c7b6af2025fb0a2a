/*
 * Navigation action along R.id.to_investment_record. It carries a PelnoRioPrimary value, its
 * favourite events, a photo index id, optional search criteria, a search-context flag and a source
 * string. getArguments stores each one under its field name and throws when PelnoRioPrimary cannot
 * be put into a Bundle. equals, hashCode and toString cover all six arguments.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;

import pl.zalvelor.R;
import pl.zalvelor.model.FavouritesEvent;
import pl.zalvelor.model.PelnoRioPrimary;
import pl.zalvelor.model.SearchCriteria;
import kotlin.jvm.internal.Intrinsics;

public final class ToPelnoRioDirections
        implements NavDirections
{


    public final int actionId;

    public final PelnoRioPrimary pelnoRio;

    public final FavouritesEvent[] favouriteEvents;

    public final String photoIndexId;

    public final SearchCriteria searchCriteria;

    public final boolean searchContext;

    public final String source;

    /**
     * No argument is null-checked. photoIndexId and source must still be non-null, because
     * hashCode calls hashCode on both.
     */
    public ToPelnoRioDirections(PelnoRioPrimary pelnoRio,
                                        FavouritesEvent[] favouriteEvents,
                                        String photoIndexId,
                                        SearchCriteria searchCriteria,
                                        boolean searchContext,
                                        String source)
    {
        this.pelnoRio = pelnoRio;
        this.favouriteEvents = favouriteEvents;
        this.photoIndexId = photoIndexId;
        this.searchCriteria = searchCriteria;
        this.searchContext = searchContext;
        this.source = source;
        this.actionId = R.id.to_investment_record;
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
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable. The test depends on the class, not the value, so a null pelnoRio is stored
        // as null.
        if (Parcelable.class.isAssignableFrom(PelnoRioPrimary.class)) {
            result.putParcelable("pelnoRio",
                    this.pelnoRio);
        }  else if (Serializable.class.isAssignableFrom(PelnoRioPrimary.class)) {
            result.putSerializable("pelnoRio",
                    (Serializable)(Object)this.pelnoRio);
        } else {
            throw new UnsupportedOperationException(PelnoRioPrimary.class.getName().concat(
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast to Parcelable[] holds at run time only when FavouritesEvent implements
        // Parcelable. A null array is stored as null.
        result.putParcelableArray("favouriteEvents",
                (Parcelable[])this.favouriteEvents);
        result.putString("photoIndexId", this.photoIndexId);
        // searchCriteria is optional: there is no throwing else branch, and a null value is stored
        // as null, which DestinationChangedListener reads as absent.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putParcelable("searchCriteria",
                    this.searchCriteria);
        }  else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putSerializable("searchCriteria",
                    (Serializable)(Object)this.searchCriteria);
        }
        // The flag is stored as a primitive boolean, so the key is present in the Bundle whether
        // the flag is true or false.
        result.putBoolean("searchContext", this.searchContext);
        result.putString("source", this.source);
        return result;
    }

    @Override
    public int hashCode()
    {
        PelnoRioPrimary pelnoRio = this.pelnoRio;
        int h = ((pelnoRio == null) ? 0 : pelnoRio.hashCode()) * 31;
        FavouritesEvent[] favouriteEvents = this.favouriteEvents;
        int h1 = (h + ((favouriteEvents == null) ? 0 : Arrays.hashCode(favouriteEvents))) * 31;
        int h2 = (h1 + this.photoIndexId.hashCode()) * 31;
        SearchCriteria searchCriteria = this.searchCriteria;
        int h3 = (h2 + ((searchCriteria != null) ? searchCriteria.hashCode() : 0)) * 31;
        // The flag counts as 1 or 0. Example: only photoIndexId "a" (97), source "b" (98) and
        // searchContext true set gives h1 = 0, h2 = 3007, h3 = 93217, h4 = (93217 + 1) * 31 =
        // 2889758, result 2889856.
        int h4 = (h3 + (this.searchContext ? 1 : 0)) * 31;
        return this.source.hashCode() + h4;
    }

    @NonNull
    @Override
    public String toString()
    {
        // Fields are printed in constructor order under the label ToPelnoRio. The array goes
        // through Arrays.toString, which prints "null" for a null array.
        StringBuilder sb = new StringBuilder("ToPelnoRio(pelnoRio=");
        sb.append(this.pelnoRio);
        sb.append(", favouriteEvents=");
        sb.append(Arrays.toString(this.favouriteEvents));
        sb.append(", photoIndexId=");
        sb.append(this.photoIndexId);
        sb.append(", searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(", searchContext=");
        sb.append(this.searchContext);
        sb.append(", source=");
        return sb.append(this.source).append(')').toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof ToPelnoRioDirections)) return false;
        ToPelnoRioDirections object = (ToPelnoRioDirections)obj;
        if (!Intrinsics.areEqual(this.pelnoRio,object.pelnoRio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favouriteEvents,object.favouriteEvents)) return false;
        if (!Intrinsics.areEqual(this.photoIndexId,object.photoIndexId)) return false;
        if (!Intrinsics.areEqual(this.searchCriteria,object.searchCriteria)) return false;
        // searchContext is compared as a primitive. Every object field goes through
        // Intrinsics.areEqual, which is null-aware.
        if (this.searchContext != object.searchContext) return false;
        if (!Intrinsics.areEqual(this.source,object.source)) return false;
        return true;
    }
}
