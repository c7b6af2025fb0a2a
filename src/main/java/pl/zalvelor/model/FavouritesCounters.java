/*
 * Holds three integer counts (hearts, notes, contacts), fixed once the object is built. JSON is
 * handled by a generated Moshi adapter, and parcelling is written by hand as three ints in field
 * order.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FavouritesCounters implements Parcelable {
    public final int hearts;
    public final int notes;
    public final int contacts;

    public FavouritesCounters(int hearts, int notes, int contacts) {
        this.hearts = hearts;
        this.notes = notes;
        this.contacts = contacts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as hearts, notes, contacts. FavouritesCountersCreator reads them back in that
        // order, so both sides must change together.
        out.writeInt(hearts);
        out.writeInt(notes);
        out.writeInt(contacts);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesCounters)) {
            return false;
        }
        FavouritesCounters other = (FavouritesCounters) obj;
        if (hearts != other.hearts) {
            return false;
        }
        if (notes != other.notes) {
            return false;
        }
        if (contacts != other.contacts) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: counters (1, 2, 3) hash to ((1*31)+2)*31+3 = 1026.
        int result = Integer.hashCode(hearts);
        result = (result * 31) + Integer.hashCode(notes);
        result = (result * 31) + Integer.hashCode(contacts);
        return result;
    }

    @Override
    public String toString() {
        return "FavouritesCounters(hearts=" + hearts + ", notes=" + notes + ", contacts=" + contacts + ')';
    }

    public static final class FavouritesCountersCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int hearts = parcel.readInt();
            int notes = parcel.readInt();
            int contacts = parcel.readInt();
            return new FavouritesCounters(hearts, notes, contacts);
        }

        @Override
        public Object[] newArray(int size) {
            return new FavouritesCounters[size];
        }
    }

    /**
     * Favourites' creator calls this directly to read the counters nested in its own parcel.
     */
    public static final Creator<FavouritesCounters> CREATOR = new FavouritesCountersCreator();
}
