/*
 * Immutable latitude and longitude pair of doubles that travels through an Android Parcel and
 * compares by value. Both Parcel methods handle latitude first, then longitude, because a Parcel
 * keeps values by position.
 */
package pl.zalvelor.model.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Coordinates implements Parcelable {
    public static final Creator<Coordinates> CREATOR = new CoordinatesCreator();
    public final double latitude;
    public final double longitude;

    public static final class CoordinatesCreator implements Creator {
        @Override
        public final Object[] newArray(int i) {
            return new Coordinates[i];
        }

        @Override
        public Coordinates createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readDouble becomes latitude,
            // matching the order in writeToParcel.
            return new Coordinates(parcel.readDouble(), parcel.readDouble());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Coordinates(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int hashCode() {
        // Computes hash(latitude)*31 + hash(longitude) over the same two values that equals
        // compares.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates)) {
            return false;
        }
        Coordinates coordinates = (Coordinates) obj;
        // Boxed Doubles are compared with Double.equals, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike == on primitives. This agrees with the Double.hashCode used in hashCode.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.latitude), (Object) Double.valueOf(coordinates.latitude))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.longitude), (Object) Double.valueOf(coordinates.longitude))) {
            return false;
        }
        return true;
    }
}
