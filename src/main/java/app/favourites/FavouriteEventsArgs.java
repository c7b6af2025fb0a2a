/*
 * Carries a nullable list of FavouritesEvent as a Parcelable, for passing between screens.
 * writeToParcel writes a presence flag (0 for null, 1 otherwise), then the size, then each event;
 * the creator reads the same values in the same order, so both sides must change together. A null
 * list and an empty list survive the round trip as different values.
 */
package app.favourites;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.FavouritesEvent;

public final class FavouriteEventsArgs implements Parcelable {
    public static final Parcelable.Creator<FavouriteEventsArgs> CREATOR = new FavouriteEventsArgsCreator();

    public final List<FavouritesEvent> events;

    /**
     * Rebuilds a FavouriteEventsArgs from the layout writeToParcel produces.
     */
    public static final class FavouriteEventsArgsCreator implements Parcelable.Creator<FavouriteEventsArgs> {
        @Override // android.os.Parcelable.Creator
        public final FavouriteEventsArgs createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Flag 0 restores a null list; for two events the parcel holds 1, 2, event, event, and
            // this branch is skipped.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                arrayList = new ArrayList(size);
                int index = 0;
                // Reads exactly size events, each through FavouritesEvent.CREATOR; size 0 gives an
                // empty, non-null list.
                while (index != size) {
                    arrayList.add(FavouritesEvent.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            return new FavouriteEventsArgs(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final FavouriteEventsArgs[] newArray(int size) {
            return new FavouriteEventsArgs[size];
        }
    }

    /**
     * Keeps the given list reference as is; null is allowed and means no list.
     */
    public FavouriteEventsArgs(ArrayList events) {
        this.events = events;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouriteEventsArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.events, ((FavouriteEventsArgs) obj).events);
    }

    @Override
    public final int hashCode() {
        List<FavouritesEvent> list = this.events;
        // A null list hashes to 0, while an empty list hashes to 1 by the List contract, so the
        // two stay apart.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("FavouriteEventsArgument(events=").append(this.events).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<FavouritesEvent> list = this.events;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // Flag, then size, then events: this order must match createFromParcel exactly.
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (FavouritesEvent event : list) {
            event.writeToParcel(parcel, flags);
        }
    }
}
