/*
 * Location data for a record that can move between Android components as a Parcelable and be read
 * from JSON. It holds a list of title/text Description entries and an optional Map point with
 * latitude, longitude and an exact flag. Each class writes its fields to a Parcel, and its Creator
 * reads them back in exactly the same order, so the two methods of each pair must change together.
 * Location nests the others by writing the description count, then each Description, then a
 * presence flag before the Map.
 */
package pl.zalvelor.model.record;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Location implements Parcelable {

    /**
     * Android looks up this static CREATOR by name when unparceling a Location, so it must stay
     * public, static and named CREATOR.
     */
    public static final android.os.Parcelable.Creator<Location> CREATOR = new Creator();
    public final List<Location.Description> description;
    public final Location.Map map;

    public static final class Creator implements android.os.Parcelable.Creator<Location> {
        public Creator() {
        }

        @Override // android.os.Parcelable.Creator
        public final Location createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first int is the description count written by writeToParcel. It sizes the list
            // and bounds the loop, so a count of 2 reads two Descriptions.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(Location.Description.CREATOR.createFromParcel(parcel));
            }
            // A 0 flag means no Map was written and map stays null; any other value means a Map
            // follows.
            Map createFromParcel = parcel.readInt() == 0 ? null : Map.CREATOR.createFromParcel(parcel);
            return new Location(arrayList, createFromParcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Location[] newArray(int i) {
            return new Location[i];
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Map implements Parcelable {
        public static final android.os.Parcelable.Creator<Map> CREATOR = new Creator();
        public final boolean exact;
        public final double latitude;
        public final double longitude;

        public static final class Creator implements android.os.Parcelable.Creator<Map> {
            public Creator() {
            }

            @Override // android.os.Parcelable.Creator
            public final Map createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the int flag, then latitude, then
                // longitude are read in the order writeToParcel wrote them. A nonzero int becomes
                // exact = true.
                return new Map(parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble());
            }

            @Override // android.os.Parcelable.Creator
            public final Map[] newArray(int i) {
                return new Map[i];
            }
        }

        public Map(boolean exact, double latitude, double longitude) {
            this.exact = exact;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Map)) {
                return false;
            }
            Map map = (Map) obj;
            if (this.exact != map.exact) {
                return false;
            }
            // Comparing boxed Doubles uses Double.equals, so NaN equals NaN and 0.0 differs from
            // -0.0. This keeps equals consistent with Double.hashCode below.
            if (!Intrinsics.areEqual(Double.valueOf(this.latitude), Double.valueOf(map.latitude))) {
                return false;
            }
            return Intrinsics.areEqual(Double.valueOf(this.longitude), Double.valueOf(map.longitude));
        }

        @Override
        public final int hashCode() {
            int exact = this.exact ? 1 : 0;
            // exact counts as 1 or 0 before mixing; for exact = true the result is (31 +
            // Double.hashCode(latitude)) * 31 + Double.hashCode(longitude).
            return (((exact * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
        }

        @Override
        public final String toString() {
            return "Map(exact=" + this.exact + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The boolean goes out as int 1 or 0 because the Creator reads it back with readInt.
            parcel.writeInt(this.exact ? 1 : 0);
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Description implements Parcelable {
        public static final android.os.Parcelable.Creator<Location.Description> CREATOR = new Creator();
        public final String text;
        public final String title;

        public static final class Creator implements android.os.Parcelable.Creator<Description> {
            public Creator() {
            }

            @Override // android.os.Parcelable.Creator
            public final Description createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first string read becomes title because writeToParcel writes title before
                // text and arguments are evaluated in order.
                return new Description(parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Description[] newArray(int i) {
                return new Description[i];
            }
        }

        public Description(String title, String text) {
            // Both strings are required; passing null for either throws before any field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            this.title = title;
            this.text = text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Description)) {
                return false;
            }
            Description description = (Description) obj;
            if (!Intrinsics.areEqual(this.title, description.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, description.text);
        }

        @Override
        public final int hashCode() {
            return (this.title.hashCode() * 31) + this.text.hashCode();
        }

        @Override
        public final String toString() {
            return "Description(title=" + this.title + ", text=" + this.text + ')';
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.title);
            parcel.writeString(this.text);
        }
    }

    public Location(List<Location.Description> description, Location.Map map) {
        this.description = description;
        this.map = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location location = (Location) obj;
        if (!Intrinsics.areEqual(this.description, location.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.map, location.map);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null map contributes 0, while description must be non-null, which the JSON adapter
        // ensures. For an empty description list and no map this gives 1 * 31 + 0 = 31.
        return (this.description.hashCode() * 31) + (this.map == null ? 0 : this.map.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Location(description=" + this.description + ", map=" + this.map + ')';
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Layout: the description count, each Description as title then text, then 0 for no map or
        // 1 followed by exact, latitude and longitude. Two entries with a map therefore give int
        // 2, four strings, int 1, an int and two doubles.
        parcel.writeInt(this.description.size());
        Iterator listIterator = this.description.iterator();
        while (listIterator.hasNext()) {
            ((Description) listIterator.next()).writeToParcel(parcel, i);
        }
        Map map2 = this.map;
        // Returning right after the 0 flag means nothing follows for a missing map, matching the
        // Creator's null branch.
        if (map2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        map2.writeToParcel(parcel, i);
    }
}
