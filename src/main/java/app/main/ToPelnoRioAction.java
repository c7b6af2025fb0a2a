/*
 * Immutable navigation request for the action R.id.to_investment_record. It holds the record,
 * search criteria, list-context flag and source, and getArguments packs them into a Bundle under
 * fixed keys for the destination. equals, hashCode and toString use those fields plus
 * favouriteEvents, and none of the three uses actionId.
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
import pl.zalvelor.model.PelnoRioPrimary;
import pl.zalvelor.model.SearchCriteria;

public final class ToPelnoRioAction implements NavDirections {

    public final PelnoRioPrimary pelnoRio;

    public final FavouritesEvent[] favouriteEvents;

    public final SearchCriteria searchCriteria;

    public final boolean listContext;

    public final String source;

    public final int actionId;

    public ToPelnoRioAction(PelnoRioPrimary pelnoRioPrimary, SearchCriteria searchCriteria, boolean listContext, String source) {
        this.pelnoRio = pelnoRioPrimary;
        // The only constructor always leaves favouriteEvents null, so it adds 0 to hashCode,
        // prints as null and is written to the bundle as a null array.
        this.favouriteEvents = null;
        this.searchCriteria = searchCriteria;
        this.listContext = listContext;
        this.source = source;
        // Fixed for this class rather than taken from a caller; equals and hashCode ignore it.
        this.actionId = R.id.to_investment_record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPelnoRioAction)) {
            return false;
        }
        ToPelnoRioAction toPelnoRioAction = (ToPelnoRioAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances built from the same null
        // record or criteria compare equal.
        if (Intrinsics.areEqual(this.pelnoRio, toPelnoRioAction.pelnoRio) && Intrinsics.areEqual(this.favouriteEvents, toPelnoRioAction.favouriteEvents) && Intrinsics.areEqual(this.searchCriteria, toPelnoRioAction.searchCriteria) && this.listContext == toPelnoRioAction.listContext && Intrinsics.areEqual(this.source, toPelnoRioAction.source)) {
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
        PelnoRioPrimary pelnoRioPrimary = this.pelnoRio;
        // The usual 31-multiplier chain: each null counts as 0 and listContext as 1 or 0. Example
        // with null record, favourites and criteria and listContext true: recordHash 0, combined
        // 0, withCriteria 0, then (0 + 1) * 31 = 31, plus source.hashCode().
        int recordHash = (pelnoRioPrimary == null ? 0 : pelnoRioPrimary.hashCode()) * 31;
        FavouritesEvent[] favouritesEventArr = this.favouriteEvents;
        if (favouritesEventArr == null) {
            hashCode = 0;
        } else {
            hashCode = Arrays.hashCode(favouritesEventArr);
        }
        int combined = (recordHash + hashCode) * 31;
        SearchCriteria searchCriteria = this.searchCriteria;
        int withCriteria = (combined + (searchCriteria != null ? searchCriteria.hashCode() : 0)) * 31;
        int listContextHash = this.listContext ? 1 : 0;
        // source is dereferenced without a null check, so a null source makes this throw
        // NullPointerException; large hashes wrap around on int overflow.
        return this.source.hashCode() + ((withCriteria + listContextHash) * 31);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. A type that implements neither makes the method throw, and the partly filled
        // bundle is discarded.
        boolean isParcelable = Parcelable.class.isAssignableFrom(PelnoRioPrimary.class);
        Parcelable parcelable = this.pelnoRio;
        if (isParcelable) {
            bundle.putParcelable("pelnoRio", parcelable);
        } else if (Serializable.class.isAssignableFrom(PelnoRioPrimary.class)) {
            bundle.putSerializable("pelnoRio", (Serializable) parcelable);
        } else {
            throw new UnsupportedOperationException(PelnoRioPrimary.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putParcelableArray("favouriteEvents", (Parcelable[]) this.favouriteEvents);
        // Unlike the record, a SearchCriteria type that is neither Parcelable nor Serializable is
        // left out of the bundle without an error.
        boolean criteriaIsParcelable = Parcelable.class.isAssignableFrom(SearchCriteria.class);
        SearchCriteria searchCriteria = this.searchCriteria;
        if (criteriaIsParcelable) {
            bundle.putParcelable("searchCriteria", searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            bundle.putSerializable("searchCriteria", (Serializable) (Object) searchCriteria);
        }
        // The argument keys must match the names the destination reads: pelnoRio,
        // favouriteEvents, searchCriteria, listContext and source.
        bundle.putBoolean("listContext", this.listContext);
        bundle.putString("source", this.source);
        return bundle;
    }

    @Override
    public final String toString() {
        // Prints as ToPelnoRio(...), with the array shown through Arrays.toString, which gives
        // "null" for the null array.
        StringBuilder builder = new StringBuilder("ToPelnoRio(pelnoRio=");
        builder.append(this.pelnoRio);
        builder.append(", favouriteEvents=");
        builder.append(Arrays.toString(this.favouriteEvents));
        builder.append(", searchCriteria=");
        builder.append(this.searchCriteria);
        builder.append(", listContext=");
        builder.append(this.listContext);
        builder.append(", source=");
        return builder.append(this.source).append(')').toString();
    }
}
