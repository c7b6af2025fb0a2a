/*
 * Value holding coordinates, an int num, a radius and a list of integer ids. It is passed between
 * Android components as a Parcelable and is marked for Moshi adapter generation. Unlike the marker
 * classes, it is not a MapItem. Equality and hashing use all five fields, and the parcel form
 * writes them in a fixed order that the nested Creator reads back.
 */
package pl.zalvelor.model.searchMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NoLocationQuarter implements Parcelable {
    /**
     * Static Parcelable entry point that Android reads to recreate instances.
     */
    public static final Parcelable.Creator<NoLocationQuarter> CREATOR = new Creator();

    public final double lat;

    public final double lng;

    public final int num;

    public final double radius;

    public final List<Integer> ids;

    public NoLocationQuarter(double lat, double lng, int num, double radius, List<Integer> ids) {
        this.lat = lat;
        this.lng = lng;
        this.num = num;
        this.radius = radius;
        this.ids = ids;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoLocationQuarter)) return false;
        NoLocationQuarter noLocationQuarter = (NoLocationQuarter) other;
        // Doubles compare through Double.equals, so NaN matches NaN and 0.0 does not match -0.0,
        // while num compares with plain ==.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lat), (Object) Double.valueOf(noLocationQuarter.lat))) return false;
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lng), (Object) Double.valueOf(noLocationQuarter.lng))) return false;
        if (this.num != noLocationQuarter.num) return false;
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.radius), (Object) Double.valueOf(noLocationQuarter.radius))) return false;
        if (!Intrinsics.areEqual(this.ids, noLocationQuarter.ids)) return false;
        return true;
    }

    public int hashCode() {
        // Chains the fields with factor 31 in the order lat, lng, num, radius, ids: (((h(lat) * 31
        // + h(lng)) * 31 + num) * 31 + h(radius)) * 31 + h(ids), since Integer.hashCode(num) is
        // num itself.
        int hashCode = (Double.hashCode(this.radius) + ((Integer.hashCode(this.num) + (Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31)) * 31) * 31)) * 31;
        return this.ids.hashCode() + hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NoLocationQuarter(lat=");
        builder.append(this.lat);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(", num=");
        builder.append(this.num);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(", ids=");
        return builder.append(this.ids).append(')').toString();
    }

    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.lat);
        out.writeDouble(this.lng);
        out.writeInt(this.num);
        out.writeDouble(this.radius);
        // The parcel layout is lat, lng, num, radius, id count, then the ids, so ids [5] end the
        // parcel with 1, 5.
        out.writeInt(this.ids.size());
        Iterator iterator = this.ids.iterator();
        while (iterator.hasNext()) {
            out.writeInt(((Number) iterator.next()).intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<NoLocationQuarter> {
        public final NoLocationQuarter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double readDouble = parcel.readDouble();
            double readDouble2 = parcel.readDouble();
            // num is read between lng and radius to match the write order; reading them in another
            // order would put an int into a double slot.
            int readInt = parcel.readInt();
            double readDouble3 = parcel.readDouble();
            int readInt2 = parcel.readInt();
            // The count read here bounds the loop, and a zero count produces an empty list.
            ArrayList arrayList = new ArrayList(readInt2);
            int i = 0;
            while (i != readInt2) {
                arrayList.add(Integer.valueOf(parcel.readInt()));
                i++;
            }
            return new NoLocationQuarter(readDouble, readDouble2, readInt, readDouble3, arrayList);
        }

        public final NoLocationQuarter[] newArray(int i) {
            return new NoLocationQuarter[i];
        }
    }
}
