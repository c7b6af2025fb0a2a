/*
 * Map marker value holding latitude, longitude, a label and integer ids, served to callers through
 * the overridden MapItem accessors. The generated Moshi adapter creates it from JSON. Android
 * Parcelable support lets it cross component boundaries, provided writeToParcel and Creator keep
 * the same field sequence. equals and hashCode both use all four fields.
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
public final class MarkerInvestment extends MapItem implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR, which hands the work to the nested Creator
     * class.
     */
    public static final Parcelable.Creator<MarkerInvestment> CREATOR = new Creator();

    public final double lat;

    public final double lng;

    public final String label;

    public final List<Integer> ids;

    public MarkerInvestment(double lat, double lng, String label, List<Integer> ids) {
        // Only label is null-checked here; the JSON adapter and the Creator both pass a list for
        // ids.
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
        if (!(other instanceof MarkerInvestment)) return false;
        MarkerInvestment markerInvestment = (MarkerInvestment) other;
        // The boxed comparison gives Double.equals semantics: two NaN coordinates are equal and
        // 0.0 differs from -0.0, consistent with the hash.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lat), (Object) Double.valueOf(markerInvestment.lat))) return false;
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lng), (Object) Double.valueOf(markerInvestment.lng))) return false;
        if (!Intrinsics.areEqual(this.label, markerInvestment.label)) return false;
        if (!Intrinsics.areEqual(this.ids, markerInvestment.ids)) return false;
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order with factor 31: ((h(lat) * 31 + h(lng)) * 31 +
        // h(label)) * 31 + h(ids).
        int hash = ((Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31)) * 31 + this.label.hashCode()) * 31;
        return this.ids.hashCode() + hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MarkerInvestment(lat=");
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
        // The id count is written before the ids so the reader knows how many ints to consume; an
        // empty list writes only 0.
        out.writeInt(this.ids.size());
        Iterator iterator = this.ids.iterator();
        while (iterator.hasNext()) {
            out.writeInt(((Number) iterator.next()).intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<MarkerInvestment> {
        public final MarkerInvestment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double readDouble = parcel.readDouble();
            double readDouble2 = parcel.readDouble();
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            // Capacity comes from the stored count, and the loop reads exactly that many ints,
            // after the earlier reads of lat, lng, label and count mirrored writeToParcel's order.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                arrayList.add(Integer.valueOf(parcel.readInt()));
                i++;
            }
            return new MarkerInvestment(readDouble, readDouble2, readString, arrayList);
        }

        public final MarkerInvestment[] newArray(int i) {
            return new MarkerInvestment[i];
        }
    }
}
