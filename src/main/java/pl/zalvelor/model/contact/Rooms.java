/*
 * An immutable pair of a name and a list of RoomOption entries. It is read from JSON through a
 * generated adapter and passed between Android components as a Parcel. writeToParcel writes the
 * name, then the list size, then each option in turn, and RoomsCreator reads them back in exactly
 * that order. equals and hashCode use both fields.
 */
package pl.zalvelor.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Rooms implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild Rooms instances from a Parcel.
     */
    public static final Parcelable.Creator<Rooms> CREATOR = new RoomsCreator();
    public final String name;
    public final List<RoomOption> options;

    public static final class RoomsCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            // The count written by writeToParcel says how many options follow and is also used to
            // presize the list.
            int size = parcel.readInt();
            ArrayList<RoomOption> list = new ArrayList<>(size);
            // each step reads one option into the list and advances the counter
            for (int i = 0; i != size; i++) { list.add(RoomOption.CREATOR.createFromParcel(parcel)); }
            return new Rooms(name, list);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new Rooms[i];
        }
    }

    public Rooms(String name, List<RoomOption> options) {
        // Only name is null-checked. The options list is stored as given, not copied, so later
        // changes to the caller's list show through this object.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.options = options;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Rooms(name=");
        builder.append(this.name);
        builder.append(", options=");
        return builder.append(this.options).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        // The size goes first so the reader knows how many RoomOption records to read. Each option
        // then writes its own fields after it.
        out.writeInt(this.options.size());
        Iterator iterator = this.options.iterator();
        while (iterator.hasNext()) {
            ((RoomOption) iterator.next()).writeToParcel(out, flags);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rooms)) {
            return false;
        }
        Rooms rooms = (Rooms) other;
        return Intrinsics.areEqual(this.name, rooms.name) && Intrinsics.areEqual(this.options, rooms.options);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier: the name's hash times 31, plus the
        // list's hash. This keeps it consistent with equals, which compares both fields.
        return this.options.hashCode() + (this.name.hashCode() * 31);
    }
}
