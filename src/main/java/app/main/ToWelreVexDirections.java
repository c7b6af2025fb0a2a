/*
 * Navigation action along R.id.to_investment_ad_record. It carries a WelreVexPrimary value, its
 * favourite events, a photo index id, optional search criteria and a source string. It has the
 * same shape as ToPelnoRioDirections without the search-context flag: getArguments packs each
 * field under its own name, and equals, hashCode and toString cover all five.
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
import pl.zalvelor.model.WelreVexPrimary;
import pl.zalvelor.model.SearchCriteria;
import kotlin.jvm.internal.Intrinsics;

public final class ToWelreVexDirections
        implements NavDirections
{


    public final int actionId;

    public final WelreVexPrimary welreVex;

    public final FavouritesEvent[] favouriteEvents;

    public final String photoIndexId;

    public final SearchCriteria searchCriteria;

    public final String source;

    /**
     * Nothing is checked for null here. photoIndexId and source must be non-null, because hashCode
     * calls hashCode on both.
     */
    public ToWelreVexDirections(WelreVexPrimary welreVex,
                                          FavouritesEvent[] favouriteEvents,
                                          String photoIndexId,
                                          SearchCriteria searchCriteria,
                                          String source)
    {
        this.welreVex = welreVex;
        this.favouriteEvents = favouriteEvents;
        this.photoIndexId = photoIndexId;
        this.searchCriteria = searchCriteria;
        this.source = source;
        this.actionId = R.id.to_investment_ad_record;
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
        // welreVex is required. If WelreVexPrimary were neither Parcelable nor Serializable, every
        // call would throw UnsupportedOperationException before any argument is written. A null
        // value is stored as null.
        if (Parcelable.class.isAssignableFrom(WelreVexPrimary.class)) {
            result.putParcelable("welreVex", this.welreVex);
        }  else if (Serializable.class.isAssignableFrom(WelreVexPrimary.class)) {
            result.putSerializable("welreVex", (Serializable)(Object)this.welreVex);
        } else {
            throw new UnsupportedOperationException(WelreVexPrimary.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast holds at run time only when FavouritesEvent implements Parcelable. A null array
        // is stored as null.
        result.putParcelableArray("favouriteEvents", (Parcelable[])this.favouriteEvents);
        result.putString("photoIndexId", this.photoIndexId);
        // No throwing else branch follows, so searchCriteria is optional. A null value is stored
        // as null.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putParcelable("searchCriteria", this.searchCriteria);
        }  else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putSerializable("searchCriteria", (Serializable)(Object)this.searchCriteria);
        }
        result.putString("source", this.source);
        return result;
    }

    @Override
    public int hashCode()
    {
        WelreVexPrimary welreVex = this.welreVex;
        int h = ((welreVex == null) ? 0 : welreVex.hashCode()) * 31;
        FavouritesEvent[] favouriteEvents = this.favouriteEvents;
        // Worked case with only photoIndexId "a" (97) and source "b" (98) set: h = 0, h1 = 0, h2 =
        // 3007, h3 = 93217, result 93217 + 98 = 93315.
        int h1 = (h + ((favouriteEvents == null) ? 0 : Arrays.hashCode(favouriteEvents))) * 31;
        int h2 = (h1 + this.photoIndexId.hashCode()) * 31;
        SearchCriteria searchCriteria = this.searchCriteria;
        int h3 = (h2 + ((searchCriteria != null) ? searchCriteria.hashCode() : 0)) * 31;
        return this.source.hashCode() + h3;
    }

    @NonNull
    @Override
    public String toString()
    {
        // The label is ToWelreVex, and the array's elements are printed through Arrays.toString.
        StringBuilder sb = new StringBuilder("ToWelreVex(welreVex=");
        sb.append(this.welreVex);
        sb.append(", favouriteEvents=");
        sb.append(Arrays.toString(this.favouriteEvents));
        sb.append(", photoIndexId=");
        sb.append(this.photoIndexId);
        sb.append(", searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(", source=");
        return sb.append(this.source).append(')').toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof ToWelreVexDirections)) return false;
        ToWelreVexDirections object = (ToWelreVexDirections)obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.welreVex,object.welreVex)) return false;
        if (!Intrinsics.areEqual(this.favouriteEvents,object.favouriteEvents)) return false;
        if (!Intrinsics.areEqual(this.photoIndexId,object.photoIndexId)) return false;
        if (!Intrinsics.areEqual(this.searchCriteria,object.searchCriteria)) return false;
        if (!Intrinsics.areEqual(this.source,object.source)) return false;
        return true;
    }
}
