/*
 * Navigation request that matches ToWelreVexAction in every method but is a separate type. equals
 * first requires the other object to be a ToWelreVexCopyAction, yet hashCode gives the same number
 * as ToWelreVexAction for equal fields. getArguments writes the same keys to the same destination,
 * so the receiving screen cannot tell the two apart.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.R;
import pl.zalvelor.model.FavouritesEvent;
import pl.zalvelor.model.WelreVexPrimary;
import pl.zalvelor.model.SearchCriteria;

/**
 * Navigation arguments for the same destination and action id as ToWelreVexAction, with
 * the same fields. favouriteEvents is always null and source is always "record".
 */
public final class ToWelreVexCopyAction implements NavDirections {

    public final WelreVexPrimary welreVex;

    public final FavouritesEvent[] favouriteEvents;

    public final SearchCriteria searchCriteria;

    public final String source = "record";

    public final int actionId;

    /**
     * Takes only the record and criteria; the constant source and null favouriteEvents need no
     * parameter.
     */
    public ToWelreVexCopyAction(WelreVexPrimary welreVexPrimary, SearchCriteria searchCriteria) {
        this.welreVex = welreVexPrimary;
        this.favouriteEvents = null;
        this.searchCriteria = searchCriteria;
        // Shares its action id with ToWelreVexAction, so the navigation component resolves both to
        // the same destination.
        this.actionId = R.id.to_investment_ad_record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact type check against this class only, so a ToWelreVexAction with identical fields
        // is rejected here.
        if (!(obj instanceof ToWelreVexCopyAction)) {
            return false;
        }
        ToWelreVexCopyAction toWelreVexCopyAction = (ToWelreVexCopyAction) obj;
        if (Intrinsics.areEqual(this.welreVex, toWelreVexCopyAction.welreVex) && Intrinsics.areEqual(this.favouriteEvents, toWelreVexCopyAction.favouriteEvents) && Intrinsics.areEqual(this.searchCriteria, toWelreVexCopyAction.searchCriteria) && Intrinsics.areEqual(this.source, toWelreVexCopyAction.source)) {
            return true;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        WelreVexPrimary welreVexPrimary = this.welreVex;
        // Example: a record hash of 2 with criteria hash 3 gives recordHash 62 and combined 62 *
        // 31 = 1922. The last step gives (1922 + 3) * 31 = 59675 plus the hash of "record".
        int recordHash = (welreVexPrimary == null ? 0 : welreVexPrimary.hashCode()) * 31;
        FavouritesEvent[] favouritesEventArr = this.favouriteEvents;
        if (favouritesEventArr == null) {
            hashCode = 0;
        } else {
            hashCode = Arrays.hashCode(favouritesEventArr);
        }
        int combined = (recordHash + hashCode) * 31;
        SearchCriteria searchCriteria = this.searchCriteria;
        return this.source.hashCode() + ((combined + (searchCriteria != null ? searchCriteria.hashCode() : 0)) * 31);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable wins over Serializable when a record type implements both.
        boolean isParcelable = Parcelable.class.isAssignableFrom(WelreVexPrimary.class);
        Parcelable parcelable = this.welreVex;
        if (isParcelable) {
            bundle.putParcelable("welreVex", parcelable);
        } else if (Serializable.class.isAssignableFrom(WelreVexPrimary.class)) {
            bundle.putSerializable("welreVex", (Serializable) parcelable);
        } else {
            // Thrown only when the record type implements neither interface; nothing is returned
            // in that case.
            throw new UnsupportedOperationException(WelreVexPrimary.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // favouriteEvents is always null here, so the destination reads a null array under this
        // key.
        bundle.putParcelableArray("favouriteEvents", (Parcelable[]) this.favouriteEvents);
        boolean criteriaIsParcelable = Parcelable.class.isAssignableFrom(SearchCriteria.class);
        SearchCriteria searchCriteria = this.searchCriteria;
        // SearchCriteria that fits neither interface is omitted without an error.
        if (criteriaIsParcelable) {
            bundle.putParcelable("searchCriteria", searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putSerializable("searchCriteria", (Serializable) (Object) searchCriteria);
        }
        bundle.putString("source", this.source);
        return bundle;
    }

    @Override
    public final String toString() {
        // The label is the same as in ToWelreVexAction, so the two classes print the
        // same for equal fields even though they are never equal.
        StringBuilder builder = new StringBuilder("ToWelreVex(welreVex=");
        // Arrays.toString prints the always-null favouriteEvents as "null".
        builder.append(this.welreVex);
        builder.append(", favouriteEvents=");
        builder.append(Arrays.toString(this.favouriteEvents));
        builder.append(", searchCriteria=");
        builder.append(this.searchCriteria);
        builder.append(", source=");
        return builder.append(this.source).append(')').toString();
    }
}
