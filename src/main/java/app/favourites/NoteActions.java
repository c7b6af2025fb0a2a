/*
 * Wraps the list of MenuItem2 entries for the note menu as a Parcelable. writeToParcel writes the
 * count and then each item with writeValue; the creator reads the count and calls readValue that
 * many times, so the two sides must keep the same order.
 */
package app.favourites;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.bottombar.state.MenuItem2;

public final class NoteActions implements Parcelable {
    public static final Parcelable.Creator<NoteActions> CREATOR = new NoteActionsCreator();
    public final List<MenuItem2> menuItems;

    public static final class NoteActionsCreator implements Parcelable.Creator<NoteActions> {
        @Override // android.os.Parcelable.Creator
        public final NoteActions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count comes first; the loop then reads exactly that many values, and 0 gives an
            // empty list.
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                // readValue resolves item classes through NoteActions' class loader; the raw list
                // does not check that each value is a MenuItem2.
                arrayList.add(parcel.readValue(NoteActions.class.getClassLoader()));
            }
            return new NoteActions(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final NoteActions[] newArray(int size) {
            return new NoteActions[size];
        }
    }

    /**
     * The list must be non-null: hashCode, toString and writeToParcel all use it.
     */
    public NoteActions(List<MenuItem2> list) {
        this.menuItems = list;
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
        if (!(obj instanceof NoteActions)) {
            return false;
        }
        return Intrinsics.areEqual(this.menuItems, ((NoteActions) obj).menuItems);
    }

    @Override
    public final int hashCode() {
        return this.menuItems.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NoteActions(menuItems=").append(this.menuItems).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Iterator iterator;
        Intrinsics.checkNotNullParameter(parcel, "out");
        // the element count goes to the parcel before the elements
        parcel.writeInt(this.menuItems.size());
        iterator = this.menuItems.iterator();
        while (iterator.hasNext()) {
            // writeValue stores a type tag with each item, which readValue on the reading side
            // needs to rebuild it.
            parcel.writeValue(iterator.next());
        }
    }
}
