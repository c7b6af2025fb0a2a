/*
 * Map marker value carrying a coordinate pair, a label and a list of integer ids, exposed through
 * the MapItem accessors it overrides. Its generated adapter reads it from JSON. As a Parcelable it
 * is passed between Android components, and for that writeToParcel and the nested Creator must
 * agree on one field order. Equality and hashing cover all four fields.
 */
package pl.zalvelor.model.searchMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.grid.MapItem;

@JsonClass(generateAdapter = true)
public final class MarkerAd extends MapItem implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MarkerAd> CREATOR = new Creator();

    public final double lat;

    public final double lng;

    public final String label;

    public final List<Integer> ids;

    public MarkerAd(double lat, double lng, String label, List<Integer> ids) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.lat = lat;
        this.lng = lng;
        this.label = label;
        this.ids = ids;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public double getLat() {
        return this.lat;
    }

    @Override
    public double getLng() {
        return this.lng;
    }

    @Override
    public List<Integer> getIds() {
        return this.ids;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkerAd)) return false;
        MarkerAd markerAd = (MarkerAd) other;
        // Coordinates are compared boxed, so Double.equals applies: NaN equals NaN, while 0.0 and
        // -0.0 differ, which keeps equals consistent with Double.hashCode below.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lat), (Object) Double.valueOf(markerAd.lat))) return false;
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lng), (Object) Double.valueOf(markerAd.lng))) return false;
        if (!Intrinsics.areEqual(this.label, markerAd.label)) return false;
        if (!Intrinsics.areEqual(this.ids, markerAd.ids)) return false;
        return true;
    }

    public int hashCode() {
        // The hash is ((h(lat) * 31 + h(lng)) * 31 + h(label)) * 31 + h(ids), chaining the fields
        // in the same order equals checks them.
        int hash = ((Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31)) * 31 + this.label.hashCode()) * 31;
        return this.ids.hashCode() + hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MarkerAd(lat=");
        builder.append(this.lat);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", ids=");
        return builder.append(this.ids).append(')').toString();
    }

    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.lat);
        out.writeDouble(this.lng);
        out.writeString(this.label);
        // The layout is lat, lng, label, list size, then each id, so ids [4, 7] become the ints 2,
        // 4, 7 after the string.
        out.writeInt(this.ids.size());
        Iterator iterator = this.ids.iterator();
        while (iterator.hasNext()) {
            out.writeInt(((Number) iterator.next()).intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<MarkerAd> {
        public final MarkerAd createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double readDouble = parcel.readDouble();
            double readDouble2 = parcel.readDouble();
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            // Fields are read in exactly the order writeToParcel writes them; the size prefix sets
            // how many ints follow, and a size of zero yields an empty list.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                arrayList.add(Integer.valueOf(parcel.readInt()));
                i++;
            }
            return new MarkerAd(readDouble, readDouble2, readString, arrayList);
        }

        public final MarkerAd[] newArray(int i) {
            return new MarkerAd[i];
        }
    }
}
